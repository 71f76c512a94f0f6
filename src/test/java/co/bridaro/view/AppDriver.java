package co.bridaro.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import co.bridaro.beacon.BeaconTestSupport;
import co.bridaro.data.DeviceManager;
import co.bridaro.di.component.AppComponent;
import co.bridaro.data.remote.ApiModule;
import co.bridaro.login.model.User;
import co.bridaro.model.DeviceEntity;
import co.bridaro.standin.RGuardianStandIn;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as its user does, for the screen tests: the server stand-in on 127.0.0.1, the
 * simulated tag (tests run under BeaconTestApplication), a user signed in on the stand-in, the app
 * started from its launcher screen, and the screens it opens followed.
 */
public final class AppDriver {

    public static final String EMAIL = "owner@example.com";

    public static RGuardianStandIn server;

    public final BeaconTestSupport tag = new BeaconTestSupport();
    public final Application app = RuntimeEnvironment.getApplication();

    /** Starts the server stand-in and points the app at it (before the app component is built). */
    public static void startServer() throws Exception {
        server = RGuardianStandIn.start(0);
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.url());
    }

    public static void stopServer() {
        System.clearProperty(ApiModule.BASE_URL_PROPERTY);
        server.stop();
    }

    public AppDriver() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Signs up and in with email and code on the stand-in, as the login screen does, and keeps the user. */
    public User signIn() {
        return signIn(tag.app(), server, EMAIL);
    }

    /** Signs up and in with email and code on the given stand-in through the app's own services, and keeps the user. */
    public static User signIn(AppComponent app, RGuardianStandIn server, String email) {
        app.deviceManager().registerUser(email, null, null, false).toBlocking().first();
        User user = new User();
        user.email = email;
        User signedIn = app.loginService().login(user, server.codeFor(email)).toBlocking().first();
        app.userPreferences().saveUser(signedIn);
        return signedIn;
    }

    /**
     * A tag paired as the pairing screen pairs it (found, stored, connected) and registered to the
     * signed-in user with the server stand-in.
     */
    public DeviceEntity pairedRegisteredTag() {
        DeviceEntity device = tag.startServiceAndPairTag();
        DeviceManager devices = tag.app().deviceManager();
        devices.registerProduct(devices.getToken(), device).toBlocking().first();
        device.setRegistered(true);
        return devices.updateDevice(device).toBlocking().first();
    }

    /** Starts the launcher screen and follows the screens it opens (a few) until one opens no other. */
    public Activity startApp() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        for (int screens = 0; intent != null && screens < 5; screens++) {
            screen = open(intent).get();
            intent = nextStarted(screen);
        }
        return screen;
    }

    /** Opens the screen an intent names, as Android does, and lets its main-thread work run. */
    public ActivityController<? extends Activity> open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen a screen (or the app) started, or null. */
    public Intent nextStarted(Activity screen) {
        idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    /**
     * Hands the result a screen finished with to the screen that started it for a result, as
     * Android does when the finished screen closes.
     */
    public void returnResult(Activity finished, Activity caller, Intent request) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Runs the main thread's due and delayed work (the splash waits 500 ms). */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
