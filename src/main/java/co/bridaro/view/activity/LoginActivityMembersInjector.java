/*
 * Fills LoginActivity's six injected fields from six providers held by the injector. injectMembers
 * rejects a null activity, then calls get() once on each provider, in constructor order, and
 * writes each result to its field. create builds an injector from the same six providers. Each
 * static inject method sets just one field from a passed provider, without the null check.
 */
package co.bridaro.view.activity;

import co.bridaro.data.DeviceManager;
import co.bridaro.user.auth.GoogleLoginService;
import co.bridaro.user.auth.LoginService;
import co.bridaro.user.auth.UserPreferences;
import co.bridaro.user.auth.WechatLoginService;
import co.bridaro.wxapi.WeChatApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Feeds the googleLoginService field.
   */
  private final Provider<GoogleLoginService> sessionProvider;

  /**
   * Feeds customLoginService.
   */
  private final Provider<LoginService> loginProvider;

  /**
   * Feeds wechatLoginService.
   */
  private final Provider<WechatLoginService> loginServiceProvider;

  /**
   * Supplies UserPreferences, which is stored in the accountManager field.
   */
  private final Provider<UserPreferences> loginTrackerProvider;

  /**
   * Supplies DeviceManager, which is stored in the loginRepository field.
   */
  private final Provider<DeviceManager> appRepositoryProvider;

  /**
   * Feeds wxApi.
   */
  private final Provider<WeChatApi> weChatApiProvider;

  public LoginActivityMembersInjector(Provider<GoogleLoginService> sessionProvider, Provider<LoginService> loginProvider, Provider<WechatLoginService> loginServiceProvider, Provider<UserPreferences> loginTrackerProvider, Provider<DeviceManager> appRepositoryProvider, Provider<WeChatApi> weChatApiProvider) {
    this.sessionProvider = sessionProvider;
    this.loginProvider = loginProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.loginTrackerProvider = loginTrackerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.weChatApiProvider = weChatApiProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity throws before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one by one, so if a provider's get() throws, the fields after it stay
    // unset.
    instance.googleLoginService = sessionProvider.get();
    instance.customLoginService = loginProvider.get();
    instance.wechatLoginService = loginServiceProvider.get();
    instance.accountManager = loginTrackerProvider.get();
    instance.loginRepository = appRepositoryProvider.get();
    instance.wxApi = weChatApiProvider.get();
  }

  public static MembersInjector<LoginActivity> create(Provider<GoogleLoginService> sessionProvider, Provider<LoginService> loginProvider, Provider<WechatLoginService> loginServiceProvider, Provider<UserPreferences> loginTrackerProvider, Provider<DeviceManager> appRepositoryProvider, Provider<WeChatApi> weChatApiProvider) {
    return new LoginActivityMembersInjector(sessionProvider, loginProvider, loginServiceProvider, loginTrackerProvider, appRepositoryProvider, weChatApiProvider);
  }

  /**
   * Sets only googleLoginService; with no null check, a null instance fails with
   * NullPointerException at the field write.
   */
  public static void injectSession(LoginActivity instance, Provider<GoogleLoginService> sessionProvider) {
    instance.googleLoginService = sessionProvider.get();
  }

  public static void injectLoginProvider(LoginActivity instance, Provider<LoginService> loginProvider) {
    instance.customLoginService = loginProvider.get();
  }

  public static void injectLoginService(LoginActivity instance, Provider<WechatLoginService> loginServiceProvider) {
    instance.wechatLoginService = loginServiceProvider.get();
  }

  public static void injectLoginTracker(LoginActivity instance, Provider<UserPreferences> loginTrackerProvider) {
    instance.accountManager = loginTrackerProvider.get();
  }

  public static void injectAppRepository(LoginActivity instance, Provider<DeviceManager> appRepositoryProvider) {
    instance.loginRepository = appRepositoryProvider.get();
  }

  public static void injectWeChatApi(LoginActivity instance, Provider<WeChatApi> weChatApiProvider) {
    instance.wxApi = weChatApiProvider.get();
  }
}
