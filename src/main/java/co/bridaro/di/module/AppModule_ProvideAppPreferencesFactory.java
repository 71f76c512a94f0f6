/*
 * Lets the component obtain AppPreferences by calling provideAppPreferences on the AppModule it
 * was given.
 */
package co.bridaro.di.module;

import co.bridaro.data.store.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hands on AppModule#provideAppPreferences. */
public final class AppModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;

  public AppModule_ProvideAppPreferencesFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Every call builds a new AppPreferences through the module; a null result stops with the
   * message below instead of reaching an injection site.
   */
  @Override
  public AppPreferences get() {
    return Preconditions.checkNotNull(module.provideAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPreferences> create(AppModule module) {
    return new AppModule_ProvideAppPreferencesFactory(module);
  }
}
