package co.bridaro.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import co.bridaro.R;
import co.bridaro.beacon.BeaconTestSupport;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.beacon.BeaconFeature;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.model.DeviceEntity;
import co.bridaro.sim.SimulatedTag;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInTestApplication.class)
public class RemindArrivalActivityTest extends StandInTest {

    @Test
    public void theArrivalRemindersNoKeepsAirplaneModeAndItsYesEndsItOnTheTag() {
        DeviceEntity tag = support.startServiceAndPairTag();
        AppPreferences settings = support.app().appPreferences();
        BeaconDeviceManager beacons = support.app().beaconDeviceManager();
        // the user took off from airport 1 with airplane mode on, and lands at airport 2
        support.app().deviceManager().enterAirport(1).toBlocking().single();
        settings.setAirplaneMode(true);
        RemindAirportModeActivity.lastRemindTime = 0;
        beacons.checkAirportLocation(22.639258, 113.810664, 30f).subscribe();
        RemindArrivalActivity screen = reminderScreen(RemindArrivalActivity.class);
        // No leaves airplane mode on
        screen.findViewById(R.id.btn_cancel).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(settings.isAirplaneMode());

        // Yes turns airplane mode off and sends the tag its mode for the airport it is in
        screen = Robolectric.buildActivity(RemindArrivalActivity.class, screen.getIntent()).setup().get();
        screen.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
        assertTrue(screen.isFinishing());
        assertFalse(settings.isAirplaneMode());
        assertEquals(BeaconFeature.LocationMode.airport, beacons.resolveZoneType(tag));
        assertArrayEquals(BeaconFeature.buildSilenceCommand(BeaconFeature.FeatureState.VIBRATION_ONLY,
                BeaconFeature.LocationMode.airport), lastControlWrite());
    }

    @Test
    public void aCellChangeAtAnAirportRemindsOfAirplaneModeAndYesPutsTheTagInIt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DeviceEntity tag = support.startServiceAndPairTag();
        support.app().deviceManager().updateDevice(tag.setRegistered(true)).toBlocking().first(); // or the splash removes it
        RemindAirportModeActivity.lastRemindTime = 0;
        // the app starts from its launcher with location allowed
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // the phone changes cell at Shanghai Hongqiao (airport 5 of the app's data), where it is located
        shadowOf(app.getSystemService(TelephonyManager.class)).setCellLocation(new GsmCellLocation());
        BeaconTestSupport.phoneAt(31.1979, 121.3363, 30f);
        shadowOf(Looper.getMainLooper()).idle();
        RemindAirportModeActivity screen = reminderScreen(RemindAirportModeActivity.class);
        // Yes turns airplane mode on and tells the tag
        screen.findViewById(R.id.btn_confirm).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(support.app().appPreferences().isAirplaneMode());
        assertArrayEquals(BeaconFeature.buildSilenceCommand(BeaconFeature.FeatureState.VIBRATION_ONLY,
                BeaconFeature.LocationMode.airplane), lastControlWrite());
    }

    /**
     * Follows the reminder the app starts after its 1.2 s wait through the splash to the screen the
     * splash opens, where back does nothing until the user answers.
     */
    private <T extends Activity> T reminderScreen(Class<T> type) {
        support.time.advanceTimeBy(1200, TimeUnit.MILLISECONDS);
        Intent reminder = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), reminder.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, reminder).setup();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), opened.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, opened).setup().get();
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        return screen;
    }

    private static byte[] lastControlWrite() {
        byte[] lastControl = null;
        for (SimulatedTag.Write write : SimulatedTag.get().writes()) {
            if (SimulatedTag.CONTROL.equals(write.uuid)) lastControl = write.value;
        }
        return lastControl;
    }
}
