/*
 * Injects FbLoginHiddenActivity through Dagger's MembersInjector contract. injectMembers throws
 * for a null activity and then sets its loginManager field from a GoogleLoginService provider.
 * create wraps a provider in a new injector, and injectSession sets the same field from a passed
 * provider without the null check.
 */
package co.bridaro.view.activity;

import co.bridaro.user.auth.GoogleLoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FbLoginHiddenActivityMembersInjector implements MembersInjector<FbLoginHiddenActivity> {
  private final Provider<GoogleLoginService> sessionProvider;

  public FbLoginHiddenActivityMembersInjector(Provider<GoogleLoginService> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(FbLoginHiddenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginManager = sessionProvider.get();
  }

  public static MembersInjector<FbLoginHiddenActivity> create(Provider<GoogleLoginService> sessionProvider) {
    return new FbLoginHiddenActivityMembersInjector(sessionProvider);
  }

  public static void injectSession(FbLoginHiddenActivity instance, Provider<GoogleLoginService> sessionProvider) {
    instance.loginManager = sessionProvider.get();
  }
}
