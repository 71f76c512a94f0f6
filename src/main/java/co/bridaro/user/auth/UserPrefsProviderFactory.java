/*
 * Dagger factory that builds a new GoogleLoginService from a context provider on each get;
 * newInstance builds one from a context passed in directly.
 */
package co.bridaro.user.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrefsProviderFactory implements Factory<GoogleLoginService> {
  private final Provider<Context> contextProvider;

  public UserPrefsProviderFactory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleLoginService get() {  
    // The context is taken from the provider at call time, not at construction.
    return new GoogleLoginService(contextProvider.get());
  }

  public static Factory<GoogleLoginService> create(Provider<Context> contextProvider) {  
    return new UserPrefsProviderFactory(contextProvider);
  }

  /**
   * Proxies {@link GoogleLoginService#GoogleLoginService}.
   */
  public static GoogleLoginService newInstance(Context context) {  
    return new GoogleLoginService(context);
  }
}
