/*
 * Robolectric tests of BeaconService against SimulatedTag: after pairing, battery notifications
 * sent by the tag must reach the stored DeviceEntity and drive the low-battery warning. Each test
 * builds its own BeaconTestSupport, which resets the simulated tag and makes io and main-thread
 * work run at once, so the asserts can follow each notify directly.
 */
package co.bridaro.beacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import co.bridaro.model.DeviceEntity;
import co.bridaro.sim.SimulatedTag;

import com.polidea.rxandroidble.RxBleConnection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = BeaconTestApplication.class)
public class BeaconServiceTest {

    private final BeaconTestSupport support = new BeaconTestSupport();

    @After
    public void tearDown() {
        BeaconTestSupport.tearDown();
    }

    @Test
    public void theTagIsFoundAndConnectedAndItsBatteryReachesTheStoredDevice() {
        support.startServiceAndPairTag();
        assertEquals(RxBleConnection.RxBleConnectionState.CONNECTED, SimulatedTag.get().connectionState());

        SimulatedTag.get().notify(SimulatedTag.BATTERY_NOTIFY, (byte) 42);

        DeviceEntity stored = support.app().deviceManager().findDevice(SimulatedTag.MAC_ADDRESS).toBlocking().first();
        assertEquals(42, stored.getBatteryLevel());
        // The cast unboxes the stored Integer so the numeric assertEquals is chosen rather than an
        // ambiguous overload.
        assertEquals(SimulatedTag.FIRMWARE, (int) stored.getFirmware());
    }

    @Test
    public void aBatteryFallingUnder15PercentWarnsOnceAndARisingOneDoesNot() {
        support.startServiceAndPairTag();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // 20 then 12 crosses 15 on the way down, so the warning appears under the tag's address
        // with id 13.
        SimulatedTag.get().notify(SimulatedTag.BATTERY_NOTIFY, (byte) 20);
        SimulatedTag.get().notify(SimulatedTag.BATTERY_NOTIFY, (byte) 12);
        assertNotNull(shadowOf(notifications).getNotification(SimulatedTag.MAC_ADDRESS, 13)); // the low-battery warning
        notifications.cancelAll();

        // From 12 the reading rises to 14, still under 15, then falls to 13; neither crosses 15
        // from above, so no second warning may appear.
        SimulatedTag.get().notify(SimulatedTag.BATTERY_NOTIFY, (byte) 14); // rising
        SimulatedTag.get().notify(SimulatedTag.BATTERY_NOTIFY, (byte) 13); // falling again, already warned
        assertNull(shadowOf(notifications).getNotification(SimulatedTag.MAC_ADDRESS, 13));
    }
}
