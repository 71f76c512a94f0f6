package co.bridaro.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import co.bridaro.R;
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
        support.time.advanceTimeBy(1200, TimeUnit.MILLISECONDS);

        Intent reminder = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), reminder.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, reminder).setup();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(RemindArrivalActivity.class.getName(), opened.getComponent().getClassName());

        // back does nothing until the user answers; No leaves airplane mode on
        RemindArrivalActivity screen = Robolectric.buildActivity(RemindArrivalActivity.class, opened).setup().get();
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.btn_cancel).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(settings.isAirplaneMode());

        // Yes turns airplane mode off and sends the tag its mode for the airport it is in
        screen = Robolectric.buildActivity(RemindArrivalActivity.class, opened).setup().get();
        screen.findViewById(R.id.btn_confirm).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(settings.isAirplaneMode());
        assertEquals(BeaconFeature.LocationMode.airport, beacons.resolveZoneType(tag));
        byte[] lastControl = null;
        for (SimulatedTag.Write write : SimulatedTag.get().writes()) {
            if (SimulatedTag.CONTROL.equals(write.uuid)) lastControl = write.value;
        }
        assertArrayEquals(BeaconFeature.buildSilenceCommand(BeaconFeature.FeatureState.VIBRATION_ONLY,
                BeaconFeature.LocationMode.airport), lastControl);
    }
}
