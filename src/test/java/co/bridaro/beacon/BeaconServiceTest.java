package co.bridaro.beacon;

import static org.junit.Assert.assertEquals;

import co.bridaro.model.DeviceEntity;
import co.bridaro.sim.SimulatedTag;

import com.polidea.rxandroidble.RxBleConnection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        assertEquals(SimulatedTag.FIRMWARE, (int) stored.getFirmware());
    }
}
