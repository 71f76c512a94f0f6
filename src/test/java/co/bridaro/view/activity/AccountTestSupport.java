package co.bridaro.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import co.bridaro.AntilossApplication;
import co.bridaro.beacon.BeaconTestSupport;
import co.bridaro.di.component.AppComponent;
import co.bridaro.standin.RGuardianStandIn;
import co.bridaro.view.AppDriver;
import co.bridaro.view.fragment.ProfileNameFragment;
import co.bridaro.view.utils.ClickDebouncer;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rx.schedulers.TestScheduler;

/**
 * The account screens' tests: the server stand-in on 127.0.0.1 (started before the app's
 * component reads the base URL), io and main-thread work run at once on the test thread, timers
 * on a clock the test moves, and the app opened from its splash screen as the launcher opens it.
 */
public final class AccountTestSupport {

    public static RGuardianStandIn server;

    /** Call from @BeforeClass: the server is up before each test's application is built. */
    public static void startServer() throws Exception {
        AppDriver.startServer();
        server = AppDriver.server;
    }

    public static void stopServer() {
        AppDriver.stopServer();
    }

    /** The timers' clock (computation scheduler): it moves only when a test moves it. */
    public static TestScheduler time;

    public static void synchronousRx() {
        time = new TestScheduler();
        BeaconTestSupport.synchronousRx(time);
    }

    public static void resetRx() {
        BeaconTestSupport.tearDown();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static AppComponent component() {
        return AntilossApplication.from(app()).getAppComponent();
    }

    /**
     * A user's tap, more than the 600 ms after the last one that the app's tap debouncer asks for
     * (it keeps the last tap's wall-clock time in a static field), then a second passes.
     */
    public static void tap(View view) throws Exception {
        Field lastClick = ClickDebouncer.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, System.currentTimeMillis() - 1000);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper on until an activity is started (bounded), and returns its intent. */
    public static Intent nextStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app()).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(10);
            }
        }
        return next;
    }

    /** Opens the screen an intent names, as Android opens it. */
    public static <T extends Activity> ActivityController<T> open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Starts the app from its launcher screen (location allowed) and opens the screen the splash opens. */
    public static <T extends Activity> ActivityController<T> openFromSplash() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        return open(nextStarted());
    }

    /** Logs a user in on the server through the app's login service and keeps the session, as the login screen does. */
    public static void logIn(String email) {
        AppDriver.signIn(component(), server, email);
    }

    /** The settings tab's row bound as binding_N in fragment_tab_settings (the rows carry no id). */
    public static View settingsRow(MainActivity main, int n) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileNameFragment) {
                return ((ViewGroup) fragment.getView()).getChildAt(n - 1);
            }
        }
        throw new AssertionError("no settings tab");
    }
}
