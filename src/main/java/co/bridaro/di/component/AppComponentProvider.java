/*
 * Builds and holds the application's object graph: a builder collects module instances, the
 * private constructor wires one provider or members injector into each field, and the public
 * methods then hand out objects or fill in the fields of activities and services. Most providers
 * are wrapped with Dagger's DoubleCheck, so the first get() creates the object and every later
 * get() returns that same instance for the life of this component. Dependencies are passed between
 * factories as providers rather than objects, so an object and the chain beneath it are obtained
 * through get() when requested. Providers not wrapped in DoubleCheck, and the view modifier
 * context and app initializer, give a new object on each request.
 */
package co.bridaro.di.component;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Vibrator;

import co.bridaro.AppInitializer;
import co.bridaro.alert.AlertNotifier;
import co.bridaro.alert.AlertNotifierMembersInjector;
import co.bridaro.alert.AlertPlayer;
import co.bridaro.alert.AlertPlayerFactory;
import co.bridaro.alert.DeviceSyncStore;
import co.bridaro.alert.DeviceSyncStoreFactory;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.beacon.BeaconManagerFactory;
import co.bridaro.beacon.BeaconService;
import co.bridaro.beacon.BeaconServiceInjector;
import co.bridaro.beacon.DistanceEstimator;
import co.bridaro.beacon.DistanceEstimatorFactory;
import co.bridaro.beacon.firmware.FirmwareUpdater;
import co.bridaro.beacon.firmware.FirmwareUpdaterFactory;
import co.bridaro.data.DataRepositoryFactory;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.RemoteIntentService;
import co.bridaro.data.RemoteIntentService_MembersInjector;
import co.bridaro.data.remote.ApiModule;
import co.bridaro.data.remote.ApiModule_ProvideChangeableBaseUrlFactory;
import co.bridaro.data.remote.ApiModule_ProvideHackerNewsServiceFactory;
import co.bridaro.data.remote.ApiModule_ProvideRGuardianHeaderInterceptorsFactory;
import co.bridaro.data.remote.ApiModule_ProvideRemoteServiceFactory;
import co.bridaro.data.remote.ApiModule_ProvideThirdRemoteServiceFactory;
import co.bridaro.data.remote.HackerNewsService;
import co.bridaro.data.remote.RGuardianService;
import co.bridaro.data.remote.RGuardianThirdService;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.data.store.DevicePreferences;
import co.bridaro.data.store.DevicePreferencesFactory;
import co.bridaro.data.store.EntityRepository;
import co.bridaro.data.store.EntityRepository_Factory;
import co.bridaro.di.module.AppModule;
import co.bridaro.di.module.AppModule_ProvideAppPreferencesFactory;
import co.bridaro.di.module.AppModule_ProvideApplicationFactory;
import co.bridaro.di.module.AppModule_ProvideContextFactory;
import co.bridaro.di.module.AppModule_ProvideGoogleApiClientFactory;
import co.bridaro.di.module.AppModule_ProvideNotificationManagerFactory;
import co.bridaro.di.module.AppModule_ProvidePreferencesFactory;
import co.bridaro.di.module.AppModule_ProvideVibratorFactory;
import co.bridaro.di.module.AppModule_ProvideWifiManagerFactory;
import co.bridaro.network.DeviceListModule;
import co.bridaro.network.DeviceListModule_ProvidePrimaryListFactory;
import co.bridaro.network.DeviceListModule_ProvideSecondaryListFactory;
import co.bridaro.network.NetworkModule;
import co.bridaro.network.NetworkModuleOkHttpClientFactory;
import co.bridaro.network.NetworkModuleSecureOkHttpClientFactory;
import co.bridaro.network.NetworkMonitor;
import co.bridaro.network.NetworkMonitor_Factory;
import co.bridaro.network.SslModule;
import co.bridaro.network.SslModule_ProvideSslSocketFactoryFactory;
import co.bridaro.network.SslModule_ProvideTrustManagerFactory;
import co.bridaro.network.TaskQueue;
import co.bridaro.network.TaskQueue_Factory;
import co.bridaro.session.SessionModule;
import co.bridaro.session.UserSession;
import co.bridaro.session.UserSessionFactory;
import co.bridaro.user.UserModule;
import co.bridaro.user.UserModule_ProvideUserPreferencesFactory;
import co.bridaro.user.auth.UserPrefsProviderFactory;
import co.bridaro.user.auth.LoginService;
import co.bridaro.user.auth.LoginServiceFactory;
import co.bridaro.user.auth.GoogleLoginService;
import co.bridaro.user.auth.UserPreferences;
import co.bridaro.user.auth.WechatLoginService;
import co.bridaro.user.auth.WechatLoginServiceFactory;
import co.bridaro.view.activity.ActivateActivity;
import co.bridaro.view.activity.ActivateActivity_MembersInjector;
import co.bridaro.view.activity.FbLoginHiddenActivity;
import co.bridaro.view.activity.FbLoginHiddenActivityMembersInjector;
import co.bridaro.view.activity.GoogleLoginHiddenActivity;
import co.bridaro.view.activity.GoogleLoginHiddenActivityMembersInjector;
import co.bridaro.view.activity.LoginActivity;
import co.bridaro.view.activity.LoginActivityMembersInjector;
import co.bridaro.view.activity.MainActivity;
import co.bridaro.view.activity.MainActivityMembersInjector;
import co.bridaro.view.activity.PaymentActivity;
import co.bridaro.view.activity.PaymentActivityMembersInjector;
import co.bridaro.view.activity.RemindAirportModeActivity;
import co.bridaro.view.activity.RemindAirportModeActivityMembersInjector;
import co.bridaro.view.activity.RemindArrivalActivity;
import co.bridaro.view.activity.RemindArrivalActivityMembersInjector;
import co.bridaro.view.activity.SafetyZoneActivity;
import co.bridaro.view.activity.SafetyZoneActivityMembersInjector;
import co.bridaro.view.activity.SelectBrandActivity;
import co.bridaro.view.activity.SelectBrandActivityMembersInjector;
import co.bridaro.view.activity.SplashActivity;
import co.bridaro.view.activity.WebMapActivity;
import co.bridaro.viewmodifier.ModifierListener;
import co.bridaro.viewmodifier.ModifierListenerFactory;
import co.bridaro.viewmodifier.ViewAction;
import co.bridaro.viewmodifier.ViewActionFactory;
import co.bridaro.viewmodifier.ViewModifier;
import co.bridaro.viewmodifier.ViewModifierContext;
import co.bridaro.viewmodifier.ViewModifierFactory;
import co.bridaro.viewmodifier.ViewModifierModule;
import co.bridaro.wxapi.WXEntryActivity;
import co.bridaro.wxapi.WXEntryActivityMembersInjector;
import co.bridaro.wxapi.WeChatApi;
import co.bridaro.wxapi.WeChatApiFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import com.polidea.rxandroidble.RxBleClient;
import com.squareup.leakcanary.RefWatcher;

import java.util.List;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Implements AppComponent; only the nested builder can create it, because the constructor is
 * private.
 */
public final class AppComponentProvider implements AppComponent {
  /**
   * Created from DistanceEstimatorFactory.getFactory() with no inputs, then shared as a single
   * instance with the beacon device manager.
   */
  private Provider<DistanceEstimator> distanceEstimatorProvider;

  private Provider<BeaconDeviceManager> beaconDeviceManagerProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<WifiManager> wifiManagerProvider;

  /**
   * Members injectors are not wrapped in DoubleCheck; each holds the providers it was created
   * with, so the scoped objects it injects are the same instances the rest of this component hands
   * out.
   */
  private MembersInjector<BeaconService> beaconServiceMembersInjector;

  private Provider<TaskQueue> taskQueueProvider;

  private MembersInjector<RemoteIntentService> remoteIntentServiceMembersInjector;

  private MembersInjector<AlertNotifier> alertNotifierMembersInjector;

  private MembersInjector<FbLoginHiddenActivity> fbLoginHiddenActivityMembersInjector;

  private MembersInjector<GoogleLoginHiddenActivity> googleLoginHiddenActivityMembersInjector;

  private MembersInjector<WXEntryActivity> wXEntryActivityMembersInjector;

  private MembersInjector<SafetyZoneActivity> safetyZoneActivityMembersInjector;

  private MembersInjector<RemindAirportModeActivity> remindAirportModeActivityMembersInjector;

  private MembersInjector<RemindArrivalActivity> remindArrivalActivityMembersInjector;

  private MembersInjector<ActivateActivity> activateActivityMembersInjector;

  private MembersInjector<PaymentActivity> paymentActivityMembersInjector;

  private MembersInjector<SelectBrandActivity> selectBrandActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<UserSession> userSessionProvider;

  private Provider<ViewModifier> viewModifierProvider;

  private Provider<ViewAction> viewActionProvider;

  private Provider<ModifierListener> modifierListenerProvider;

  private Provider<Application> applicationProvider;

  private Provider<HackerNewsService> hackerNewsServiceProvider;

  private Provider<FirmwareUpdater> firmwareUpdaterProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to the app module's factory; most of the
   * other providers here take it as an input.
   */
  private Provider<Context> contextProvider;

  /**
   * Holds the GoogleLoginService created from the context provider; the login activity and both
   * hidden login activities receive this one instance.
   */
  private Provider<GoogleLoginService> socialLoginManagerProvider;

  /**
   * Both HTTP clients take this list and the secondary one; only the secure client also takes the
   * header interceptors.
   */
  private Provider<List<Interceptor>> primaryInterceptorsProvider;

  private Provider<List<Interceptor>> secondaryInterceptorsProvider;

  private Provider<List<Interceptor>> headerInterceptorsProvider;

  private Provider<X509TrustManager> trustManagerProvider;

  private Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  /**
   * Client behind the remote service, built from the context, all three interceptor lists, the SSL
   * socket factory with its trust manager, and the user preferences.
   */
  private Provider<OkHttpClient> secureOkHttpClientProvider;

  /**
   * One HttpUrl instance shared by both remote services.
   */
  private Provider<HttpUrl> changeableBaseUrlProvider;

  private Provider<RGuardianService> remoteServiceProvider;

  /**
   * Plain client built from the context and the primary and secondary interceptor lists only; the
   * third remote service uses it.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<RGuardianThirdService> thirdRemoteServiceProvider;

  /**
   * Supplies one rx.Scheduler from the app module; the device manager is its only consumer here.
   */
  private Provider<rx.Scheduler> preferencesProvider;

  private Provider<EntityRepository> entityRepositoryProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<DevicePreferences> devicePreferencesProvider;

  /**
   * Handed to both login services, the sync store, the beacon manager, the firmware updater, the
   * remote intent service, the beacon service and most of the activity injectors.
   */
  private Provider<DeviceManager> deviceManagerProvider;

  private Provider<LoginService> loginServiceProvider;

  private Provider<WechatLoginService> wechatLoginServiceProvider;

  private Provider<WeChatApi> weChatApiProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Supplies one RxBleClient from the app module; the beacon device manager receives it.
   */
  private Provider<RxBleClient> googleApiClientProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<AlertPlayer> alertPlayerProvider;

  /**
   * Created from the context, notification manager, device manager, both preference stores and the
   * alert player; the beacon manager and the beacon service injector both take it.
   */
  private Provider<DeviceSyncStore> deviceSyncStoreProvider;

  /**
   * Assigns every field once, in dependency order: each factory receives the current value of the
   * provider fields it names, so a provider must be assigned before any line that passes it on.
   * Moving the trust manager line below the SSL socket factory line, for example, would hand that
   * factory a null provider. The module fields of the builder are all non-null by the time this
   * runs.
   */
  private void initialize(final AppComponentBuilder builder) {
    this.contextProvider = AppModule_ProvideContextFactory.create(builder.appModule);
    // Depends only on the context provider, which is why it can be the first scoped provider
    // assigned.
    this.socialLoginManagerProvider = DoubleCheck.provider(UserPrefsProviderFactory.create(contextProvider));
    this.primaryInterceptorsProvider = DoubleCheck.provider(DeviceListModule_ProvidePrimaryListFactory.create(builder.deviceListModule));
    this.secondaryInterceptorsProvider = DoubleCheck.provider(DeviceListModule_ProvideSecondaryListFactory.create(builder.deviceListModule));
    this.headerInterceptorsProvider = DoubleCheck.provider(ApiModule_ProvideRGuardianHeaderInterceptorsFactory.create(builder.apiModule));
    this.trustManagerProvider = DoubleCheck.provider(SslModule_ProvideTrustManagerFactory.create(builder.sslModule, contextProvider));
    // Reads the trust manager provider assigned just above; the secure client below takes both, so
    // both share one trust manager instance.
    this.sslSocketFactoryProvider = DoubleCheck.provider(SslModule_ProvideSslSocketFactoryFactory.create(builder.sslModule, trustManagerProvider));
    this.userPreferencesProvider = DoubleCheck.provider(UserModule_ProvideUserPreferencesFactory.create(builder.userModule, contextProvider));
    // Needs seven providers, so the context, the three interceptor lists, the SSL pair and the
    // user preferences must all be assigned above this line.
    this.secureOkHttpClientProvider = DoubleCheck.provider(NetworkModuleSecureOkHttpClientFactory.create(builder.networkModule, contextProvider, primaryInterceptorsProvider, secondaryInterceptorsProvider, headerInterceptorsProvider, sslSocketFactoryProvider, trustManagerProvider, userPreferencesProvider));
    this.changeableBaseUrlProvider = DoubleCheck.provider(ApiModule_ProvideChangeableBaseUrlFactory.create(builder.apiModule));
    // The remote service uses the secure client, while the third remote service below uses the
    // plain client; both read the same base URL provider.
    this.remoteServiceProvider = DoubleCheck.provider(ApiModule_ProvideRemoteServiceFactory.create(builder.apiModule, secureOkHttpClientProvider, changeableBaseUrlProvider));
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModuleOkHttpClientFactory.create(builder.networkModule, contextProvider, primaryInterceptorsProvider, secondaryInterceptorsProvider));
    this.thirdRemoteServiceProvider = DoubleCheck.provider(ApiModule_ProvideThirdRemoteServiceFactory.create(builder.apiModule, okHttpClientProvider, changeableBaseUrlProvider));
    this.preferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(builder.appModule));
    this.entityRepositoryProvider = DoubleCheck.provider(EntityRepository_Factory.create(contextProvider));
    this.appPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory.create(builder.appModule));
    this.devicePreferencesProvider = DoubleCheck.provider(DevicePreferencesFactory.create(contextProvider));
    // Takes eight providers, both remote services and with them both HTTP client chains among
    // them, so every one of those lines must stay above this one.
    this.deviceManagerProvider = DoubleCheck.provider(DataRepositoryFactory.create(remoteServiceProvider, thirdRemoteServiceProvider, preferencesProvider, entityRepositoryProvider, appPreferencesProvider, devicePreferencesProvider, contextProvider, userPreferencesProvider));
    this.loginServiceProvider = DoubleCheck.provider(LoginServiceFactory.create(deviceManagerProvider));
    this.wechatLoginServiceProvider = DoubleCheck.provider(WechatLoginServiceFactory.create(deviceManagerProvider));
    this.weChatApiProvider = DoubleCheck.provider(WeChatApiFactory.create(contextProvider));
    // Created from providers, not instances, so each injection reads the shared scoped objects
    // through get() when it runs.
    this.loginActivityMembersInjector = LoginActivityMembersInjector.create(socialLoginManagerProvider, loginServiceProvider, wechatLoginServiceProvider, userPreferencesProvider, deviceManagerProvider, weChatApiProvider);
    this.googleApiClientProvider = DoubleCheck.provider(AppModule_ProvideGoogleApiClientFactory.create(builder.appModule));
    this.notificationManagerProvider = DoubleCheck.provider(AppModule_ProvideNotificationManagerFactory.create(builder.appModule));
    this.alertPlayerProvider = DoubleCheck.provider(AlertPlayerFactory.create(contextProvider));
    this.deviceSyncStoreProvider = DoubleCheck.provider(DeviceSyncStoreFactory.create(contextProvider, notificationManagerProvider, deviceManagerProvider, devicePreferencesProvider, appPreferencesProvider, alertPlayerProvider));
    // The only factory here that takes no input.
    this.distanceEstimatorProvider = DoubleCheck.provider(DistanceEstimatorFactory.getFactory());
    // Needs the distance estimator and the sync store, so it must stay after both of those lines.
    this.beaconDeviceManagerProvider = DoubleCheck.provider(BeaconManagerFactory.create(contextProvider, googleApiClientProvider, deviceManagerProvider, appPreferencesProvider, devicePreferencesProvider, deviceSyncStoreProvider, userPreferencesProvider, distanceEstimatorProvider));
    this.vibratorProvider = DoubleCheck.provider(AppModule_ProvideVibratorFactory.create(builder.appModule));
    this.wifiManagerProvider = DoubleCheck.provider(AppModule_ProvideWifiManagerFactory.create(builder.appModule));
    // Also takes the vibrator and Wi-Fi manager providers, so those two lines must stay directly
    // above it.
    this.beaconServiceMembersInjector = BeaconServiceInjector.create(beaconDeviceManagerProvider, deviceManagerProvider, vibratorProvider, wifiManagerProvider, appPreferencesProvider, deviceSyncStoreProvider);
    this.taskQueueProvider = DoubleCheck.provider(TaskQueue_Factory.create(contextProvider));
    // The task queue provider is assigned on the line above and is injected into the remote intent
    // service along with the device manager and app preferences.
    this.remoteIntentServiceMembersInjector = RemoteIntentService_MembersInjector.create(deviceManagerProvider, appPreferencesProvider, taskQueueProvider);
    this.alertNotifierMembersInjector = AlertNotifierMembersInjector.create(notificationManagerProvider, alertPlayerProvider);
    this.fbLoginHiddenActivityMembersInjector = FbLoginHiddenActivityMembersInjector.create(socialLoginManagerProvider);
    this.googleLoginHiddenActivityMembersInjector = GoogleLoginHiddenActivityMembersInjector.create(socialLoginManagerProvider);
    this.wXEntryActivityMembersInjector = WXEntryActivityMembersInjector.create(weChatApiProvider);
    this.safetyZoneActivityMembersInjector = SafetyZoneActivityMembersInjector.create(deviceManagerProvider, wifiManagerProvider, beaconDeviceManagerProvider, appPreferencesProvider);
    this.remindAirportModeActivityMembersInjector = RemindAirportModeActivityMembersInjector.create(deviceManagerProvider, beaconDeviceManagerProvider, appPreferencesProvider);
    this.remindArrivalActivityMembersInjector = RemindArrivalActivityMembersInjector.create(deviceManagerProvider, beaconDeviceManagerProvider, appPreferencesProvider);
    this.activateActivityMembersInjector = ActivateActivity_MembersInjector.create(deviceManagerProvider);
    this.paymentActivityMembersInjector = PaymentActivityMembersInjector.create(deviceManagerProvider);
    this.selectBrandActivityMembersInjector = SelectBrandActivityMembersInjector.create(deviceManagerProvider, beaconDeviceManagerProvider);
    this.mainActivityMembersInjector = MainActivityMembersInjector.create(deviceManagerProvider);
    // Built from the session module that the builder stores as sharedModule.
    this.userSessionProvider = DoubleCheck.provider(UserSessionFactory.create(builder.sharedModule));
    this.viewModifierProvider = DoubleCheck.provider(ViewModifierFactory.create(builder.viewModifierModule));
    // Not scoped: a new instance on every request.
    this.viewActionProvider = ViewActionFactory.create(builder.viewModifierModule);
    this.modifierListenerProvider = DoubleCheck.provider(ModifierListenerFactory.create(builder.viewModifierModule));
    this.applicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // Takes only the api module, not either HTTP client built above.
    this.hackerNewsServiceProvider = DoubleCheck.provider(ApiModule_ProvideHackerNewsServiceFactory.create(builder.apiModule));
    this.firmwareUpdaterProvider = DoubleCheck.provider(FirmwareUpdaterFactory.create(contextProvider, deviceManagerProvider, appPreferencesProvider));
    this.networkMonitorProvider = DoubleCheck.provider(NetworkMonitor_Factory.create(contextProvider));
  }

  /**
   * Callers must set at least the app and api modules before build(), or build() throws.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  @Override
  public ViewAction viewAction() {
    return viewActionProvider.get();
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public ViewModifier viewModifier() {
    return viewModifierProvider.get();
  }

  /**
   * Returns a new empty context on every call; no provider is involved, so callers never share
   * one.
   */
  @Override
  public ViewModifierContext viewModifierContext() {
    return new ViewModifierContextImpl();
  }

  @Override
  public ModifierListener modifierListener() {
    return modifierListenerProvider.get();
  }

  @Override
  public HackerNewsService hackerNewsService() {
    return hackerNewsServiceProvider.get();
  }

  @Override
  public TaskQueue taskQueue() {
    return taskQueueProvider.get();
  }

  @Override
  public NetworkMonitor networkMonitor() {
    return networkMonitorProvider.get();
  }

  /**
   * The first call, if nothing earlier requested it, goes through the device manager provider and
   * the chain beneath it; later calls return the cached login service.
   */
  @Override
  public LoginService loginService() {
    return loginServiceProvider.get();
  }

  @Override
  public EntityRepository entityRepository() {
    return entityRepositoryProvider.get();
  }

  @Override
  public DevicePreferences devicePreferences() {
    return devicePreferencesProvider.get();
  }

  @Override
  public FirmwareUpdater firmwareUpdater() {
    return firmwareUpdaterProvider.get();
  }

  @Override
  public UserSession userSession() {
    return userSessionProvider.get();
  }

  @Override
  public WeChatApi weChatApi() {
    return weChatApiProvider.get();
  }

  @Override
  public AlertPlayer alertPlayer() {
    return alertPlayerProvider.get();
  }

  @Override
  public NotificationManager notificationManager() {
    return notificationManagerProvider.get();
  }

  @Override
  public DeviceSyncStore deviceSyncStore() {
    return deviceSyncStoreProvider.get();
  }

  @Override
  public WechatLoginService wechatLoginService() {
    return wechatLoginServiceProvider.get();
  }

  @Override
  public UserPreferences userPreferences() {
    return userPreferencesProvider.get();
  }

  @Override
  public BeaconDeviceManager beaconDeviceManager() {
    return beaconDeviceManagerProvider.get();
  }

  @Override
  public AppPreferences appPreferences() {
    return appPreferencesProvider.get();
  }

  /**
   * Instances come only from AppComponentBuilder.build(), which has already set or defaulted every
   * module that initialize reads.
   */
  private AppComponentProvider(AppComponentBuilder builder) {
    initialize(builder);
  }

  @Override
  public void inject(final LoginActivity target) {
    this.loginActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final BeaconService target) {
    // Gives the beacon service the beacon manager, device manager, vibrator, Wi-Fi manager, app
    // preferences and sync store, all single instances shared with the activities.
    this.beaconServiceMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final RemoteIntentService target) {
    this.remoteIntentServiceMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final AlertNotifier target) {
    this.alertNotifierMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final FbLoginHiddenActivity target) {
    this.fbLoginHiddenActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final GoogleLoginHiddenActivity target) {
    this.googleLoginHiddenActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final WXEntryActivity target) {
    this.wXEntryActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final SafetyZoneActivity target) {
    this.safetyZoneActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final RemindAirportModeActivity target) {
    this.remindAirportModeActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final RemindArrivalActivity target) {
    this.remindArrivalActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final ActivateActivity target) {
    this.activateActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final PaymentActivity target) {
    this.paymentActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final SelectBrandActivity target) {
    this.selectBrandActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final MainActivity target) {
    this.mainActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(final SplashActivity target) {
    // Nothing is injected; the no-op injector leaves the target unchanged while the method still
    // satisfies the interface.
    MembersInjectors.noOp().injectMembers(target);
  }

  @Override
  public void inject(final WebMapActivity target) {
    // Same as the splash activity: the no-op injector leaves the target untouched.
    MembersInjectors.noOp().injectMembers(target);
  }

  @Override
  public DeviceManager deviceManager() {
    return deviceManagerProvider.get();
  }

  /**
   * Builds a new AppInitializer on each call, outside any provider, so no two callers share one.
   */
  @Override
  public AppInitializer getAppInitializer() {
    return new AppInitializer();
  }

  /**
   * Always returns the library's disabled watcher, so watch calls made through it do nothing.
   */
  @Override
  public RefWatcher refWatcher() {
    return RefWatcher.DISABLED;
  }

  /**
   * As a non-static inner class, each instance keeps a reference to the component that created it.
   */
  private final class ViewModifierContextImpl implements ViewModifierContext {
  }

  /**
   * Collects module instances; each setter throws NullPointerException on a null argument and
   * returns the builder for chaining.
   */
  public static final class AppComponentBuilder {
    private AppModule appModule;

    private UserModule userModule;

    private ApiModule apiModule;

    private SslModule sslModule;

    private DeviceListModule deviceListModule;

    private NetworkModule networkModule;

    private SessionModule sharedModule;

    private ViewModifierModule viewModifierModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponentBuilder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponentBuilder sslModule(SslModule sslModule) {
      this.sslModule = Preconditions.checkNotNull(sslModule);
      return this;
    }

    public AppComponentBuilder deviceListModule(DeviceListModule deviceListModule) {
      this.deviceListModule = Preconditions.checkNotNull(deviceListModule);
      return this;
    }

    public AppComponentBuilder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public AppComponentBuilder sharedModule(SessionModule sharedModule) {
      this.sharedModule = Preconditions.checkNotNull(sharedModule);
      return this;
    }

    public AppComponentBuilder viewModifierModule(ViewModifierModule viewModifierModule) {
      this.viewModifierModule = Preconditions.checkNotNull(viewModifierModule);
      return this;
    }

    public AppComponentBuilder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Required modules fail fast; each optional one is replaced by a new instance only when still
     * null, so a module set earlier is kept. Example: build() with only appModule and apiModule
     * set creates the other six modules itself.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (deviceListModule == null) {
        this.deviceListModule = new DeviceListModule();
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      if (sslModule == null) {
        this.sslModule = new SslModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (sharedModule == null) {
        this.sharedModule = new SessionModule();
      }
      if (viewModifierModule == null) {
        this.viewModifierModule = new ViewModifierModule();
      }
      // Every module field is non-null at this point, which initialize depends on.
      return new AppComponentProvider(this);
    }
  }
}
