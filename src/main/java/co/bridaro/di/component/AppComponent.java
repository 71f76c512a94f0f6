/*
 * Lists the objects that an application-level dependency graph hands out and the classes whose
 * fields it fills. Each getter returns the graph's instance of that type, so code that does not
 * receive injection can pull a dependency directly. Each inject method takes an object that
 * already exists, such as an activity or service the system created, and fills its injectable
 * fields. The object must be created before it can be passed in, so injection cannot happen in its
 * constructor.
 */
package co.bridaro.di.component;

import android.app.Application;
import android.app.NotificationManager;

import co.bridaro.AppInitializer;
import co.bridaro.alert.AlertNotifier;
import co.bridaro.alert.AlertPlayer;
import co.bridaro.alert.DeviceSyncStore;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.beacon.BeaconService;
import co.bridaro.beacon.firmware.FirmwareUpdater;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.RemoteIntentService;
import co.bridaro.data.remote.HackerNewsService;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.data.store.DevicePreferences;
import co.bridaro.data.store.EntityRepository;
import co.bridaro.network.NetworkMonitor;
import co.bridaro.network.TaskQueue;
import co.bridaro.session.UserSession;
import co.bridaro.user.auth.LoginService;
import co.bridaro.user.auth.UserPreferences;
import co.bridaro.user.auth.WechatLoginService;
import co.bridaro.view.activity.ActivateActivity;
import co.bridaro.view.activity.FbLoginHiddenActivity;
import co.bridaro.view.activity.GoogleLoginHiddenActivity;
import co.bridaro.view.activity.LoginActivity;
import co.bridaro.view.activity.MainActivity;
import co.bridaro.view.activity.PaymentActivity;
import co.bridaro.view.activity.RemindAirportModeActivity;
import co.bridaro.view.activity.RemindArrivalActivity;
import co.bridaro.view.activity.SafetyZoneActivity;
import co.bridaro.view.activity.SelectBrandActivity;
import co.bridaro.view.activity.SplashActivity;
import co.bridaro.view.activity.WebMapActivity;
import co.bridaro.viewmodifier.ModifierListener;
import co.bridaro.viewmodifier.ViewAction;
import co.bridaro.viewmodifier.ViewModifier;
import co.bridaro.viewmodifier.ViewModifierContext;
import co.bridaro.wxapi.WXEntryActivity;
import co.bridaro.wxapi.WeChatApi;

import com.squareup.leakcanary.RefWatcher;

/** The application's object graph: its shared objects and the injection of its screens. */
public interface AppComponent {
    AppInitializer getAppInitializer();

    /**
     * RefWatcher is LeakCanary's watcher, which reports objects that should have been garbage
     * collected but are still reachable.
     */
    RefWatcher refWatcher();

    ViewAction viewAction();

    /**
     * The Application instance held by the graph, available to any code that asks the component
     * for a context.
     */
    Application application();

    ViewModifier viewModifier();

    ViewModifierContext viewModifierContext();

    ModifierListener modifierListener();

    HackerNewsService hackerNewsService();

    TaskQueue taskQueue();

    NetworkMonitor networkMonitor();

    LoginService loginService();

    EntityRepository entityRepository();

    DevicePreferences devicePreferences();

    FirmwareUpdater firmwareUpdater();

    UserSession userSession();

    WeChatApi weChatApi();

    AlertPlayer alertPlayer();

    /**
     * NotificationManager is the Android system service, exposed here so callers take it from the
     * graph rather than from a Context.
     */
    NotificationManager notificationManager();

    DeviceSyncStore deviceSyncStore();

    WechatLoginService wechatLoginService();

    UserPreferences userPreferences();

    BeaconDeviceManager beaconDeviceManager();

    AppPreferences appPreferences();

    DeviceManager deviceManager();

    /**
     * Members injection uses the declared parameter type, so an object passed through a supertype
     * gets only that supertype's injected fields.
     */
    void inject(LoginActivity target);

    /**
     * A service is created by the system, so it receives its dependencies through this call and
     * not through a constructor.
     */
    void inject(BeaconService target);

    void inject(RemoteIntentService target);

    /**
     * AlertNotifier also gets its fields through members injection rather than constructor
     * injection.
     */
    void inject(AlertNotifier target);

    void inject(FbLoginHiddenActivity target);

    void inject(GoogleLoginHiddenActivity target);

    /**
     * WXEntryActivity is started from outside the app's own navigation, so it needs its own inject
     * entry to receive dependencies.
     */
    void inject(WXEntryActivity target);

    void inject(SafetyZoneActivity target);

    void inject(RemindAirportModeActivity target);

    void inject(RemindArrivalActivity target);

    void inject(ActivateActivity target);

    void inject(PaymentActivity target);

    void inject(SelectBrandActivity target);

    void inject(MainActivity target);

    void inject(SplashActivity target);

    /**
     * Each screen listed here must call its inject method before it uses any injected field; until
     * then those fields keep their default values.
     */
    void inject(WebMapActivity target);
}
