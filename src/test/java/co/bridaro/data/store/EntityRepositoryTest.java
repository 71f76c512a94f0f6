/*
 * Tests EntityRepository on Robolectric: a tag is created from a built scan result and read back
 * by address, and lost records and safety zones are saved and listed. Each repository call returns
 * an observable that toBlocking().first() waits on. JUnit makes a new instance per test, so each
 * test gets its own repository object.
 */
package co.bridaro.data.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.DeviceLostRecordEntity;
import co.bridaro.model.DeviceScanResult;
import co.bridaro.model.ReportType;
import co.bridaro.model.SafetyZone;
import co.bridaro.model.SafetyZoneEntity;

import com.polidea.rxandroidble.RxBleDevice;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntityRepositoryTest {

    private static final String MAC = "C0:00:00:00:00:01";

    private final EntityRepository repository = new EntityRepository(RuntimeEnvironment.getApplication());

    private static RxBleDevice bleDevice(String mac, String name) {
        // A dynamic proxy serves as the RxBleDevice: it answers getMacAddress and getName and
        // returns null for every other method.
        return (RxBleDevice) Proxy.newProxyInstance(RxBleDevice.class.getClassLoader(), new Class<?>[] {RxBleDevice.class},
                (proxy, method, args) -> method.getName().equals("getMacAddress") ? mac
                        : method.getName().equals("getName") ? name : null);
    }

    private DeviceEntity createTag() {
        // A 20-byte scan record left zero except for the length and firmware bytes set below.
        byte[] record = new byte[20];
        record[7] = 11;          // 11 bytes of extra data from index 8
        record[8 + 9] = 0x01;    // firmware version, big-endian: 0x012C = 300
        record[8 + 10] = 0x2C;
        // The rssi of -60 given here is what the stored tag must report back.
        return repository.createDeviceFromScan(new DeviceScanResult(bleDevice(MAC, "B-One"), -60, record, false))
                .toBlocking().first();
    }

    @Test
    public void tagCreatedFromScanIsReadBackByAddress() {
        createTag();

        DeviceEntity stored = repository.getDeviceByMac(MAC).toBlocking().first();
        assertEquals("B-One", stored.getName());
        assertEquals(Integer.valueOf(300), stored.getFirmware());
        assertEquals(-60, stored.getRssi());
        // A tag created from a scan starts in CONNECTING with anti-loss on.
        assertEquals(Device.ConnectionState.CONNECTING, stored.getConnectionState());
        assertTrue(stored.isAntilostEnabled());
    }

    @Test
    public void lostRecordAndSafetyZoneAreStoredAndListed() {
        DeviceEntity tag = createTag();
        // The lost record is saved without a name, yet must come back carrying the tag's name.
        repository.saveLostRecordWithType(tag, 22.3, 114.1, 15f, ReportType.gprs).toBlocking().first();
        repository.saveSafetyZone(new SafetyZoneEntity().setMacAddress(MAC).setType(SafetyZone.SafetyZoneType.home)
                .setSsid("home")).toBlocking().first();

        // toList gathers every record the observable emits for the address, so the size check also
        // catches duplicates.
        List<DeviceLostRecordEntity> records = repository.getDeviceLostRecordByMac(MAC).toList().toBlocking().first();
        assertEquals(1, records.size());
        assertEquals(22.3, records.get(0).getLatitude(), 1e-9);
        assertEquals(ReportType.gprs, records.get(0).getReportType());
        assertEquals("B-One", records.get(0).getDeviceName());

        List<SafetyZoneEntity> zones = repository.getAllSafetyZones().toList().toBlocking().first();
        assertEquals(1, zones.size());
        assertEquals("home", zones.get(0).getSsid());
    }
}
