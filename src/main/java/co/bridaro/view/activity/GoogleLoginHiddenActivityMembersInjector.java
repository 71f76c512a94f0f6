/*
 * Injects GoogleLoginHiddenActivity through Dagger's MembersInjector contract. injectMembers
 * rejects a null activity and then fills its loginManager field with a GoogleLoginService from the
 * provider. create is the factory for the injector, and injectSession performs the same single
 * assignment from a given provider, skipping the null check.
 */
package co.bridaro.view.activity;

import co.bridaro.user.auth.GoogleLoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleLoginHiddenActivityMembersInjector implements MembersInjector<GoogleLoginHiddenActivity> {
  private final Provider<GoogleLoginService> sessionProvider;

  public GoogleLoginHiddenActivityMembersInjector(Provider<GoogleLoginService> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(GoogleLoginHiddenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginManager = sessionProvider.get();
  }

  public static MembersInjector<GoogleLoginHiddenActivity> create(Provider<GoogleLoginService> sessionProvider) {
    return new GoogleLoginHiddenActivityMembersInjector(sessionProvider);
  }

  public static void injectSession(GoogleLoginHiddenActivity instance, Provider<GoogleLoginService> sessionProvider) {
    instance.loginManager = sessionProvider.get();
  }
}
