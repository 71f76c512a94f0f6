package co.bridaro.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import co.bridaro.beacon.BeaconTestApplication;
import co.bridaro.data.remote.ApiModule;
import co.bridaro.login.model.User;
import co.bridaro.view.AppDriver;
import co.bridaro.standin.RGuardianStandIn;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The app's own application with the simulated tag, pointed at a server stand-in on 127.0.0.1
 * started for each test before the app component is built; stop() ends it and drops the setting.
 */
public class StandInTestApplication extends BeaconTestApplication {

    private RGuardianStandIn server;

    @Override
    public void onCreate() {
        try {
            server = RGuardianStandIn.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.url());
        super.onCreate();
    }

    public RGuardianStandIn server() {
        return server;
    }

    /** Signs the user in as the login screen does (email, then the code the server sent). */
    public User signIn(String email) {
        return AppDriver.signIn(getAppComponent(), server, email);
    }

    public void stop() {
        System.clearProperty(ApiModule.BASE_URL_PROPERTY);
        server.stop();
    }

    /** The app on a phone with a Chinese SIM (Robolectric's telephony shadow), set before the app starts. */
    public static class ChinaSim extends StandInTestApplication {
        @Override
        public void onCreate() {
            shadowOf(getSystemService(TelephonyManager.class)).setSimCountryIso("cn");
            super.onCreate();
        }
    }
}
