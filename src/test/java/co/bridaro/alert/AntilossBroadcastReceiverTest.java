/*
 * Checks the anti-loss button of the control notification end to end: the receiver is called with
 * the button's intent, and the test looks at what reaches the simulated tag and the device store.
 * Counting the writes first means only writes made by the click can make the list grow.
 */
package co.bridaro.alert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import co.bridaro.AntilossBroadcastReceiver;
import co.bridaro.beacon.BeaconTestSupport;
import co.bridaro.beacon.BeaconTestApplication;
import co.bridaro.model.DeviceEntity;
import co.bridaro.sim.SimulatedTag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BeaconTestApplication.class)
public class AntilossBroadcastReceiverTest {

    private final BeaconTestSupport support = new BeaconTestSupport();

    @After
    public void tearDown() {
        BeaconTestSupport.tearDown();
    }

    @Test
    public void theAntiLossButtonOfTheNotificationTurnsAntiLossOffOnTheTagAndInTheStore() {
        support.startServiceAndPairTag();
        int writesBefore = SimulatedTag.get().writes().size();

        // the intent DeviceSyncStore puts behind the anti-loss button of the control notification
        Intent click = new Intent(RuntimeEnvironment.getApplication(), AntilossBroadcastReceiver.class)
                .setAction("co.bridaro.antiloss.BroadcastReceiver.ACTION_NOTIFICATION_ANTI_LOST")
                .putExtra("co.bridaro.antiloss.BroadcastReceiver.DATA_NOTIFICATION_MAC_ADDRESS", SimulatedTag.MAC_ADDRESS);
        // onReceive is called by hand rather than through a broadcast, so it runs on the test
        // thread and its immediate-scheduler work is done when it returns.
        new AntilossBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), click);

        List<SimulatedTag.Write> writes = SimulatedTag.get().writes();
        assertTrue(writes.size() > writesBefore);
        // The newest write is taken as the one from the click.
        SimulatedTag.Write control = writes.get(writes.size() - 1);
        assertTrue(SimulatedTag.CONTROL.equals(control.uuid));
        // [ack, state ENABLE (the state when the write is built), SILENCE, normal mode]
        assertArrayEquals(new byte[]{1, 1, 0, 0}, control.value);
        // Reads the stored entity back to show that the store, not just the tag, was updated.
        DeviceEntity stored = support.app().deviceManager().findDevice(SimulatedTag.MAC_ADDRESS).toBlocking().first();
        assertFalse(stored.isAntilostEnabled());
    }
}
