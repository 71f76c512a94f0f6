/*
 * STAND-IN for a real anti-loss tag (a device, not rebuilt here): one simulated tag behind the
 * served RxAndroidBle API; see the class comment.
 */
package co.bridaro.sim;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.IBluetoothGatt;
import android.content.AttributionSource;
import android.content.Context;

import co.bridaro.util.ImageFileLoader;

import com.polidea.rxandroidble.NotificationSetupMode;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleCustomOperation;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.RxBleDeviceServices;
import com.polidea.rxandroidble.RxBleScanResult;
import com.polidea.rxandroidble.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble.scan.ScanFilter;
import com.polidea.rxandroidble.scan.ScanResult;
import com.polidea.rxandroidble.scan.ScanSettings;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * STAND-IN for a real anti-loss tag (a device, not rebuilt here). One simulated tag behind the
 * served RxAndroidBle 1.4.3 API, so the app's BLE code (BeaconDeviceManager, pairing) runs without
 * Bluetooth hardware:
 * <ul>
 * <li>{@link #client()} is an {@link RxBleClient} that the app uses instead of
 * {@code RxBleClient.create(context)} when {@link #isEnabled()} (system property
 * {@value #ENABLE_PROPERTY} set to "true"); the app module's RxBleClient provider makes that choice.</li>
 * <li>Its scan gives one result named "R-Guardian" at {@link #MAC_ADDRESS}. The scan record carries,
 * at byte 7, the length of the manufacturer data that follows from byte 8, whose bytes 9 and 10 are
 * the firmware version, as EntityRepository.createDeviceFromScan reads it.</li>
 * <li>Connected, it offers the GATT characteristics the app reads, writes and subscribes to: fe21
 * (control), fe22 (commands and their answers), fe23 (key), fe25 (battery notifications), fe27 (OAD),
 * fe28 (alert level), fe29 (device info, 19 bytes), and 2a19 (battery level) and 2a06 (alert).
 * Payloads are plain: the JniUtils stand-in passes bytes unchanged.</li>
 * <li>The tag answers as its firmware does: a weigh request on fe22 (0x02 0x01) with a reading of
 * the load on its hook ({@link #setLoad(int)}, in grams), a calibration (0x02 0x02) with success,
 * a SIM request (0x03 0x01), when it carries one ({@link #setImsi(String)}), with 0x03, the IMSI's
 * length and its digits; an OAD header on ffc1 with requests for the image's blocks on ffc2, one at
 * a time, then the FFFF request for the image's CBC-MAC (worked out as the app's ImageFileLoader
 * does), answered FEFE when it matches the blocks taken, EFEF when not, DFDF for a block out of
 * turn. After FEFE the tag restarts on the image ({@link #image()}): its device info and scans give
 * the image's version (the link is not dropped: the app closes it itself). Answers come a
 * connection interval ({@value #ANSWER_MS} ms, on the computation scheduler) after the write, as a
 * tag's do.</li>
 * <li>A custom operation queued on the connection gets the phone's GATT client of the link, whose
 * Bluetooth service takes every call: refreshing its cache succeeds, as on a phone.</li>
 * <li>A test drives it: {@link #notify(UUID, byte...)} sends a notification, {@link #setRssi(int)}
 * sets what readRssi answers, {@link #writes()} lists what the app wrote, {@link #disconnect()}
 * drops the link, {@link #reset()} puts the tag back as it started.</li>
 * </ul>
 */
public final class SimulatedTag {

    public static final String ENABLE_PROPERTY = "bridaro.simulatedTag";
    public static final String MAC_ADDRESS = "C0:FF:EE:00:00:01";
    public static final String NAME = "R-Guardian";
    public static final int FIRMWARE = 40;

    private static final String BASE = "-0000-1000-8000-00805f9b34fb";
    public static final UUID SERVICE = UUID.fromString("0000fe20" + BASE);
    public static final UUID CONTROL = UUID.fromString("0000fe21" + BASE);
    public static final UUID COMMAND = UUID.fromString("0000fe22" + BASE);
    public static final UUID KEY = UUID.fromString("0000fe23" + BASE);
    public static final UUID BATTERY_NOTIFY = UUID.fromString("0000fe25" + BASE);
    public static final UUID OAD = UUID.fromString("0000fe27" + BASE);
    public static final UUID ALERT_LEVEL = UUID.fromString("0000fe28" + BASE);
    public static final UUID DEVICE_INFO = UUID.fromString("0000fe29" + BASE);
    public static final UUID BATTERY_SERVICE = UUID.fromString("0000180f" + BASE);
    public static final UUID BATTERY_LEVEL = UUID.fromString("00002a19" + BASE);
    public static final UUID IMMEDIATE_ALERT_SERVICE = UUID.fromString("00001802" + BASE);
    public static final UUID ITAG_ALERT = UUID.fromString("00002a06" + BASE);
    public static final UUID OAD_SERVICE = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");
    public static final UUID OAD_IDENTIFY = UUID.fromString("f000ffc1-0451-4000-b000-000000000000");
    public static final UUID OAD_BLOCK = UUID.fromString("f000ffc2-0451-4000-b000-000000000000");

    static final int ANSWER_MS = 10;
    private static final int OAD_BLOCK_SIZE = 16;

    private static volatile SimulatedTag instance;

    private final Client client = new Client();
    private final Tag tag = new Tag();
    private final Connection connection = new Connection();
    private final Map<UUID, PublishSubject<byte[]>> notifications = new ConcurrentHashMap<>();
    private final Map<UUID, byte[]> values = new ConcurrentHashMap<>();
    private final List<Write> writes = new CopyOnWriteArrayList<>();
    private final BehaviorSubject<RxBleConnection.RxBleConnectionState> state =
            BehaviorSubject.create(RxBleConnection.RxBleConnectionState.DISCONNECTED);
    private volatile PublishSubject<RxBleConnection> link = PublishSubject.create();
    private volatile int rssi = -60;
    private volatile int load;
    /** The image being taken over the air, the next block expected, and the image last taken. */
    private byte[] oadImage;
    private int oadNextBlock;
    private volatile byte[] image;
    private volatile String name = NAME;
    private volatile int firmware = FIRMWARE;
    private volatile String imsi;

    /** One write the app made: the characteristic and the bytes. */
    public static final class Write {
        public final UUID uuid;
        public final byte[] value;

        Write(UUID uuid, byte[] value) {
            this.uuid = uuid;
            this.value = value;
        }
    }

    private SimulatedTag() {
        setDefaultValues();
    }

    private void setDefaultValues() {
        // fe29: byte 0 = 0 (no IMSI), batch 1, hardware 2, series 3, model 4, firmware at 17-18.
        byte[] info = new byte[19];
        info[2] = 1;
        info[4] = 2;
        info[6] = 3;
        info[8] = 4;
        info[17] = (byte) (firmware >> 8);
        info[18] = (byte) firmware;
        values.put(DEVICE_INFO, info);
        values.put(ALERT_LEVEL, new byte[]{0});
        values.put(BATTERY_LEVEL, new byte[]{90});
    }

    public static boolean isEnabled() {
        return Boolean.parseBoolean(System.getProperty(ENABLE_PROPERTY));
    }

    /** The one simulated tag of this process. */
    public static SimulatedTag get() {
        if (instance == null) {
            synchronized (SimulatedTag.class) {
                if (instance == null) {
                    instance = new SimulatedTag();
                }
            }
        }
        return instance;
    }

    /** The client that sees only the simulated tag. */
    public static RxBleClient client() {
        return get().client;
    }

    /**
     * The tag as it started (for a new test): default values and rssi, no writes, and no one
     * subscribed to its notifications (an earlier app's subscriptions no longer hear it).
     */
    public static void reset() {
        SimulatedTag tag = get();
        tag.writes.clear();
        tag.notifications.clear();
        tag.rssi = -60;
        tag.load = 0;
        tag.oadImage = null;
        tag.image = null;
        tag.name = NAME;
        tag.firmware = FIRMWARE;
        tag.imsi = null;
        tag.setDefaultValues();
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /** Sets the name the tag advertises (a tag of a maker's brand advertises that brand, e.g. "RUNNER"). */
    public void setName(String name) {
        this.name = name;
    }

    /** Sets the IMSI of the SIM the tag carries (none by default): what it answers a SIM request with. */
    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    /** Sends a notification on the characteristic to whoever set it up. */
    public void notify(UUID uuid, byte... value) {
        subject(uuid).onNext(value);
    }

    /** The load on the tag's hook, in grams: what its weigh readings give. */
    public void setLoad(int grams) {
        this.load = grams;
    }

    /** The image the tag took over the air and verified, or null. */
    public byte[] image() {
        return image;
    }

    public List<Write> writes() {
        return Collections.unmodifiableList(writes);
    }

    public RxBleConnection.RxBleConnectionState connectionState() {
        return state.getValue();
    }

    /** The link drops as a real one does: the connection observable fails. */
    public void disconnect() {
        link.onError(new BleDisconnectedException(MAC_ADDRESS));
    }

    /** Scan record: flags, the fe20 service, manufacturer data (length at byte 7), the name. */
    public static byte[] scanRecord() {
        byte[] name = get().name.getBytes();
        byte[] record = new byte[8 + 11 + 2 + name.length];
        int i = 0;
        record[i++] = 2; record[i++] = 0x01; record[i++] = 0x06;
        record[i++] = 3; record[i++] = 0x03; record[i++] = 0x20; record[i++] = (byte) 0xFE;
        record[i++] = 11;
        record[i++] = (byte) 0xFF;
        i += 8;
        record[i++] = (byte) (get().firmware >> 8);
        record[i++] = (byte) get().firmware;
        record[i++] = (byte) (name.length + 1);
        record[i++] = 0x09;
        System.arraycopy(name, 0, record, i, name.length);
        return record;
    }

    private PublishSubject<byte[]> subject(UUID uuid) {
        PublishSubject<byte[]> subject = notifications.get(uuid);
        if (subject == null) {
            subject = PublishSubject.create();
            PublishSubject<byte[]> previous = ((ConcurrentHashMap<UUID, PublishSubject<byte[]>>) notifications).putIfAbsent(uuid, subject);
            if (previous != null) subject = previous;
        }
        return subject;
    }

    private static <T> Observable<T> notSimulated() {
        return Observable.error(new UnsupportedOperationException("not simulated"));
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        return new BluetoothGattCharacteristic(uuid, properties, BluetoothGattCharacteristic.PERMISSION_READ
                | BluetoothGattCharacteristic.PERMISSION_WRITE);
    }

    private List<BluetoothGattService> services() {
        int notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ;
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_READ;
        BluetoothGattService main = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        main.addCharacteristic(characteristic(CONTROL, write));
        main.addCharacteristic(characteristic(COMMAND, write | BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        main.addCharacteristic(characteristic(KEY, notify));
        main.addCharacteristic(characteristic(BATTERY_NOTIFY, notify));
        main.addCharacteristic(characteristic(OAD, write));
        main.addCharacteristic(characteristic(ALERT_LEVEL, write | BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        main.addCharacteristic(characteristic(DEVICE_INFO, BluetoothGattCharacteristic.PROPERTY_READ));
        BluetoothGattService battery = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        battery.addCharacteristic(characteristic(BATTERY_LEVEL, notify));
        BluetoothGattService alert = new BluetoothGattService(IMMEDIATE_ALERT_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        alert.addCharacteristic(characteristic(ITAG_ALERT, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE));
        BluetoothGattService oad = new BluetoothGattService(OAD_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        oad.addCharacteristic(characteristic(OAD_IDENTIFY, write | BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        oad.addCharacteristic(characteristic(OAD_BLOCK, write | BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        List<BluetoothGattService> list = new ArrayList<>();
        list.add(main);
        list.add(oad);
        list.add(battery);
        list.add(alert);
        return list;
    }

    /** What the tag's firmware does with a write. */
    private void answer(UUID uuid, byte[] data) {
        if (COMMAND.equals(uuid) && data.length >= 2 && data[0] == 0x02) {
            byte[] frame = new byte[data.length];
            frame[0] = 0x02;
            frame[1] = data[1];
            if (data[1] == 0x01) { // weigh: big-endian reading in bytes 2-3
                frame[2] = (byte) (load >> 8);
                frame[3] = (byte) load;
                later(COMMAND, frame);
            } else if (data[1] == 0x02) { // calibrate: byte 2 is 1 on success
                frame[2] = 1;
                later(COMMAND, frame);
            }
        } else if (COMMAND.equals(uuid) && data.length >= 2 && data[0] == 0x03 && data[1] == 0x01 && imsi != null) {
            byte[] frame = new byte[data.length]; // 3, the IMSI's length, its digits
            frame[0] = 0x03;
            frame[1] = (byte) imsi.length();
            System.arraycopy(imsi.getBytes(), 0, frame, 2, imsi.length());
            later(COMMAND, frame);
        } else if (OAD_IDENTIFY.equals(uuid) && data.length >= 4) {
            onOadHeader(data);
        } else if (OAD_BLOCK.equals(uuid)) {
            onOadBlock(data);
        }
    }

    /** Header: version (little-endian) in bytes 0-1, size in 4-byte words (little-endian) in 2-3. */
    private synchronized void onOadHeader(byte[] header) {
        int words = (header[2] & 0xFF) | (header[3] & 0xFF) << 8;
        oadImage = new byte[words * 4];
        oadNextBlock = 0;
        requestBlock(0);
    }

    /** A block (index little-endian, then 16 bytes), or FFFF and the CBC-MAC once all are taken. */
    private synchronized void onOadBlock(byte[] data) {
        if (oadImage == null) return;
        int blocks = oadImage.length / OAD_BLOCK_SIZE;
        if (oadNextBlock == blocks && data.length == 2 + OAD_BLOCK_SIZE
                && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xFF) {
            boolean right = java.util.Arrays.equals(java.util.Arrays.copyOfRange(data, 2, data.length), cbcMac(oadImage));
            if (right) restart(oadImage);
            oadImage = null;
            later(OAD_BLOCK, right ? new byte[]{(byte) 0xFE, (byte) 0xFE} : new byte[]{(byte) 0xEF, (byte) 0xEF});
            return;
        }
        int index = (data[0] & 0xFF) | (data[1] & 0xFF) << 8;
        if (data.length != 2 + OAD_BLOCK_SIZE || index != oadNextBlock || index >= blocks) {
            later(OAD_BLOCK, (byte) 0xDF, (byte) 0xDF);
            return;
        }
        System.arraycopy(data, 2, oadImage, index * OAD_BLOCK_SIZE, OAD_BLOCK_SIZE);
        oadNextBlock++;
        if (oadNextBlock < blocks) {
            requestBlock(oadNextBlock);
        } else {
            later(OAD_BLOCK, (byte) 0xFF, (byte) 0xFF);
        }
    }

    private void requestBlock(int index) {
        later(OAD_BLOCK, (byte) index, (byte) (index >> 8));
    }

    /** The tag runs the image it verified: version at bytes 4-5, little-endian, shifted left by one. */
    private void restart(byte[] verified) {
        image = verified;
        firmware = ((verified[4] & 0xFF) | (verified[5] & 0xFF) << 8) >> 1;
        setDefaultValues();
    }

    /** The image's CBC-MAC with the tag's key: the app's own check, ImageFileLoader.getCbcMac, on the image. */
    private static byte[] cbcMac(byte[] content) {
        try {
            File file = File.createTempFile("oad", ".bin");
            try {
                Files.write(file.toPath(), content);
                return ImageFileLoader.getCbcMac(file);
            } finally {
                file.delete();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The phone's GATT client of the link, registered (client 1) with a Bluetooth service that
     * takes every call, so that refresh() answers true as on a phone.
     */
    private BluetoothGatt gatt() throws ReflectiveOperationException {
        IBluetoothGatt service = (IBluetoothGatt) Proxy.newProxyInstance(IBluetoothGatt.class.getClassLoader(),
                new Class<?>[]{IBluetoothGatt.class}, (proxy, method, args) -> null);
        Constructor<BluetoothGatt> constructor = BluetoothGatt.class.getDeclaredConstructor(IBluetoothGatt.class,
                BluetoothDevice.class, int.class, boolean.class, int.class, AttributionSource.class);
        constructor.setAccessible(true);
        BluetoothGatt gatt = constructor.newInstance(service, tag.getBluetoothDevice(), 0, false, 0, null);
        Field clientIf = BluetoothGatt.class.getDeclaredField("mClientIf");
        clientIf.setAccessible(true);
        clientIf.setInt(gatt, 1);
        return gatt;
    }

    /** A notification the tag sends a connection interval later. */
    private void later(UUID uuid, byte... value) {
        Observable.timer(ANSWER_MS, TimeUnit.MILLISECONDS).subscribe(t -> notify(uuid, value));
    }

    private final class Client extends RxBleClient {
        @Override
        public RxBleDevice getBleDevice(String macAddress) {
            return tag;
        }

        @Override
        public Set<RxBleDevice> getBondedDevices() {
            return Collections.emptySet();
        }

        @Override
        public Observable<RxBleScanResult> scanBleDevices(UUID... filterServiceUUIDs) {
            return Observable.just(new RxBleScanResult(tag, rssi, scanRecord()))
                    .concatWith(Observable.<RxBleScanResult>never());
        }

        @Override
        public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
            return notSimulated();
        }

        @Override
        public Observable<State> observeStateChanges() {
            return Observable.never();
        }

        @Override
        public State getState() {
            return State.READY;
        }
    }

    private final class Tag implements RxBleDevice {
        @Override
        public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() {
            return state.distinctUntilChanged();
        }

        @Override
        public RxBleConnection.RxBleConnectionState getConnectionState() {
            return state.getValue();
        }

        @Override
        public Observable<RxBleConnection> establishConnection(Context context, boolean autoConnect) {
            return establishConnection(autoConnect);
        }

        @Override
        public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
            return Observable.defer(() -> {
                state.onNext(RxBleConnection.RxBleConnectionState.CONNECTING);
                state.onNext(RxBleConnection.RxBleConnectionState.CONNECTED);
                link = PublishSubject.create();
                return Observable.<RxBleConnection>just(connection).concatWith(link);
            }).doOnUnsubscribe(() -> state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED))
                    .doOnError(e -> state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED));
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getMacAddress() {
            return MAC_ADDRESS;
        }

        @Override
        public BluetoothDevice getBluetoothDevice() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter != null ? adapter.getRemoteDevice(MAC_ADDRESS) : null;
        }
    }

    private final class Connection implements RxBleConnection {
        @Override
        public Observable<RxBleDeviceServices> discoverServices() {
            return Observable.just(new RxBleDeviceServices(services()));
        }

        @Override
        public Observable<RxBleDeviceServices> discoverServices(long timeout, TimeUnit timeUnit) {
            return discoverServices();
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(UUID uuid) {
            return Observable.<Observable<byte[]>>just(subject(uuid)).concatWith(Observable.never());
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic) {
            return setupNotification(characteristic.getUuid());
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(UUID uuid, NotificationSetupMode mode) {
            return setupNotification(uuid);
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode mode) {
            return setupNotification(characteristic.getUuid());
        }

        @Override
        public Observable<Observable<byte[]>> setupIndication(UUID uuid) {
            return setupNotification(uuid);
        }

        @Override
        public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic) {
            return setupNotification(characteristic.getUuid());
        }

        @Override
        public Observable<Observable<byte[]>> setupIndication(UUID uuid, NotificationSetupMode mode) {
            return setupNotification(uuid);
        }

        @Override
        public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic, NotificationSetupMode mode) {
            return setupNotification(characteristic.getUuid());
        }

        @Override
        public Observable<BluetoothGattCharacteristic> getCharacteristic(UUID uuid) {
            return discoverServices().flatMap(services -> services.getCharacteristic(uuid));
        }

        @Override
        public Observable<byte[]> readCharacteristic(UUID uuid) {
            byte[] value = values.get(uuid);
            return value != null ? Observable.just(value.clone()) : Observable.just(new byte[0]);
        }

        @Override
        public Observable<byte[]> readCharacteristic(BluetoothGattCharacteristic characteristic) {
            return readCharacteristic(characteristic.getUuid());
        }

        @Override
        public Observable<byte[]> writeCharacteristic(UUID uuid, byte[] data) {
            return Observable.fromCallable(() -> {
                writes.add(new Write(uuid, data.clone()));
                values.put(uuid, data.clone());
                answer(uuid, data.clone());
                return data;
            });
        }

        @Override
        public Observable<BluetoothGattCharacteristic> writeCharacteristic(BluetoothGattCharacteristic characteristic) {
            return writeCharacteristic(characteristic.getUuid(), characteristic.getValue()).map(b -> characteristic);
        }

        @Override
        public Observable<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
            return writeCharacteristic(characteristic.getUuid(), data);
        }

        @Override
        public LongWriteOperationBuilder createNewLongWriteBuilder() {
            throw new UnsupportedOperationException("not simulated");
        }

        @Override
        public Observable<byte[]> readDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid) {
            return notSimulated();
        }

        @Override
        public Observable<byte[]> readDescriptor(android.bluetooth.BluetoothGattDescriptor descriptor) {
            return notSimulated();
        }

        @Override
        public Observable<byte[]> writeDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid, byte[] data) {
            return notSimulated();
        }

        @Override
        public Observable<byte[]> writeDescriptor(android.bluetooth.BluetoothGattDescriptor descriptor, byte[] data) {
            return notSimulated();
        }

        @Override
        public Completable requestConnectionPriority(int connectionPriority, long delay, TimeUnit timeUnit) {
            return Completable.complete();
        }

        @Override
        public Observable<Integer> readRssi() {
            return Observable.fromCallable(() -> rssi);
        }

        @Override
        public Observable<Integer> requestMtu(int mtu) {
            return Observable.just(mtu);
        }

        @Override
        public int getMtu() {
            return 23;
        }

        @Override
        public <T> Observable<T> queue(RxBleCustomOperation<T> operation) {
            try {
                return operation.asObservable(gatt(), null, Schedulers.immediate());
            } catch (Throwable e) {
                return Observable.error(e);
            }
        }
    }
}
