/*
 * Robolectric test of the lost-tag alert, run under BeaconTestApplication so the app talks to
 * SimulatedTag. It pairs the tag with BeaconService running, feeds it a signal that weakens step
 * by step on the test clock, then checks that the lost notification is posted and the alarm sound
 * plays. AlertPlayer's SoundPool is private, so it is read by reflection to reach Robolectric's
 * shadow. tearDown resets the global Rx hooks that BeaconTestSupport installs.
 */
package co.bridaro.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.media.SoundPool;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import co.bridaro.R;
import co.bridaro.beacon.BeaconTestSupport;
import co.bridaro.beacon.BeaconTestApplication;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.sim.SimulatedTag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = BeaconTestApplication.class)
public class AlertNotifierTest {

    /** Read every 1.334 s from a tag carried away from the phone. */
    private static final int[] CARRIED_AWAY = {-60, -61, -63, -63, -65, -67, -68, -68, -70, -72, -73, -75,
            -75, -77, -79, -80, -82, -82, -84, -86, -87, -89, -89, -91, -93, -94, -96, -97};

    private final BeaconTestSupport support = new BeaconTestSupport();

    @After
    public void tearDown() {
        BeaconTestSupport.tearDown();
    }

    @Test
    public void aTagGoingOutOfRangePostsTheAlertTaggedWithItsAddressAndStartsTheAlarm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Settings.System.putString(context.getContentResolver(), Settings.System.ALARM_ALERT,
                "content://media/internal/audio/media/1");
        DeviceEntity tag = support.startServiceAndPairTag();
        // Subscribing is what makes the update run; its io work runs at once on the test thread.
        support.app().beaconDeviceManager().updateDistance(tag, Device.Distance.MIDDLE).subscribe();
        tag.setRegistered(true);

        // Readings are set one at a time and the clock is moved 1334 ms after each, so the 28
        // readings cover 37 352 ms; timer work only runs as advanceTimeBy moves the clock.
        for (int rssi : CARRIED_AWAY) {
            SimulatedTag.get().setRssi(rssi);
            support.time.advanceTimeBy(1334, TimeUnit.MILLISECONDS);
        }

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification lost = null;
        for (StatusBarNotification n : shadowOf(notifications).getActiveNotifications()) {
            if (SimulatedTag.MAC_ADDRESS.equals(n.getTag()) && n.getId() == 1) lost = n;
        }
        assertTrue("no lost alert under the tag's address", lost != null);

        Field pool = AlertPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        SoundPool soundPool = (SoundPool) pool.get(support.app().alertPlayer());
        // Reports the alarm sound as loaded, which calls the pool's load-complete listener before
        // the play is checked.
        shadowOf(soundPool).notifyResourceLoaded(R.raw.alarm, true);
        assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.alarm));
        // SoundPool counts loops as repeats after the first play, so 6 means the alarm sounds 7
        // times in all.
        assertEquals(7 - 1, shadowOf(soundPool).getResourcePlaybacks(R.raw.alarm).get(0).loop);
    }
}
