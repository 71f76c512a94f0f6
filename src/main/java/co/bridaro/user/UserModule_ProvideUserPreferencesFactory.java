/*
 * Lets the component obtain UserPreferences by passing a Context from the graph to
 * UserModule.provideUserPreferences.
 */
package co.bridaro.user;

import android.content.Context;

import co.bridaro.user.auth.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Hands on UserModule#provideUserPreferences. */
public final class UserModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final UserModule module;

  /**
   * The Context is requested only when get() runs, not when this factory is built.
   */
  private final Provider<Context> contextProvider;

  public UserModule_ProvideUserPreferencesFactory(UserModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call first fetches the Context, then has the module open the shared preferences and wrap
   * them in a new UserPreferences. A null result fails the check with the message shown.
   */
  @Override
  public UserPreferences get() {
    return Preconditions.checkNotNull(module.provideUserPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPreferences> create(UserModule module, Provider<Context> contextProvider) {
    return new UserModule_ProvideUserPreferencesFactory(module, contextProvider);
  }
}
