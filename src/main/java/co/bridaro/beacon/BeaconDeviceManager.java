/*
 * Keeps Bluetooth LE links to the user's stored devices and turns their GATT traffic into app
 * state, alerts and broadcasts. startSync loads devices into the static devices cache, and each
 * one is passed to onDeviceLoaded, which watches its connection state and calls connectDevice.
 * onDeviceConnected stores the live RxBleConnection in peripherals, waits one second, discovers
 * characteristics and sets each up in onCharacteristicFound: notifications, the first control
 * write and periodic RSSI reads. onRssiReading feeds handleOutOfRange and handleInRange, and a
 * dropped link goes through onDeviceDisconnected to releaseDevice and scheduleReconnect. Every
 * read or write needs an entry in peripherals and fails with NotConnectedException without one.
 * Safety-zone, airport, airplane and vibration-only state feed resolveAlertMode and
 * resolveZoneType, which shape each control command.
 */
package co.bridaro.beacon;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import co.bridaro.util.HexUtils;
import co.bridaro.util.GeoUtils;
import co.bridaro.util.NetworkUtils;
import co.bridaro.util.ToastUtils;
import co.bridaro.util.LocationProvider;
import co.bridaro.util.ByteUtils;
import co.bridaro.util.AppUtils;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.DevicePreferences;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.data.remote.RssiDetail;
import co.bridaro.di.qualifier.ApplicationContext;
import co.bridaro.model.AirportEntity;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.DeviceScanResult;
import co.bridaro.model.UsageEvent;
import co.bridaro.alert.NotificationIds;
import co.bridaro.alert.DeviceSyncStore;
import co.bridaro.alert.AlertNotifier;
import co.bridaro.user.auth.UserPreferences;
import co.bridaro.view.activity.RemindAirportModeActivity;

import com.amap.api.maps.model.LatLng;
import com.google.common.collect.EvictingQueue;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.RxBleDeviceServices;
import com.polidea.rxandroidble.RxBleScanResult;
import com.r_guardian.lib.JniUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Created once by the injector, but the per-device maps below are static, so their contents belong
 * to the class rather than to one instance and are emptied only by clearCaches, releaseDevice or
 * removeDeviceFully.
 */
@Singleton
public class BeaconDeviceManager {

    /**
     * One minute, used three ways: a lost record younger than this keeps handleOutOfRange from
     * declaring the device lost; a MIDDLE-distance device seen lost inside it is raised to LONG;
     * and applyArrivalState/applyRangeState skip their alert when the last out-of-range time is
     * inside it. Example: a lost record 45,000 ms old gives timeSpan 45000 < 60000, so isLost is
     * false.
     */
    private static final int LOST_WINDOW_MS = 60000;
    /**
     * Wait before reconnecting a device that isTrackable accepts.
     */
    private static final int RECONNECT_DELAY_SHORT_MS = 5000;
    /**
     * Wait before reconnecting a device that isTrackable rejects, for example one inside a safety
     * zone.
     */
    private static final int RECONNECT_DELAY_LONG_MS = 20000;
    /**
     * Period of the readRssi polling started by startRssiReading, so the history queue of
     * DistanceEstimator.KERNEL_SIZE samples covers about KERNEL_SIZE × 1.334 s of signal.
     */
    public static final int RSSI_READ_INTERVAL_MS = 1334;

    /**
     * Connection subscriptions keyed by address; ending one fires the doOnUnsubscribe set in
     * connectDevice and so runs onDeviceDisconnected.
     */
    private static final SubscriptionMap connectSubscriptions = new SubscriptionMap();
    /**
     * Connection-state observers keyed by address, added by subscribeStateChanges on load and on
     * each scheduleReconnect.
     */
    private static final SubscriptionMap stateSubscriptions = new SubscriptionMap();
    /**
     * Characteristic discovery started in onDeviceConnected, keyed by address.
     */
    private static final SubscriptionMap gattSubscriptions = new SubscriptionMap();

    /**
     * In-memory entities keyed by MAC address. onDeviceLoaded fills it, onDeviceUpdated only
     * replaces existing entries and removeDeviceFully removes them. Notification and RSSI handlers
     * look the device up here and return quietly when it is absent.
     */
    private static final ConcurrentMap<String, DeviceEntity> devices = new ConcurrentHashMap<>();
    /**
     * Live connection per address, put in onDeviceConnected and removed in releaseDevice. Its
     * presence is the only gate that writeCharacteristic and readCharacteristicDecrypted check.
     */
    private static final ConcurrentHashMap<String, RxBleConnection> peripherals = new ConcurrentHashMap<>();
    /**
     * Bounded queue of recent RSSI samples per address, created on first reading in onRssiReading,
     * emptied by removeRssiSubscription and dropped by releaseDevice.
     */
    private static final ConcurrentMap<String, EvictingQueue<Double>> rssiHistory = new ConcurrentHashMap<>();
    /**
     * Appended to an address to store the RSSI poll under its own key in subscriptions, so it can
     * be tested and removed without touching the address's other subscriptions.
     */
    final String rssiSuffix = ":rssi";

    /**
     * Payloads for the COMMAND characteristic, padded by packCommand before writing. The first
     * byte is the same opcode that dispatchNotification switches on for replies: 1 lock, 2 weigh,
     * 3 IMSI, 6 UV.
     */
    private static final byte[] UNLOCK_CMD = {0x01, 0x00};
    private static final byte[] LOCK_CMD = {0x01, 0x01};
    private static final byte[] GET_LOCK_STATUS_CMD = {0x01, 0x03};
    private static final byte[] STOP_WEIGH_CMD = {0x02, 0x00};
    private static final byte[] START_WEIGH_ADJUST_CMD = {0x02, 0x02};
    private static final byte[] GET_IMSI_CMD = {0x03, 0x01};
    private static final byte[] ENABLE_UV_CMD = {0x06, 0x01};
    private static final byte[] DISABLE_UV_CMD = {0x06, 0x00};

    /**
     * Set only by onSafetyZoneChanged. While true, isTrackable is false, resolveAlertMode returns
     * DISABLE and resolveZoneType may return safetyZone.
     */
    private boolean inSafetyZone = false;
    /**
     * Copied from settings in startSync and changed by setVibrationOnly. handleDeviceLost reads
     * settings.isVibrationOnly() directly instead of this field.
     */
    private boolean vibrationOnly = false;

    private final Context context;
    private final RxBleClient bleClient;
    /**
     * Supplies the median, the tracked filtered value, the threshold and the motion figures used
     * by onRssiReading, and keeps per-address state that reset and forget clear.
     */
    private final DistanceEstimator rssiFilter;
    private final UserPreferences userPreferences;
    /**
     * Built here with this manager rather than injected. It receives this before settings,
     * gattStateStore, userPreferences and rssiFilter are assigned, so AlertNotifier's constructor
     * must not reach them through it.
     */
    private final AlertNotifier commandSender;
    private final DeviceSyncStore deviceEventHandler;
    private final DeviceManager deviceRepository;
    private final AppPreferences settings;
    /**
     * Per-address persisted flags: whether the device-info characteristic was read and exists, and
     * the two lock states.
     */
    private final DevicePreferences gattStateStore;

    /**
     * Wall-clock milliseconds of the last out-of-range or disconnect per address, written by
     * handleOutOfRange and onDeviceDisconnected. Read only to suppress the in-range alerts inside
     * LOST_WINDOW_MS.
     */
    private final ConcurrentMap<String, Long> lastOutOfRangeTimes = new ConcurrentHashMap<>();

    /**
     * Read through isEnabled; in airport mode canReconnect depends on it alone.
     */
    private boolean scanEnabled = true;
    /**
     * Written by scheduleReconnect: true when canReconnect refused, false when a reconnect timer
     * was started.
     */
    private boolean reconnectSuspended = false;

    /**
     * Per-address result of the last characteristic load, written by broadcastGattLoaded;
     * getDeviceFlag treats a missing entry as false.
     */
    private ConcurrentMap<String, Boolean> deviceFlags= new ConcurrentHashMap<>();

    /**
     * Five minutes by default; setScanInterval switches it between 180000 and 300000.
     */
    private long locateIntervalMs = 300000L;
    /**
     * Holds the device-loading subscription from startSync.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Groups, per address, the notification subscriptions, the control writes, the alarm writes
     * and, under address plus rssiSuffix, the RSSI poll. startSync unsubscribes them all before
     * reloading.
     */
    private SubscriptionGroupMap subscriptions;

    /**
     * First airport from the latest nearby query. It is only assigned when that query returns
     * entities, so otherwise it keeps the previous airport.
     */
    private AirportEntity nearestAirport = null;
    /**
     * Time of the last checkAirportLocation call; scheduleLocationUpdate skips a fix while it is
     * under 300000 ms old.
     */
    private long lastLocationTimeMs = 0;

    private boolean syncReady = false;
    private Subscription locationSubscription = null;

    /**
     * Dependencies come from the injector; the two subscription holders start empty.
     */
    @Inject
    protected BeaconDeviceManager(@ApplicationContext Context context,
                                  RxBleClient bleClient,
                                  DeviceManager deviceRepository,
                                  AppPreferences settings,
                                  DevicePreferences gattStateStore,
                                  DeviceSyncStore deviceEventHandler,
                                  UserPreferences userPreferences, DistanceEstimator rssiFilter) {
        this.context = context;
        this.bleClient = bleClient;
        this.deviceRepository = deviceRepository;
        this.deviceEventHandler = deviceEventHandler;
        this.compositeSubscription = new CompositeSubscription();
        this.subscriptions = new SubscriptionGroupMap();
        this.commandSender = new AlertNotifier(context, this);
        this.settings = settings;
        this.gattStateStore = gattStateStore;
        this.userPreferences = userPreferences;
        this.rssiFilter = rssiFilter;
    }

    /**
     * Writes a SILENCE alarm after clearing the cached out-of-range flag; the flag is cleared even
     * before the write runs. Once the repository update succeeds, applies the in-range alerts,
     * notifies the sync store and broadcasts connected=true. The subscription is grouped under the
     * address, so startSync or releaseDevice can cancel it.
     */
    private void handleInRange(@NonNull DeviceEntity device) {

        Timber.e("onDeviceInRange");

        Subscription subscription = triggerAlarm(device.setOutOfRange(false), Device.Alarm.SILENCE).subscribe(deviceEntity -> {
            applyRangeState(deviceEntity);
            deviceEventHandler.notifyDeviceChanged(device.getAddress());
            broadcastDeviceConnected(device.getAddress(),true);
            Timber.i("Device is in range, device status is: %s", deviceEntity.getConnectionState());
        }, this::logTransactionError);

        subscriptions.addSubscription(device.getAddress(), subscription);
    }

    /**
     * Chooses what to raise when a device is declared lost. Sync-store alerts replace local
     * notifications whenever useDeviceSyncAlerts is set. A trackable, registered device gets alert
     * 5 alone in vibration-only mode, or alert 1 plus a WARNING alarm write otherwise. Any
     * registered device is then reported lost, logged and shown in a toast, whatever branch ran.
     */
    private void handleDeviceLost(@NonNull DeviceEntity device) {

        // A device whose info characteristic was read but turned out to lack fe29 gets no alert,
        // no alarm and no lost report; at most the sync store is told it changed.
        if (gattStateStore.isFe29Read(device.getAddress()) && !gattStateStore.isHasFE29(device.getAddress())) {
            if (settings.useDeviceSyncAlerts()) {
                deviceEventHandler.notifyDeviceChanged(device.getAddress());
            }
            return;
        }

        if (isTrackable(device) && device.isRegistered()) {

            if (settings.isVibrationOnly()) {
                if (settings.useDeviceSyncAlerts()){
                    deviceEventHandler.sendAlert(device.getAddress(), 5);
                } else {
                    commandSender.showAlert(device, 5);
                }
            }
            else {
                if (settings.useDeviceSyncAlerts()){
                    deviceEventHandler.sendAlert(device.getAddress(), 1);
                } else {
                    commandSender.showAlert(device, 1);
                }
                // The WARNING write is grouped under the address so it can be cancelled if the
                // device is released first.
                Subscription subscription = triggerAlarm(device, Device.Alarm.WARNING).subscribe(deviceEntity -> {
                    Timber.i("Trigger alarm Success! %s", device.getAddress());
                }, this::logTransactionError);
                subscriptions.addSubscription(device.getAddress(), subscription);
            }
        } else {
            if (settings.useDeviceSyncAlerts()){
                deviceEventHandler.notifyDeviceChanged(device.getAddress());
            }
        }

        // Runs after the alert branch for every registered device, including ones that were not
        // trackable.
        if (device.isRegistered()) {
            deviceRepository.reportLostDeviceNow(device);
            deviceRepository.recordUsageForAddress(UsageEvent.deviceLost, device.getAddress());
            ToastUtils.showDeviceLostToast(this.context, device);
        }
    }

    /**
     * Decides asynchronously whether leaving range counts as lost, using the first lost record as
     * the latest. No record, or one at least LOST_WINDOW_MS old, means lost. Example: a record 30
     * s old on a MIDDLE device raises the distance to LONG and only notifies the sync store.
     * onRssiReading skips LONG devices, so this also stops further range checks for that device.
     */
    private void handleOutOfRange(@NonNull DeviceEntity device) {

        Timber.e("onDeviceOutOfRange");

        deviceRepository.getLostRecord(device.getAddress())
                .toList()
                .flatMap(list -> {
                    if (list.size() > 0) {
                        // Elapsed time from the newest lost record to now, in milliseconds.
                        long timeSpan = Calendar.getInstance().getTimeInMillis() - list.get(0).getLostTime();
                        if (device.getDistance() == Device.Distance.MIDDLE
                                && timeSpan < LOST_WINDOW_MS) {
                            // Fire-and-forget; the lost decision below does not wait for this
                            // update.
                            updateDistance(device, Device.Distance.LONG)
                                    .subscribe(d -> {}, this::logTransactionError);
                        }
                        return Observable.just(timeSpan >= LOST_WINDOW_MS);
                    }
                    return Observable.just(true);
                })
                .subscribe(isLost -> {
                    if (isLost) {
                        // The flag is set before saving so the repository keeps it and
                        // handleDeviceLost receives the saved entity.
                        device.setOutOfRange(true);
                        deviceRepository.updateDevice(device)
                                .subscribe(this::handleDeviceLost, this::logTransactionError);
                    }
                    else {
                        deviceEventHandler.notifyDeviceChanged(device.getAddress());
                    }
                }, error -> {
                    // If the lookup fails, the device is treated as lost rather than left in
                    // range.
                    Timber.e("getDeviceLatestLostRecord on error, but also try onDeviceLost!");
                    device.setOutOfRange(true);
                    deviceRepository.updateDevice(device)
                            .subscribe(this::handleDeviceLost, this::logTransactionError);
                });

        // Record last out of range time
        lastOutOfRangeTimes.put(device.getAddress(), Calendar.getInstance().getTimeInMillis());
        // Sent at once, before the asynchronous lost decision above has finished.
        broadcastDeviceConnected(device.getAddress(), false);
    }

    /**
     * Reads the device-info characteristic and copies its fields onto the entity. Byte 0 equal to
     * 0x01 marks an IMSI-bearing device, for which the identity fields are skipped; otherwise
     * bytes 1–8 hold four big-endian unsigned 16-bit fields. fe29Read is cleared first, so it only
     * becomes true after a parse succeeds; handleDeviceLost relies on it.
     */
    private void saveDeviceInfo(DeviceEntity device) {

        gattStateStore.setFe29Read(device.getAddress(), false);

        readRawValue(device.getAddress())
                .map(bytes -> {
                    boolean hasImsi = bytes[0] == 0x01;
                    byte[] macArray = new byte[bytes.length - 3];
                    for (int i = 0; i < macArray.length; i++) {
                        macArray[i] = bytes[i + 1];
                    }
                    if (!hasImsi) {
                        // Each field is (high & 0xFF) << 8 | (low & 0xFF); for example bytes 0x01,
                        // 0x2C give 300, and 0xFF, 0xFF give 65535 rather than -1.
                        int batch = ((bytes[1 + 0] & 0xFF) << 8) | (bytes[2] & 0xFF);
                        int hardware = ((bytes[3 + 0] & 0xFF) << 8) | (bytes[4] & 0xFF);
                        int series = ((bytes[5 + 0] & 0xFF) << 8) | (bytes[6] & 0xFF);
                        int model = ((bytes[7 + 0] & 0xFF) << 8) | (bytes[8] & 0xFF);
                        device.setBatch(batch);
                        device.setSeries(series);
                        device.setModel(model);
                        device.setHardware(hardware);
                    }
                    // Only 19-byte payloads carry firmware, in bytes 17–18; for example 0x00, 0x24
                    // gives firmware 36, which enableWeigh and packCommand then test.
                    if (bytes.length == 19) {
                        int firmware = ((bytes[17] & 0xFF) << 8) | (bytes[18] & 0xFF);
                        device.setFirmware(firmware);
                    }
                    // Marked read only after parsing finished without an exception.
                    gattStateStore.setFe29Read(device.getAddress(), true);
                    return device;
                })
                .flatMap(entity -> deviceRepository.updateDevice(device))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(entity -> {
                    Timber.d("Save device info from device!");
                }, b -> {
                    Timber.e("Failed to save device info from device!");
                });
    }

    /**
     * In airport or airplane mode writes AlertMode.DISABLED to the alert-level characteristic; a
     * failed write is replaced by the unchanged device, so callers such as setSceneMode still
     * succeed. A null device skips the write and is emitted as null.
     */
    private Observable<DeviceEntity> disableAlertForMode(DeviceEntity device) {

        if (device != null && (settings.isAirportMode() || settings.isAirplaneMode()) ) {
            return updateAlertMode(device, Device.AlertMode.DISABLED)
                    .onErrorResumeNext(Observable.just(device));
        }

        return Observable.just(device);
    }

    /**
     * Runs after a successful characteristic load. Alert 0 first clears any alarm; arrival-enabled
     * devices then get alert 8 and nothing more. Otherwise a trackable device gets alert 6, unless
     * it went out of range within LOST_WINDOW_MS. Example: out of range at t and reconnected at t
     * + 40 s gives 40000 < 60000, so no alert 6.
     */
    private void applyArrivalState(DeviceEntity device) {

        // Stop alarming if had
        commandSender.showAlert(device, 0);

        if (device.isArrivalEnabled()) {
            commandSender.showAlert(device, 8);
            return;
        }

        // A missing timestamp counts as long ago, so a first connection alerts.
        if (isTrackable(device) && (!lastOutOfRangeTimes.containsKey(device.getAddress()) ||
                Calendar.getInstance().getTimeInMillis() - lastOutOfRangeTimes.get(device.getAddress()) > LOST_WINDOW_MS)) {
            if (settings.useDeviceSyncAlerts()){
                deviceEventHandler.sendAlert(device.getAddress(), 6);
            } else {
                commandSender.showAlert(device, 6);
            }
        }
    }

    /**
     * Same rules as applyArrivalState, but sends alert 3; called from handleInRange when RSSI
     * recovers.
     */
    private void applyRangeState(DeviceEntity device) {

        // Stop alarming if had
        commandSender.showAlert(device, 0);

        if (device.isArrivalEnabled()) {
            commandSender.showAlert(device, 8);
            return;
        }

        if (isTrackable(device) && (!lastOutOfRangeTimes.containsKey(device.getAddress()) ||
                Calendar.getInstance().getTimeInMillis() - lastOutOfRangeTimes.get(device.getAddress()) > LOST_WINDOW_MS)) {
            if (settings.useDeviceSyncAlerts()){
                deviceEventHandler.sendAlert(device.getAddress(), 3);
            } else {
                commandSender.showAlert(device, 3);
            }
        }
    }

    /**
     * Adds a fresh state observer, then either suspends, when canReconnect is false, or starts a
     * one-shot timer of 5 s for trackable devices and 20 s otherwise. After the timer it re-reads
     * the device from the repository and connects by address for each entity emitted. The
     * reconnecting flag is saved once, and onDeviceConnected clears it.
     */
    private void scheduleReconnect(@NonNull DeviceEntity device) {
        subscribeStateChanges(device.getAddress());

        if (!canReconnect()) {
            setReconnectSuspended(true);
        } else {
            setReconnectSuspended(false);
            int delay = RECONNECT_DELAY_LONG_MS;

            if (isTrackable(device))
                delay = RECONNECT_DELAY_SHORT_MS;

            // If the repository emits nothing, no connect happens; an error is only logged, so
            // that attempt is dropped.
            Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .flatMap(tick -> deviceRepository.getDeviceByAddress(device.getAddress()))
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(d -> connectDevice(device.getAddress()), e -> Timber.e(e, "Error setup reconnection."));

            Timber.e("Reconnecting device %s", device.getAddress());

            // The entity is mutated here too, so onDeviceDisconnected sees isReconnecting and
            // skips releasing and lost handling on later drops.
            if (!device.isReconnecting()) {
                boolean reconnecting = true;
                deviceRepository.updateDevice(device.setReconnecting(reconnecting))
                        .subscribe(entity -> Timber.d("Device status updated"),
                                error -> Timber.e(error, "Error on updating status"));
            }
        }
    }

    /**
     * Waits for service discovery, then emits each characteristic of each service one by one, so
     * callers can act before the full list is known.
     */
    private Observable<BluetoothGattCharacteristic> loadCharacteristics(RxBleConnection connection) {
        return connection.discoverServices()
                .subscribeOn(Schedulers.newThread())
                .flatMapIterable(RxBleDeviceServices::getBluetoothGattServices)
                .flatMap(service -> Observable.from(service.getCharacteristics()));
    }

    /**
     * At most one poll per address, since the check uses the rssiSuffix key. Each tick reads RSSI
     * and passes it to onRssiReading. An error from readRssi ends this interval stream; nothing
     * here restarts it.
     */
    private void startRssiReading(String address, RxBleConnection peripheral) {

        // If already contains subscription, do not update it
        if (subscriptions.hasSubscription(address + rssiSuffix)) return;

        Timber.i("setupReadRssiSubscription");

        Subscription subscription = Observable.interval(RSSI_READ_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap(tick -> peripheral.readRssi())
                .subscribe(rssi -> onRssiReading(address, rssi), this::logTransactionError);

        subscriptions.addSubscription(address + rssiSuffix, subscription);
    }

    /**
     * Sizes COMMAND payloads for the device: 8 bytes, or 17 when the cached firmware is 10 or
     * higher; an uncached address or null firmware gets 8. Example: LOCK_CMD on firmware 12 is
     * passed to AppUtils.padBytes with 17. dispatchNotification likewise accepts only 8- or
     * 17-byte replies.
     */
    private byte[] packCommand(String macAddress, byte[] command) {
        int targetLength = 8;
        if (devices.containsKey(macAddress)) {
            DeviceEntity device = devices.get(macAddress);
            Integer firmware = device.getFirmware();
            if (firmware != null && firmware >= 10) targetLength = 17;
        }
        return AppUtils.padBytes(command, targetLength);
    }

    /**
     * Ignored unless the cached device is CONNECTED. A first byte above zero raises alert 2; zero,
     * a negative byte or null clears it with alert 0. The byte is signed, so 0x80 reads as -128
     * and dismisses.
     */
    private void onAlertNotify(String macAddress, byte[] bytes) {

        DeviceEntity device = devices.get(macAddress);
        if (device == null) return;

        if (device.getConnectionState() == Device.ConnectionState.CONNECTED) {
            if (bytes != null && bytes[0] > 0) {
                Timber.i("Device %s triggers the alert", device.getAddress());
                commandSender.showAlert(device, 2);
            } else {
                Timber.i("Device %s dismisses the alert", device.getAddress());
                commandSender.showAlert(device, 0);
            }
        } else {
            Timber.i("Device %s triggered the alert while disconnected", device.getAddress());
        }
    }

    /**
     * Only key value 1 raises alert 4; values 0 and 2 are logged and any other value is ignored.
     * Nothing happens for unknown or disconnected devices.
     */
    private void onKeyPressed(String macAddress, byte[] bytes) {
        DeviceEntity device = devices.get(macAddress);
        if (device == null) return;

        if (device.getConnectionState() == Device.ConnectionState.CONNECTED) {

            boolean shouldAlarm = false;

            if (bytes != null) {
                switch (bytes[0]) {
                    case 0:
                        Timber.i("Device %s pressed up the key", device.getAddress());
                        break;
                    case 1:
                        Timber.i("Device %s pressed down the key", device.getAddress());
                        shouldAlarm = true;
                        break;
                    case 2:
                        Timber.i("Device %s long pressed down the key", device.getAddress());
                        break;
                }
            }

            if (shouldAlarm) {
                commandSender.showAlert(device, 4);
            }
        } else {
            Timber.i("Device %s pressed the key while disconnected", device.getAddress());
        }
    }

    /**
     * Maps every connection-state event for the address through onConnectionStateChanged; the new
     * subscription is added under the address in stateSubscriptions.
     */
    private void subscribeStateChanges(String address) {
        Subscription subscription =
                getConnection(address).observeConnectionStateChanges()
                        .subscribeOn(Schedulers.io())
                        .doOnUnsubscribe(() -> Timber.d("Device Observe State Changes un-subscribed"))
                        .subscribe(state -> onConnectionStateChanged(address, state),
                                error -> Timber.e(error, "Device Observe State Changes Failure"),
                                () -> Timber.d("Device Observe State Changes Completed"));

        stateSubscriptions.addSubscription(address, subscription);
    }

    /**
     * Reached from connectDevice's doOnUnsubscribe and from onDeviceConnected when discovery finds
     * nothing. It saves DISCONNECTED with out-of-range set. If a reconnect is not already
     * underway, it also releases resources, may raise the airport take-out notice and runs lost
     * handling. It always ends by scheduling a reconnect and broadcasting connected=false.
     */
    private void onDeviceDisconnected(@NonNull String address) {

        DeviceEntity device = devices.get(address);
        if (device == null) {
            Timber.e("The device %s disconnected but has no record", address);
            return;
        }

        deviceRepository.updateDevice(device.setConnectionState(Device.ConnectionState.DISCONNECTED)
                .setOutOfRange(true))
                .subscribe(d -> {
                }, error -> Timber.e(error, "Save device disconnected state failure"));

        Timber.i("The device disconnected: %s", address);

        if (!device.isReconnecting()) {

            // Drops the live connection, so commands fail with NotConnectedException until the
            // next onDeviceConnected.
            releaseDevice(address);

            // The non-short-circuit & passes only when the device is locating and airport mode is
            // on at that moment.
            deviceRepository.isLocating(address)
                    .filter(b -> b & settings.isAirportMode())
                    .flatMap(b -> deviceRepository.getDeviceByAddress(address))
                    .observeOn(Schedulers.io())
                    .subscribe(deviceEventHandler::notifyTakeOutLuggage, Timber::e);

            // Both branches emit true, so a successful lookup always calls handleDeviceLost; the
            // only effect of a recent record on a MIDDLE device is the raise to LONG.
            deviceRepository.getLostRecord(device.getAddress())
                    .toList()
                    .flatMap(list -> {
                        if (list.size() > 0) {
                            long timeSpan = Calendar.getInstance().getTimeInMillis() - list.get(0).getLostTime();
                            if (device.getDistance() == Device.Distance.MIDDLE
                                    && timeSpan < LOST_WINDOW_MS) {
                                updateDistance(device, Device.Distance.LONG)
                                        .subscribe(d -> {}, this::logTransactionError);
                            }
                            return Observable.just(true);
                        }
                        return Observable.just(true);
                    })
                    .subscribe(isLost -> {
                        if (isLost) {
                            handleDeviceLost(device);
                        }
                        else {
                            deviceEventHandler.notifyDeviceChanged(address);
                        }
                    }, error -> {
                        Timber.e("getDeviceLatestLostRecord on error, but also try onDeviceLost!");
                        handleDeviceLost(device);
                    });

            // Record last out of range time
            lastOutOfRangeTimes.put(device.getAddress(), Calendar.getInstance().getTimeInMillis());
        }

        // Runs even while reconnecting, so each drop starts another timer and another state
        // observer.
        scheduleReconnect(device);
        broadcastDeviceConnected(device.getAddress(), false);
    }

    /**
     * Stops RSSI polling while keeping the device connected. It empties the history queue but
     * keeps the queue object, and calls rssiFilter.reset, whereas releaseDevice removes the queue
     * and calls forget.
     */
    private void removeRssiSubscription(String address) {

        if (subscriptions.hasSubscription(address + rssiSuffix)) {
            Timber.i("removeReadRssiSubscription");
            subscriptions.removeSubscription(address + rssiSuffix);
        }

        if (rssiHistory.containsKey(address))
            rssiHistory.get(address).clear();

        rssiFilter.reset(address);
    }

    /**
     * ******************************************************************************************************
     * Logging
     * *******************************************************************************************************
     */

    private void logConnectionError(Throwable error) {
        Timber.e(error, "Device Connection Failure");
    }

    private void logTransactionError(Throwable error) {
        Timber.e(error, "Device Transaction Failure");
    }

    private void logLoadError(Throwable error) {
        Timber.e(error, "There was an error loading the devices");
    }

    /**
     * Empties the device cache and live connections and ends the connection and state
     * subscriptions. Ending the connection subscriptions runs onDeviceDisconnected, which finds no
     * cached device and returns. gattSubscriptions, subscriptions and rssiHistory are left as they
     * are.
     */
    void clearCaches() {
        devices.clear();
        peripherals.clear();
        connectSubscriptions.unsubscribeAll();
        stateSubscriptions.unsubscribeAll();
    }

    public AlertNotifier getCommandSender() {
        return this.commandSender;
    }

    /**
     * The network check only logs; loading continues either way. Unsubscribing the grouped
     * subscriptions first stops old notifications, RSSI polls and pending writes before the
     * devices are loaded again on the io scheduler.
     */
    public void startSync() {

        Timber.i("Starting sync...");

        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            Timber.i("Sync canceled, connection not available");
        }

        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            Timber.d("Subscription un-subscribed on %s", Thread.currentThread().getName());
            subscriptions.unsubscribeAll();
        }


        Timber.d("Subscription on %s", Thread.currentThread().getName());

        compositeSubscription.add(
                deviceRepository.loadDevices()
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::onDeviceLoaded,
                                this::logLoadError,
                                () -> Timber.i("Completed loading " + devices.size() + " devices ")));

        vibrationOnly = settings.isVibrationOnly();
    }

    /**
     * RGTrace devices are neither cached nor connected, so every handler that looks them up in
     * devices ignores them. Caching comes before connecting because the connect and state
     * callbacks find the entity by address.
     */
    public void onDeviceLoaded(DeviceEntity device) {

        if (Device.Brand.nameOf(device.getName()) == Device.Brand.RGTrace) {
            Timber.i("It is R-G Trace, do not connect it!");
            return;
        }

        String address = device.getAddress();
        Timber.i("The device loaded %s", address);
        devices.put(address, device);
        subscribeStateChanges(address);
        connectDevice(address);

        deviceEventHandler.notifyDeviceChanged(device.getAddress());
    }

    /**
     * Only refreshes devices already cached, so an update cannot start tracking a device by
     * itself.
     */
    public void onDeviceUpdated(DeviceEntity device) {
        String address = device.getAddress();
        Timber.i("The device updated %s", address);
        if (devices.containsKey(address)) {
            devices.replace(address, device);
        }
    }

    /**
     * Opens a connection with autoConnect false. The doOnUnsubscribe ties disconnect handling to
     * this subscription ending, whether an error ends the connection stream or releaseDevice,
     * clearCaches or clearSubscriptions unsubscribes it.
     */
    private void connectDevice(@NonNull String address) {

        Subscription subscription = getConnection(address)
                .establishConnection(this.context, false)
                .subscribeOn(Schedulers.io())
                .doOnUnsubscribe(() -> onDeviceDisconnected(address))
                .subscribe(connection -> onDeviceConnected(address, connection),
                        this::logConnectionError);

        connectSubscriptions.addSubscription(address, subscription);
    }

    /**
     * Frees everything tied to the live connection: grouped and RSSI subscriptions, RSSI history
     * and filter state, the connection subscription and the connection itself. The cached entity
     * and its state observer stay, so a reconnect can reuse them.
     */
    private void releaseDevice(@NonNull String address) {
        subscriptions.removeSubscription(address);
        subscriptions.removeSubscription(address + rssiSuffix);
        rssiHistory.remove(address);
        rssiFilter.forget(address);
        connectSubscriptions.removeSubscription(address);
        peripherals.remove(address);
        Timber.d("freeDeviceResource");
    }

    /**
     * Returns the library's device handle for the address, not an open connection.
     */
    private RxBleDevice getConnection(String address) {
        return bleClient.getBleDevice(address);
    }

    /**
     * Weight is bytes 2–3 read as a big-endian unsigned value, for example 0x01, 0xF4 gives 500,
     * and is sent in a broadcast with the address.
     */
    private void onWeighReading(String address, byte[] bytes) {
        int weight = ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
        Timber.d("Got the weight from %s : %s", address, weight);

        if (weight < 0) weight = 0;

        Intent intent = new Intent("co.bridaro.antiloss.BroadcastReceiver.weigh");
        intent.putExtra("macAddress", address);
        intent.putExtra("weight", weight);
        context.sendBroadcast(intent);
    }

    /**
     * For every stored device, sends the safety-zone list; this method opens no connections
     * itself.
     */
    public void reconnectAll() {
        deviceRepository.loadDevices().subscribe(deviceEntity -> {
            sendSafetyZones(deviceEntity.getAddress());
        }, Timber::e);
    }

    /**
     * Byte 1 is the IMSI length and the IMSI bytes start at byte 2, decoded with the platform
     * default charset. Lengths that do not fit are rejected: for a 17-byte reply, 15 is accepted
     * and 16 is not, since 16 > 17 - 2. A byte such as 0x80 reads as -128 and is rejected too. The
     * saved IMSI is then sent to locateDevice with the current token.
     */
    private void onImsiReceived(String address, byte[] bytes) {
        int imsiLength = bytes[1];
        if (imsiLength < 0 || imsiLength > bytes.length - 2) {
            Timber.e("Invalid imsi length %d from %s", imsiLength, address);
            return;
        }
        byte[] imsiArray = new byte[imsiLength];
        for (int i = 0; i < imsiArray.length; i++) {
            imsiArray[i] = bytes[i + 2];
        }
        String imsi = new String(imsiArray);

        deviceRepository.getDeviceByAddress(address)
                .map(deviceEntity -> deviceEntity.setImsi(imsi))
                .flatMap(deviceEntity -> deviceRepository.updateDevice(deviceEntity))
                .subscribe(deviceEntity -> {
                    Timber.e("Successed to save imsi!");
                    deviceRepository.locateDevice(deviceRepository.getToken(), System.currentTimeMillis(),
                            deviceEntity.getAddress(), deviceEntity.getImsi())
                            .subscribe(remoteResponse -> {
                                Timber.e("Successed to activate imsi!");
                            }, throwable -> {
                                Timber.e("Failed to activate imsi!");
                            });
                }, throwable -> {
                    Timber.e("Successed to save imsi on error %s", throwable.getMessage());
                });
        Timber.d("Succeed to get imsi: %s", imsi);
    }

    /**
     * Success is byte 2 equal to 1; the result goes out in a broadcast with the address.
     */
    private void onWeighAdjusted(String address, byte[] bytes) {
        boolean success = bytes[2] == 1;
        Timber.d("%s to adjust weight %s", success ? "Succeed" : "Failed", address);

        Intent intent = new Intent("co.bridaro.antiloss.BroadcastReceiver.weigh_adjust");
        intent.putExtra("macAddress", address);
        intent.putExtra("success", success);
        context.sendBroadcast(intent);
    }

    /**
     * Does nothing unless the device supports locating. It collects the MACs of all safety zones,
     * encodes up to two of them, pads for the device and writes them to COMMAND.
     */
    public void sendSafetyZones(String address) {
        deviceRepository.isLocateSupported(address).filter(enabled -> enabled)
                .subscribe(aBoolean -> {
                    deviceRepository.getSafetyZones()
                            .map(zone -> zone.getMacAddress()).toList()
                            .map(this::encodeSafetyZoneMacs)
                            .flatMap(data -> writeCharacteristic(address, OadCharacteristics.COMMAND, packCommand(address, data)))
                            .subscribe(bytes -> {
                                Timber.d("Succeed to send safetyzone macAddress!");
                            }, error -> {
                                Timber.e("Failed to send safetyzone macAddress! error is " + error.getMessage());
                            });
                }, Timber::e);
    }

    /**
     * Byte 1 selects read-back, write-back or failure; bytes 3–4, 5–6 and 7–8 are the three
     * unsigned intervals, in the same order setLocateParams writes them.
     */
    private void onLocateParamsRead(String address, byte[] bytes) {
        switch (bytes[1]) {
            case 0x00:  //read back
                Timber.d("read back normalInterval = " + ByteUtils.bytesToUnsignedShort(new byte[]{bytes[3], bytes[4]}));
                Timber.d("read back errorInterval = " + ByteUtils.bytesToUnsignedShort(new byte[]{bytes[5], bytes[6]}));
                Timber.d("read back staticInterval = " + ByteUtils.bytesToUnsignedShort(new byte[]{bytes[7], bytes[8]}));
                Timber.d("Susseed to read back %s locate parameter", address);
                break;
            case 0x01:  //write back
                Timber.d("write back normalInterval = " + ByteUtils.bytesToUnsignedShort(new byte[]{bytes[3], bytes[4]}));
                Timber.d("write back errorInterval = " + ByteUtils.bytesToUnsignedShort(new byte[]{bytes[5], bytes[6]}));
                Timber.d("write back staticInterval = " + ByteUtils.bytesToUnsignedShort(new byte[]{bytes[7], bytes[8]}));
                Timber.d("Susseed to write back %s locate parameter", address);
                break;
            case (byte) 0xff:
                Timber.d("Failded to get %s locate parameter", address);
                break;
        }
    }

    /**
     * Passes the filter UUIDs straight to the client; no filter or an empty list goes through as
     * given.
     */
    public Observable<RxBleScanResult> scanForDevices(@Nullable UUID... filterServiceUUIDs) {
        return bleClient.scanBleDevices(filterServiceUUIDs);
    }

    /**
     * The reply comes back on the notification channel as opcode 1 and is handled by
     * onUnlockResponse.
     */
    public void requestLockStatus(String address) {
        writeCharacteristic(address, OadCharacteristics.COMMAND, packCommand(address, GET_LOCK_STATUS_CMD)).subscribe(bytes -> {
            Timber.d("Get lock status : %s", address);
        }, error -> {
            Timber.e("Failed to get lock status %s onError %s", address, error.getMessage());
        });
    }

    /**
     * Nothing is sent for an uncached address. Firmware 36 or higher adds the stored weight as two
     * bytes after the start opcode; older firmware gets only the two-byte start command. Readings
     * then arrive through dispatchNotification as opcode 2, sub-code 1.
     */
    public void enableWeigh(String address) {
        DeviceEntity deviceEntity = devices.get(address);
        if (deviceEntity != null) {
            byte[] data;
            if (deviceEntity.getFirmware() != null && deviceEntity.getFirmware() >= 36) {
                byte[] weightArr = ByteUtils.shortToBytes(deviceEntity.getWeight());
                data = new byte[]{0x02, 0x01, weightArr[0], weightArr[1]};
            } else {
                data = new byte[]{0x02, 0x01};
            }

            writeCharacteristic(address, OadCharacteristics.COMMAND, packCommand(address, data)).subscribe(bytes -> {
                Timber.d("Succeed to enable weigh!");
            }, error -> {
                Timber.e("Failed to enable weigh! error is " + error.getMessage());
            });
        }
    }

    public boolean isEnabled() {
        return scanEnabled;
    }

    public boolean isReconnectSuspended() {
        return reconnectSuspended;
    }

    private boolean shouldAutoConnect(boolean fromUser) {
        return !inSafetyZone && !vibrationOnly && fromUser;
    }

    public boolean isSyncReady() {
        return syncReady;
    }

    public Observable<Void> unbindDevice(String address) {
        return removeDevice(address, true);
    }

    /**
     * Marks the cached entity CONNECTED, stores the connection so writes can work, and saves
     * cleared reconnecting and out-of-range flags. After a one-second delay it discovers
     * characteristics; each is set up by onCharacteristicFound as it arrives, and the full list
     * then decides the result. An empty list is treated as a disconnect; otherwise the arrival
     * alerts run and a successful load is broadcast.
     */
    private void onDeviceConnected(String address, RxBleConnection connection) {

        DeviceEntity entity = devices.get(address);
        if (entity == null) {
            Timber.e("The device %s connected but has no record", address);
            return;
        }

        entity.setConnectionState(Device.ConnectionState.CONNECTED);
        peripherals.put(address, connection);

        Timber.i("The device connected: %s", entity);

        entity.setReconnecting(false)
                .setOutOfRange(false);

        deviceRepository.updateDevice(entity)
                .subscribe(d -> {
                    Timber.d("Reset device status in database success");
                }, error -> Timber.e(error, "Reset device status failure"));

        // The one-second timer delays discovery; removing it changes when notifications and
        // initial commands start.
        Observable<BluetoothGattCharacteristic> observable = Observable
                .timer(1000, TimeUnit.MILLISECONDS)
                .flatMap(tick -> loadCharacteristics(connection));

        Subscription gattSubscription = observable
                .doOnNext(i -> onCharacteristicFound(entity, i, connection))
                .toList()
                .subscribe(c -> {
                    // With no characteristics, onDeviceDisconnected runs, which releases the link
                    // and schedules a reconnect.
                    if (c.size() == 0) {
                        onDeviceDisconnected(address);
                    } else {
                        for (BluetoothGattCharacteristic item : c) {
                            Timber.d("Save device gatt characteristics success: %s", item.getUuid());
                            // Records that the device-info characteristic exists; handleDeviceLost
                            // uses this together with fe29Read.
                            if (item.getUuid().toString().equals("0000fe29-0000-1000-8000-00805f9b34fb")) {
                                gattStateStore.setHasFE29(entity.getAddress(), true);
                            }
                        }
                        applyArrivalState(entity);
                        broadcastGattLoaded(entity.getAddress(),true);
                    }
                }, error -> {
                    Timber.e(error, "Save device gatt characteristics failure");
                    broadcastGattLoaded(entity.getAddress(),false);
                });

        // Sent as soon as the connection opens, before discovery has finished.
        gattSubscriptions.addSubscription(address, gattSubscription);
        broadcastDeviceConnected(address,true);

        deviceEventHandler.notifyDeviceChanged(address);
        deviceRepository.recordUsageForAddress(UsageEvent.deviceFound, entity.getAddress());
    }

    /**
     * Records a usage event only when the zone state actually changes. The control command is then
     * rewritten for every connected device, and on completion each device's RSSI poll is started
     * or stopped to match the new isTrackable result.
     */
    private void onSafetyZoneChanged(boolean isInZone) {

        Timber.d("Safety zone changed: %s", isInZone);

        if (isInZone != this.inSafetyZone) {
            deviceRepository.recordUsageEvent(isInZone ? UsageEvent.safetyZoneEnter : UsageEvent.safetyZoneLeave);
        }

        this.inSafetyZone = isInZone;

        for (Map.Entry<String, DeviceEntity> entry : devices.entrySet()) {
            DeviceEntity device = entry.getValue();
            String address = device.getAddress();
            RxBleConnection peripheral = peripherals.get(address);
            if (peripheral == null) continue;
            applyDeviceSettings(device, peripheral)
                    .subscribe(d -> Timber.i("Update safety zone for %s successfully", device.getAddress()),
                            error -> Timber.i(error, "Update safety zone for %s failure", device.getAddress()));
        }
    }

    /**
     * Byte 1, read as unsigned, encodes the two lock states: bit 0 is the first lock and bit 1 the
     * second. So 1 is first locked, 2 is second locked and 3 is both. 128 and 129 mark the state
     * unknown; any other value leaves the store unchanged but still broadcasts and notifies. The
     * usage event is unlock only for 0.
     */
    private void onUnlockResponse(String address, byte[] bytes) {
        int result = ByteUtils.toUnsigned(bytes[1]);
        Timber.d("Succeed to %s device key %s", result == 0 ? "unlock" : "lock", address);

        if (result == 0x00) {
            gattStateStore.setLockStatusKnown(address, true);
            gattStateStore.setFirstLockLocked(address, false);
            gattStateStore.setSecondLockLocked(address, false);
        } else if (result == 0x01) {
            gattStateStore.setLockStatusKnown(address, true);
            gattStateStore.setFirstLockLocked(address, true);
            gattStateStore.setSecondLockLocked(address, false);
        } else if (result == 0x02) {
            gattStateStore.setLockStatusKnown(address, true);
            gattStateStore.setFirstLockLocked(address, false);
            gattStateStore.setSecondLockLocked(address, true);
        } else if (result == 0x03) {
            gattStateStore.setLockStatusKnown(address, true);
            gattStateStore.setFirstLockLocked(address, true);
            gattStateStore.setSecondLockLocked(address, true);
        } else if (result == 128 || result == 129) {
            gattStateStore.setLockStatusKnown(address, false);
        }

        Intent intent = new Intent("co.bridaro.antiloss.BroadcastReceiver.unlock");
        intent.putExtra("macAddress", address);
        context.sendBroadcast(intent);

        deviceEventHandler.notifyDeviceChanged(address);
        deviceRepository.recordUsageForAddress(result == 0x00 ? UsageEvent.unlockTSA : UsageEvent.lockTSA, address);
    }

    /**
     * Only logs byte 1; no state is stored.
     */
    private void onUvLevel(String address, byte[] bytes) {
        //R-UVLevel  0x06
        Timber.d("Got the UVLevel from %s : %s", address, bytes[1]);
    }

    /**
     * Opcode 0x0b with sub-code 0; the reply is handled by onMorseResponse through
     * dispatchNotification.
     */
    public void readMorseCode(String address) {
        byte[] data = {(byte) 0x0b, (byte) 0x00};
        writeCharacteristic(address, OadCharacteristics.COMMAND, packCommand(address, data)).subscribe(bytes -> {
            Timber.d("Susseed to read %s morse code", address);
        }, error -> {
            Timber.e("Failed to read morse code %s onError %s", address, error.getMessage());
        });
    }

    private boolean canAlert(Device device) {
        return isTrackable(device) && !vibrationOnly;
    }

    /**
     * The level is byte 0 as a signed value, 0 when bytes is null. In the low-battery test, > and
     * < bind before !=, which binds before &&, so it reads: the level fell AND (new < 15) differs
     * from (stored percent < 15). Example: if getBatteryPercent returns 20 and the new level is
     * 12, the level fell and 12 < 15 differs from 20 < 15, so the warning fires.
     */
    private void onBatteryLevel(String address, byte[] bytes) {
        int batteryLevel = bytes != null ? bytes[0] : 0;
        Timber.i("Device %s battery level is %d", address, batteryLevel);

        DeviceEntity device = devices.get(address);
        if (device == null) return;

        // Warns once, when a falling level goes from 15% or more to under 15%.
        if (device.getBatteryLevel() > batteryLevel && batteryLevel < 15 !=
                AppUtils.getBatteryPercent(device) < 15) {
            deviceRepository.recordUsageForAddress(UsageEvent.batteryLowWarning,address);
            deviceEventHandler.notifyBatteryLow(device);
        }

        // Crossing upward to 80 or above records a charged event; for example 75 then 85 records
        // one, 85 then 90 does not.
        if (device.getBatteryLevel() < 80 &&
            batteryLevel >= 80){
            deviceRepository.recordUsageForAddress(UsageEvent.batteryCharged,address);
        }

        // Stored only after both comparisons, which need the previous level.
        device.setBatteryLevel(batteryLevel);

        deviceRepository.updateDevice(device)
                .subscribeOn(Schedulers.io())
                .subscribe(deviceEntity -> {
                    Timber.i("Device %s battery level is saved as %d",
                            deviceEntity.getAddress(), deviceEntity.getBatteryLevel());
                    broadcastConnectStatus(deviceEntity.getAddress());
                }, error -> Timber.e("onBatteryLevelChanged " + error.getMessage()));
    }

    /**
     * Replies must be 8 or 17 bytes, the two sizes packCommand produces; other lengths are
     * dropped. Byte 0 is the opcode, opcode 2 branches again on byte 1, and unknown opcodes are
     * ignored.
     */
    private void dispatchNotification(String address, byte[] bytes) {

        if (bytes.length != 8 && bytes.length != 17) return;

        switch (bytes[0]) {
            case 1://TSA Unlock
                onUnlockResponse(address, bytes);
                break;
            case 2://TSA Weigh
                switch (bytes[1]){
                    case 1://start
                        onWeighReading(address, bytes);
                        break;
                    case 2:
                        onWeighAdjusted(address, bytes);
                        break;
                }
                break;
            case 3:
                onImsiReceived(address, bytes);
                break;
            case 5:
                onStepsReceived(address, bytes);
                break;
            case 6:
                onUvLevel(address, bytes);
                break;
            case 11:
                onMorseResponse(address, bytes);
                break;
            case 13:
                onLocateParamsRead(address, bytes);
                break;
        }
    }

    /**
     * Uses the same action as broadcastDeviceConnected but carries no connected extra.
     */
    private void broadcastConnectStatus(String macAddress) {
        Intent intent = new Intent("co.bridaro.antiloss.BroadcastReceiver.device_connect_status_changed");
        intent.putExtra("device_macaddress", macAddress);
        context.sendBroadcast(intent);
    }

    /**
     * Opcode 6 with 1 or 0; UV readings come back through onUvLevel.
     */
    public void setUvEnabled(String address, boolean enable) {
        writeCharacteristic(address, OadCharacteristics.COMMAND,
                packCommand(address, enable ? ENABLE_UV_CMD : DISABLE_UV_CMD)).subscribe(bytes -> {
            Timber.d("Succeed to %s UV!", enable ? "enable" : "disable");
        }, error -> {
            Timber.e("Failed to %s UV! error is " + error.getMessage(), enable ? "enable" : "disable");
        });
    }

    public boolean isInSafetyZone() {
        return inSafetyZone;
    }

    /**
     * The result comes back as opcode 2, sub-code 2, and is handled by onWeighAdjusted.
     */
    public void startWeighAdjust(String address) {
        writeCharacteristic(address, OadCharacteristics.COMMAND,
                packCommand(address, START_WEIGH_ADJUST_CMD)).subscribe(bytes -> {
            Timber.d("Succeed to start weigh adjust!");
        }, error -> {
            Timber.e("Failed to start weigh adjust! error is " + error.getMessage());
        });
    }

    /**
     * Writes a silence alarm command to CONTROL. CONTROL payloads come from BeaconFeature and are
     * not padded by packCommand.
     */
    public Observable<byte[]> powerOffDevice(@NonNull DeviceEntity device) {
        Timber.d("powerOffDevice (%s)!", device.getAddress());

        byte[] bytes = BeaconFeature.buildAlarmCommand(
                false,
                resolveAlertMode(device),
                Device.Alarm.SILENCE,
                resolveZoneType(device) );

        return writeCharacteristic(device.getAddress(), OadCharacteristics.CONTROL, bytes);
    }

    /**
     * Unknown addresses and cached devices without a name count as encrypted; only cached RGLite
     * and ITAG devices are sent and read without it.
     */
    private boolean usesEncryption(String address) {

        // default use encrypt
        if (devices.containsKey(address)) {
            DeviceEntity device = devices.get(address);

            if (device == null || TextUtils.isEmpty(device.getName())) return true;
            String deviceName = devices.get(address).getName();

            if (Device.Brand.nameOf(deviceName) == Device.Brand.RGLite
                    || Device.Brand.nameOf(deviceName) == Device.Brand.ITAG) {
                return false;
            }
        }

        return true;
    }

    /**
     * Rewrites the silence command with the current alert mode and zone type. When the write
     * completes, the RSSI poll is started or stopped to match isTrackable at that moment. A failed
     * write skips that step.
     */
    private Observable<DeviceEntity> applyDeviceSettings(@NonNull DeviceEntity entity,
                                                         RxBleConnection connection) {
        byte[] bytes = BeaconFeature.buildSilenceCommand(
                resolveAlertMode(entity),
                resolveZoneType(entity));

        return writeCharacteristic(entity.getAddress(), OadCharacteristics.CONTROL, bytes)
                .map(written -> entity)
                .doOnCompleted(() -> {
                    if (isTrackable(entity)) {
                        startRssiReading(entity.getAddress(), connection);
                    } else {
                        removeRssiSubscription(entity.getAddress());
                    }
                });
    }

    public void setReconnectSuspended(boolean reconnectSuspended) {
        this.reconnectSuspended = reconnectSuspended;
    }

    /**
     * Sub-code 0 logs bytes 2–5 as signed ints, 1 reports a successful write, and any other value
     * counts as a failure.
     */
    public void onMorseResponse(String address, byte[] bytes) {
        switch (bytes[1]){
            case 0:
                Timber.d("Susseed to read %s morse code ok", Arrays.toString(new int[]{
                        bytes[2], bytes[3], bytes[4], bytes[5]
                }));
                break;
            case 1:
                Timber.d("Susseed to write %s morse code ok", address);
                break;
            default:
                Timber.d("Failed to write %s morse code ok", address);
                break;
        }
    }



    /**
     * Broadcasts the connection flag with the address; used on connect, in-range, out-of-range and
     * disconnect.
     */
    private void broadcastDeviceConnected(String deviceAddress, boolean connected) {
        Intent intent = new Intent("co.bridaro.antiloss.BroadcastReceiver.device_connect_status_changed");
        intent.putExtra("connected", connected);
        intent.putExtra("device_macaddress", deviceAddress);
        context.sendBroadcast(intent);
    }

    /**
     * Replaces any earlier schedule. It ticks every 10 minutes, first after 10 minutes, for 60
     * ticks, which is 10 hours. A tick is skipped when the last airport check is under five
     * minutes old. A failed check is logged on its own stream and does not stop later ticks.
     */
    public void scheduleLocationUpdate() {
        if (locationSubscription != null && !locationSubscription.isUnsubscribed())
            locationSubscription.unsubscribe();

        locationSubscription = Observable.interval(10, TimeUnit.MINUTES)
                .take(60)
                .subscribe(o -> {
                    if (System.currentTimeMillis() - lastLocationTimeMs > 300000L){
                        LocationProvider.getLocation(context)
                                .filter(location -> location != null)
                                .flatMap(location -> checkAirportLocation(
                                        location.getLatitude(),
                                        location.getLongitude(),
                                        location.getAccuracy()))
                                .subscribe(b -> {}, Timber::e);
                    }
                }, Timber::e);
    }

    /**
     * Every stored device not saved as CONNECTED goes through scheduleReconnect, which obeys
     * canReconnect.
     */
    public void reconnectDisconnected() {
        deviceRepository.loadDevices().filter(device ->
                device.getConnectionState() != Device.ConnectionState.CONNECTED)
                .doOnNext(this::scheduleReconnect)
                .subscribe(deviceEntity -> {}, Timber::e);
    }

    /**
     * Sends the app PIN to every stored device; devices without a live connection fail the write
     * and only log.
     */
    public void sendPinCodeToAll() {

        deviceRepository.loadDevices().subscribe(entity ->
                sendPinCode(entity.getAddress()), Timber::e);
    }

    /**
     * Like setDeviceMode, but first overrides byte 2 of the command: NONE when the device has the
     * locate function, SILENCE otherwise. Commands shorter than three bytes are sent unchanged.
     */
    public Observable<DeviceEntity> setSceneMode(@NonNull DeviceEntity device) {

        Timber.d("setSceneMode (%s)!", device.getAddress());

        byte[] bytes = BeaconFeature.buildSilenceCommand(
                resolveAlertMode(device),
                resolveZoneType(device));

        if (bytes.length >= 3) {
            if (deviceRepository.hasLocateFunction(device))
                bytes[2] = (byte) Device.Alarm.NONE.value();
            else
                bytes[2] = (byte) Device.Alarm.SILENCE.value();
        }

        return writeCharacteristic(device.getAddress(), OadCharacteristics.CONTROL, bytes)
                .flatMap(b -> disableAlertForMode(device));
    }

    /**
     * Opcode 2 with 0; stops the weigh readings started by enableWeigh.
     */
    public void stopWeigh(String address) {
        writeCharacteristic(address, OadCharacteristics.COMMAND,
                packCommand(address, STOP_WEIGH_CMD)).subscribe(bytes -> {
            Timber.d("Succeed to stop weigh!");
        }, error -> {
            Timber.e("Failed to stop weigh! error is " + error.getMessage());
        });
    }

    /**
     * Turns the first four characters of the app password into digits. Example: "1234" becomes {1,
     * 2, 3, 4}. A null or shorter password, or a non-digit character, throws inside the try, so
     * nothing is sent.
     */
    public void sendPinCode(String address) {
        try {
            String pinCode = settings.getAppPassword();
            char[] charPinCodes = pinCode.toCharArray();
            writeMorseCode(address, new int[]{
                            Integer.valueOf(String.valueOf(charPinCodes[0])),
                            Integer.valueOf(String.valueOf(charPinCodes[1])),
                            Integer.valueOf(String.valueOf(charPinCodes[2])),
                            Integer.valueOf(String.valueOf(charPinCodes[3]))
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The IMSI comes back as opcode 3 and is parsed by onImsiReceived.
     */
    public void startImsiRead(String address) {
        writeCharacteristic(address, OadCharacteristics.COMMAND, packCommand(address, GET_IMSI_CMD)).subscribe(bytes -> {
            Timber.d("Succeed to start get imsi!");
        }, error -> {
            Timber.e("Failed to start get imsi! error is " + error.getMessage());
        });
    }

    /**
     * Written by broadcastGattLoaded with the load result.
     */
    public void setDeviceFlag(String address, boolean value) {
        deviceFlags.put(address, value);
    }

    /**
     * Missing addresses read as false.
     */
    public boolean getDeviceFlag(String address) {
        if (deviceFlags.containsKey(address)) {
            return deviceFlags.get(address);
        }
        return false;
    }

    /**
     * Writes sixteen 'U' bytes (0x55) to the OAD characteristic, encrypted when usesEncryption
     * says so.
     */
    public Observable<byte[]> sendOadMarker(DeviceEntity entity) {
        byte[] bytes = new byte[16];
        for (int i = 0; i < 16; i++) {
            bytes[i] = 'U';
        }
        return writeCharacteristic(entity.getAddress(), OadCharacteristics.OAD, bytes).doOnError(t -> {
            Timber.e("write oad fe27 on Error: " + t.getMessage());
        });
    }

    /**
     * Reads the device-info characteristic with the cached encryption choice; saveDeviceInfo
     * parses the result.
     */
    public Observable<byte[]> readRawValue(String address) {
        return readCharacteristic(address, OadCharacteristics.DEVICE_INFO);
    }

    public long getLocateIntervalMs() {
        return locateIntervalMs;
    }

    public void setSyncReady(boolean syncReady) {
        this.syncReady = syncReady;
    }

    /**
     * Stores the result in deviceFlags before broadcasting it.
     */
    private void broadcastGattLoaded(String address, boolean success) {
        this.setDeviceFlag(address, success);

        Intent intent = new Intent("co.bridaro.antiloss.BroadcastReceiver.device_gatt_characteristic_load");
        intent.putExtra("loaded", success);
        intent.putExtra("device_macaddress", address);
        context.sendBroadcast(intent);
    }

    /**
     * Byte 1 is a signed step delta, so 0xF0 lowers the total by 16; zero is ignored. The entity
     * is refreshed from the store before adding, and a stored -1 counts as 0, so -1 plus 7 saves
     * 7. Uncached addresses complete empty and save nothing.
     */
    private void onStepsReceived(String address, byte[] bytes) {
        byte steps = bytes[1];
        Timber.d("Got the steps from %s : %s", address, steps);
        if (steps == 0) return;

        getDeviceOrEmpty(address)
                .flatMap(deviceEntity -> deviceRepository.getDeviceStore().refreshDevice(deviceEntity))
                .flatMap(deviceEntity -> {
                    int total = (deviceEntity.getStep() == -1) ? 0 : deviceEntity.getStep();
                    total += steps;
                    return deviceRepository.updateDevice(deviceEntity.setStep(total));
                }).subscribe(deviceEntity -> {
            Timber.d("Save the sum steps from %s : %s", address, deviceEntity.getStep());
        }, throwable -> {
            Timber.e("Fail to save the sum steps from %s", address);
        });
    }

    /**
     * Rewrites the silence command with the current alert mode and zone type, then disables alerts
     * when in airport or airplane mode.
     */
    public Observable<DeviceEntity> setDeviceMode(@NonNull DeviceEntity device) {

        Timber.d("setSceneMode (%s)!", device.getAddress());

        byte[] bytes = BeaconFeature.buildSilenceCommand(
                resolveAlertMode(device),
                resolveZoneType(device));

        return writeCharacteristic(device.getAddress(), OadCharacteristics.CONTROL, bytes)
                .flatMap(b -> disableAlertForMode(device));
    }

    /**
     * False only when airport mode is on and scanning is disabled.
     */
    public boolean canReconnect() {
        return !settings.isAirportMode() || isEnabled();
    }

    /**
     * Sends the entity's stored locate parameters; setLocateParams drops them if any is zero.
     */
    public void writeLocateParams(DeviceEntity entity) {
        setLocateParams(entity.getAddress(),
                entity.getParameterVersion(),
                entity.getParameterMinLocatePeriod(),
                entity.getParameterFaultyLocatePeriod(),
                entity.getParameterMaxLocatePeriod());
    }

    /**
     * Removal without the power-off sequence.
     */
    public Observable<Void> removeDevice(String macAddress, boolean fromUser) {
        return removeDeviceFully(macAddress, fromUser, false);
    }

    /**
     * Each poll is cleaned, filtered and tested against hysteresis thresholds. Readings of 0 or
     * above, or below -99, are replaced by the last sample minus 2, or by the last sample when
     * that is already -99, and dropped while the history is empty. Example: last -70, reading 0
     * gives -72. LONG-distance devices are recorded but never tested.
     */
    private void onRssiReading(String address, @NonNull Integer rssi) {

        DeviceEntity device = devices.get(address);
        if (device == null) return;

        EvictingQueue<Double> rssiList = rssiHistory.get(address);
        if (rssiList == null) {
            rssiList = EvictingQueue.create(DistanceEstimator.KERNEL_SIZE);
            rssiHistory.put(address, rssiList);
        }

        Integer rssiValue = rssi;
        // The three toArray calls all take the newest queued sample.
        if (rssi >= 0 || rssi < -99) {
            if (rssiList.isEmpty()) return;
            if (((Double) rssiList.toArray()[rssiList.size() - 1]).intValue() > -99) {
                rssiValue = ((Double) rssiList.toArray()[rssiList.size() - 1]).intValue() - 2;
            } else {
                rssiValue = ((Double) rssiList.toArray()[rssiList.size() - 1]).intValue();
            }
            Timber.e("RSSI out of bound");
        }

        // The median over the window is used until rssiFilter.isReady reports that the tracked
        // value can replace it.
        rssiList.add(rssiValue.doubleValue());
        double rssiToCheck = rssiFilter.median(rssiList);
        SmoothedRssi outRssiForExpected = rssiFilter.filterAndTrack(address, rssiList);

        if (rssiFilter.isReady(address)) {
            rssiToCheck = outRssiForExpected.getValue();
        }

        // The threshold and the motion figure both depend on the chosen value, so they must be
        // computed after the switch above.
        double rssiTh = rssiFilter.adjustedRssi(device, rssiToCheck);
        double kMotion = rssiFilter.computePeakAmplitude(device, rssiToCheck);

        RssiDetail rssiDetail = new RssiDetail();
        rssiDetail.rawRssi = rssiValue;
        rssiDetail.resultRssi = rssiToCheck;
        rssiDetail.rssiTh = rssiTh;
        rssiDetail.kMotion = kMotion;
        rssiDetail.kMotionTh = rssiFilter.estimateDistance(device);
        deviceRepository.putRssi(address, rssiDetail);

        // Out-of-range is tested only while the device is in range, and in-range only while it is
        // out of range, so each side has its own condition.
        if (device.getDistance() != Device.Distance.LONG) {
            if (!device.isOutOfRange()) {
                // Out if the value is at or below the threshold with motion above the estimate, or
                // below -83 with motion above 1.6 × the estimate. Example: estimate 2.0, motion
                // 3.5 and value -85 meet the second clause whatever the threshold.
                boolean deviceOut = (rssiToCheck <= rssiTh && kMotion > rssiFilter.estimateDistance(device))
                        || (rssiToCheck < -83 && kMotion > rssiFilter.estimateDistance(device) * 1.6);
                if (deviceOut) {
                    handleOutOfRange(device);
                    Timber.d("Device's median of RSSI level %s is lower than the threshold %s", rssiToCheck, rssiTh, "device is now out of range");
                }
            } else {
                // Back in range needs both a value at or above the threshold and motion below the
                // estimate.
                if (rssiToCheck >= rssiTh && kMotion < rssiFilter.estimateDistance(device)) {
                    handleInRange(device);
                    Timber.d("Device's RSSI level %s is higher than the threshold %s", rssiToCheck, rssiTh, "device is now in range");
                }
            }
        }
    }

    /**
     * Used throughout for alerts, RSSI polling, reconnect delay and initial alarms.
     */
    private boolean isTrackable(Device device) {
        return !inSafetyZone && device.isAntilostEnabled();
    }

    /**
     * Writes a REMINDER alarm to CONTROL. On completion it starts or stops RSSI polling the same
     * way applyDeviceSettings does.
     */
    private Observable<DeviceEntity> writeReminderAlarm(@NonNull DeviceEntity device,
                                                        RxBleConnection connection) {
        byte[] bytes = BeaconFeature.buildAlarmCommand(
                resolveAlertMode(device),
                Device.Alarm.REMINDER,
                resolveZoneType(device));

        return writeCharacteristic(device.getAddress(), OadCharacteristics.CONTROL, bytes)
                .map(written -> device)
                .doOnCompleted(() -> {
                    if (isTrackable(device)) {
                        startRssiReading(device.getAddress(), connection);
                    } else {
                        removeRssiSubscription(device.getAddress());
                    }
                });
    }

    /**
     * setupNotification emits an inner Observable of values, which flatMap unwraps. usesEncryption
     * is checked for each packet, so changes to the cache take effect without subscribing again.
     */
    private Subscription subscribeNotification(
            String address, RxBleConnection peripheral,
            UUID charRef,
            Action1<? super byte[]> onNext) {
        return peripheral.setupNotification(charRef)
                .subscribeOn(Schedulers.io())
                .flatMap(notification -> notification)
                .map(data -> usesEncryption(address) ? JniUtils.b(context, data, false) : data)
                .subscribe(onNext, this::logTransactionError);
    }

    /**
     * 180000 ms when the argument is true, 300000 ms otherwise; checkAirportLocation passes its
     * in-airport result.
     */
    public void setScanInterval(boolean silentTime) {
        locateIntervalMs = silentTime ? 180000 : 300000;
    }

    /**
     * Like subscribeNotification, but runs action once when the notification is set up, before any
     * value arrives, so commands sent there have their replies caught.
     */
    private Subscription subscribeNotificationWithAction(
            String address, RxBleConnection peripheral, UUID charRef, Action1<? super byte[]> onNext, Action action) {
        return peripheral.setupNotification(charRef)
                .subscribeOn(Schedulers.io())
                .doOnNext(b -> action.execute())
                .flatMap(notification -> notification)
                .map(data -> usesEncryption(address) ? JniUtils.b(context, data, false) : data)
                .subscribe(onNext, this::logTransactionError);
    }

    /**
     * Sets each discovered characteristic up by UUID; UUIDs not listed are ignored. Notification
     * subscriptions are grouped under the address and cancelled by releaseDevice or startSync. For
     * fe28 it also reads byte 0 into the stored alert mode.
     */
    private void onCharacteristicFound(DeviceEntity device,
                                       BluetoothGattCharacteristic characteristic, RxBleConnection connection) {

        String address = device.getAddress();
        Subscription subscription = null;

        switch (characteristic.getUuid().toString()) {
            case "0000fe28-0000-1000-8000-00805f9b34fb": {
                subscription = subscribeNotification(device.getAddress(),connection, OadCharacteristics.ALERT_LEVEL,
                        bytes -> onAlertNotify(address, bytes));
                readCharacteristic(device.getAddress(), OadCharacteristics.ALERT_LEVEL)
                        .flatMap(bytes -> deviceRepository.updateDevice(device.setAlertMode(Device.AlertMode.valueOf(bytes[0]))))
                        .subscribe(deviceEntity -> {
                                    Timber.d("Succeed to update Alert Mode");
                                },
                                throwable -> {
                                    Timber.e("Failed to update Alert Mode on Error:" + throwable.getMessage());
                                });
                break;
            }
            case "0000fe25-0000-1000-8000-00805f9b34fb": {
                subscription = subscribeNotification(device.getAddress(),connection, OadCharacteristics.BATTERY_NOTIFY,
                        bytes -> onBatteryLevel(address, bytes));
                break;
            }
            case "0000fe23-0000-1000-8000-00805f9b34fb": {
                subscription = subscribeNotification(device.getAddress(),connection, OadCharacteristics.KEY_PRESS,
                        bytes -> onKeyPressed(address, bytes));
                break;
            }
            case "0000fe29-0000-1000-8000-00805f9b34fb": {
                saveDeviceInfo(device);
                break;
            }
            case "0000fe22-0000-1000-8000-00805f9b34fb": {
                // The COMMAND channel triggers the initial commands (IMSI, safety zones, PIN,
                // locate parameters, lock status) once it is listening for their replies.
                subscription = subscribeNotificationWithAction(device.getAddress(), connection, OadCharacteristics.COMMAND,
                        bytes -> dispatchNotification(address, bytes),
                        () -> {
                            startImsiRead(device.getAddress());
                            sendSafetyZones(address);
                            sendPinCode(address);
                            writeLocateParams(device);
                            requestLockStatus(address);
                        });
                break;
            }
            case "0000fe21-0000-1000-8000-00805f9b34fb": {
                // A successful lookup always emits true, so a trackable device gets the reminder
                // alarm and any other device gets the silence settings; the recent-record check
                // only raises MIDDLE to LONG.
                deviceRepository.getLostRecord(device.getAddress())
                        .toList()
                        .flatMap(list -> {
                            if (list.size() > 0) {
                                long timeSpan = Calendar.getInstance().getTimeInMillis() - list.get(0).getLostTime();
                                if (device.getDistance() == Device.Distance.MIDDLE
                                        && timeSpan < LOST_WINDOW_MS) {
                                    updateDistance(device, Device.Distance.LONG)
                                            .subscribe(d -> {}, this::logTransactionError);
                                }
                                return Observable.just(true);
                            }
                            return Observable.just(true);
                        })
                        .subscribe(isLost -> {
                            Subscription controlSubscription;
                            if (isTrackable(device) && isLost) {
                                controlSubscription = writeReminderAlarm(device, connection)
                                        .subscribe(d -> Timber.i("Initialize device CONTROL_CHARACTERISTIC success"),
                                                this::logTransactionError);
                            } else {
                                controlSubscription = applyDeviceSettings(device, connection)
                                        .subscribe(d -> Timber.i("Initialize device CONTROL_CHARACTERISTIC success"),
                                                this::logTransactionError);
                            }
                            if (controlSubscription != null) {
                                subscriptions.addSubscription(address, controlSubscription);
                            }
                        }, error -> {
                            // When the lookup fails, the reminder alarm is written whether or not
                            // the device is trackable.
                            Subscription controlSubscription = writeReminderAlarm(device, connection)
                                    .subscribe(d -> Timber.i("Initialize device CONTROL_CHARACTERISTIC success"),
                                            this::logTransactionError);
                            if (controlSubscription != null) {
                                subscriptions.addSubscription(address, controlSubscription);
                            }
                        });
                break;
            }
        }

        if (subscription != null) {
            subscriptions.addSubscription(address, subscription);
        }
    }

    /**
     * Byte 7 followed by the 6-byte form of at most the first two list entries; entries that do
     * not convert to 6 bytes are skipped but still use up one of the two places. Example: [valid
     * A, invalid B, valid C] gives 7 then A only, 7 bytes. Results are 1, 7 or 13 bytes before
     * padding.
     */
    private byte[] encodeSafetyZoneMacs(List<String> macAddresses) {
        byte[] byteArray = new byte[1];
        byteArray[0] = 7;
        for (int i = 0; i < macAddresses.size() && i <= 1; i++) {
            byte[] macArray = HexUtils.macToBytes(macAddresses.get(i));
            if (macArray.length != 6) continue;
            byteArray = AppUtils.concatBytes(byteArray, macArray);
        }
        return byteArray;
    }

    /**
     * Opcode 1 with 1 to lock or 0 to unlock; the reply is handled by onUnlockResponse.
     */
    public void setLock(String address, boolean lock) {
        byte[] data = lock ? LOCK_CMD : UNLOCK_CMD;
        writeCharacteristic(address, OadCharacteristics.COMMAND, packCommand(address, data)).subscribe(bytes -> {
            Timber.d(lock ? "Lock %s" : "Unlock %s", address);
        }, error -> {
            Timber.e(lock ? "Failed to lock %s onError %s" : "Failed to unlock %s onError %s",
                    address, error.getMessage());
        });
    }

    /**
     * Copies the library state onto the cached entity, leaving other states unchanged. Only the
     * connection-state column is saved. The state is broadcast whether the save succeeds or fails.
     */
    private void onConnectionStateChanged(@NonNull String address, RxBleConnection.RxBleConnectionState connectionState) {

        DeviceEntity entity = devices.get(address);
        if (entity == null) return;

        if (connectionState == RxBleConnection.RxBleConnectionState.DISCONNECTED)
            entity.setConnectionState(Device.ConnectionState.DISCONNECTED);
        else if (connectionState == RxBleConnection.RxBleConnectionState.DISCONNECTING)
            entity.setConnectionState(Device.ConnectionState.DISCONNECTING);
        else if (connectionState == RxBleConnection.RxBleConnectionState.CONNECTING)
            entity.setConnectionState(Device.ConnectionState.CONNECTING);
        else if (connectionState == RxBleConnection.RxBleConnectionState.CONNECTED)
            entity.setConnectionState(Device.ConnectionState.CONNECTED);

        deviceRepository
                .updateDeviceFields(entity, DeviceEntity.CONNECTION_STATE)
                .subscribeOn(Schedulers.io())
                .subscribe(entity_ -> {
                            Timber.d("Device status updated");
                            broadcastConnectionState(address, entity.getConnectionState());
                        },
                        error -> {
                            Timber.e(error, "Error on updating status");
                            broadcastConnectionState(address, entity.getConnectionState());
                        });

        Timber.i("Device %s, Connection State Changed: %s", address, connectionState.toString());
    }

    /**
     * Opcode 1 followed by one flag byte for unlock and one for lock, each 1 or 0.
     */
    public void setLockAndUnlock(String address, boolean unlock, boolean lock) {
        byte[] data = new byte[]{0x01, unlock ? (byte) 0x01 : (byte) 0x00, lock ? (byte) 0x01 : (byte) 0x00};
        writeCharacteristic(address, OadCharacteristics.COMMAND, packCommand(address, data)).subscribe(bytes -> {
            Timber.d("Lock and Unlock %s", address);
        }, error -> {
            Timber.e("Failed to lock and unlock %s onError %s", address, error.getMessage());
        });
    }

    /**
     * The lookup is deferred to subscribe time, and a missing device completes without emitting,
     * so chains built on it do nothing.
     */
    public Observable<DeviceEntity> getDeviceOrEmpty(@NonNull String address) {
        return Observable.defer(() -> {
            DeviceEntity device = devices.get(address);
            return (device != null) ? Observable.just(device) : Observable.empty();
        });
    }

    /**
     * Callback for subscribeNotificationWithAction.
     */
    interface Action {
        void execute();
    }


    /**
     * Sends the state enum as a serializable extra with the address.
     */
    private void broadcastConnectionState(String macAddress, Device.ConnectionState state) {
        Intent intent = new Intent("co.bridaro.antiloss.BroadcastReceiver.device_connection_state_changed");
        intent.putExtra("device_state", state);
        intent.putExtra("device_macaddress", macAddress);
        context.sendBroadcast(intent);
    }

    /**
     * Deletion differs by whether the device is cached. An uncached RGTrace device is removed from
     * the repository, and other uncached devices are left alone. For cached devices the removal
     * report is sent at call time; the rest runs only when subscribed. With fromLocal, alerts are
     * disabled and the device powered off, with a one-second pause, before deletion. After
     * deletion the device is dropped from the cache, released and cleared from the store, and its
     * notification is cancelled.
     */
    public Observable<Void> removeDeviceFully(String macAddress, boolean fromUser, boolean fromLocal) {
        DeviceEntity device = devices.get(macAddress);
        int notifyId = NotificationIds.forDevice(device);
        if (device == null) {
            Timber.d("Remove Device %s without saved records", macAddress);
            return deviceRepository.getDeviceByAddress(macAddress)
                    .flatMap(entity -> {
                        if (Device.Brand.nameOf(entity.getName()) == Device.Brand.RGTrace) {
                            return deviceRepository.removeDevice(entity);
                        }
                        return Observable.just((Void) null);
                    });
        }

        Timber.d("Remove Device %s", macAddress);
        deviceRepository.reportDeviceRemoved(device, fromUser);

        if (fromLocal) {
            return updateAlertMode(device, Device.AlertMode.DISABLED)
                    .doOnNext(d -> Timber.d("Disable alert mode: %s", device.getAddress()))
                    .doOnError(dd -> Timber.e("Failed to disable alert mode: %s", device.getAddress()))
                    .flatMap(d -> powerOffDevice(device))
                    .doOnNext(d -> Timber.d("Succeed to powerOffDevice: %s", device.getAddress()))
                    .doOnError(d -> Timber.e("Failed to powerOffDevice: %s", device.getAddress()))
                    .delay(1, TimeUnit.SECONDS)
                    .onErrorResumeNext(t -> Observable.just((byte[]) null))
                    .flatMap(p -> deviceRepository.deleteDevice(device))
                    .doOnError(e -> Timber.e(e, "Delete device failure: " + e.getMessage()))
                    .doOnNext(v1 -> {
                        DeviceEntity removed = devices.remove(macAddress);
                    })
                    .doOnNext(v1 -> {
                        releaseDevice(macAddress);
                        Timber.i("Delete device %s success", macAddress);
                    })
                    .doOnNext(v1 -> {
                        gattStateStore.clearAll(device.getAddress());
                        deviceEventHandler.cancelNotification(device.getAddress(), notifyId);
                    });
        }

        return deviceRepository.deleteDevice(device)
                .doOnError(e -> Timber.e(e, "Delete device failure: " + e.getMessage()))
                .doOnNext(v1 -> {
                    DeviceEntity removed = devices.remove(macAddress);
                })
                .doOnNext(v1 -> {
                    releaseDevice(macAddress);
                    Timber.i("Delete device %s success", macAddress);
                })
                .doOnNext(v1 -> {
                    gattStateStore.clearAll(device.getAddress());
                    deviceEventHandler.cancelNotification(device.getAddress(), notifyId);
                });
    }

    /**
     * Read through isEnabled, mainly by canReconnect.
     */
    public void setScanEnabled(boolean enabled) {
        scanEnabled = enabled;
    }

    /**
     * Adds the scan result through the repository, without caching or connecting it.
     */
    public Observable<DeviceEntity> addScannedDevice(DeviceScanResult result) {
        return deviceRepository.addScannedDevice(result).doOnNext(r -> {
            Timber.d("Device added id: %s", r.getAddress());
        });
    }

    /**
     * The first matching rule wins: airplane, then airport, then safety zone, then passive
     * distance, then vibration-only, then the anti-loss flag. Example: a PASSIVE device inside a
     * safety zone gets DISABLE, because the zone is checked first.
     */
    public BeaconFeature.FeatureState resolveAlertMode(Device device) {

        // User flight mode
        if (settings.isAirplaneMode())
            return BeaconFeature.FeatureState.VIBRATION_ONLY;

        // Airport mode
        if (settings.isAirportMode())
            return BeaconFeature.FeatureState.VIBRATION_ONLY;

        // Safety Zone
        if (inSafetyZone)
            return BeaconFeature.FeatureState.DISABLE;

        if (device.getDistance() == Device.Distance.PASSIVE)
            return BeaconFeature.FeatureState.PASSIVE;

        if (vibrationOnly)
            return BeaconFeature.FeatureState.VIBRATION_ONLY;

        return device.isAntilostEnabled() ? BeaconFeature.FeatureState.ENABLE : BeaconFeature.FeatureState.DISABLE;
    }

    /**
     * Builds the command from the current state, writes it, then sets the new flag, saves and
     * notifies. On completion it starts or stops RSSI polling. Without a live connection the write
     * fails with NotConnectedException and the flag is not changed.
     */
    public Observable<DeviceEntity> setAntilostEnabled(@NonNull DeviceEntity entity, boolean enabled) {
        byte[] bytes =
                BeaconFeature.buildSilenceCommand(resolveAlertMode(entity),
                        resolveZoneType(entity));

        return writeCharacteristic(entity.getAddress(), OadCharacteristics.CONTROL, bytes)
                .map(b -> entity.setAntilostEnabled(enabled))
                .flatMap(deviceRepository::updateDevice)
                .doOnNext(device -> deviceEventHandler.notifyDeviceChanged(entity.getAddress()))
                .doOnCompleted(() -> {
                    if (isTrackable(entity)) {
                        startRssiReading(entity.getAddress(), peripherals.get(entity.getAddress()));
                    } else if (peripherals.containsKey(entity.getAddress())) {
                        removeRssiSubscription(entity.getAddress());
                    }
                });
    }

    /**
     * Airplane mode wins over airport mode, and both over normal. A safety zone overrides all
     * three only for null firmware or firmware below 30. Example: firmware 32 in a safety zone
     * with airport mode gives airport.
     */
    public BeaconFeature.LocationMode resolveZoneType(Device device) {
        BeaconFeature.LocationMode mode = BeaconFeature.LocationMode.normal;
        if (settings.isAirplaneMode()) {
            mode = BeaconFeature.LocationMode.airplane;
        } else if (settings.isAirportMode()) {
            mode = BeaconFeature.LocationMode.airport;
        }
        return inSafetyZone && (device.getFirmware() == null || device.getFirmware() < 30) ? BeaconFeature.LocationMode.safetyZone : mode;
    }

    /**
     * ITAG devices get a single byte on their own alert characteristic, 0 for SILENCE and 1 for
     * any other alarm; other devices get a full command on CONTROL. The locate time is recorded
     * when this is called, before any subscription. After a successful write the alarm is set on
     * the entity and saved.
     */
    public Observable<DeviceEntity> triggerAlarm(@NonNull DeviceEntity device, Device.Alarm alarm) {

        UUID writeCharacteristicUuid = OadCharacteristics.CONTROL;
        byte[] data;
        if (Device.Brand.nameOf(device.getName()) == Device.Brand.ITAG) {
            writeCharacteristicUuid = OadCharacteristics.ITAG_ALERT;
            data = alarm == Device.Alarm.SILENCE ? new byte[]{0} : new byte[]{1};
        } else {
            data = BeaconFeature.buildAlarmCommand(
                    resolveAlertMode(device),
                    alarm,
                    resolveZoneType(device));
        }

        deviceRepository.recordLocateTime();

        return writeCharacteristic(device.getAddress(), writeCharacteristicUuid, data)
                .map(b -> device.setAlarm(alarm))
                .flatMap(deviceRepository::updateDevice);
    }

    /**
     * Rewrites the control settings on every connected device so the new mode takes effect at
     * once.
     */
    public void setVibrationOnly(boolean isVibrationOnly) {

        Timber.d("isVibrationOnly changed: %s", isVibrationOnly);

        this.vibrationOnly = isVibrationOnly;
        for (Map.Entry<String, DeviceEntity> entry : devices.entrySet()) {
            DeviceEntity device = entry.getValue();
            String address = device.getAddress();
            RxBleConnection peripheral = peripherals.get(address);
            if (peripheral == null) continue;
            applyDeviceSettings(device, peripheral)
                    .subscribe(d -> Timber.i("Update safety zone for %s successfully", device.getAddress()),
                            error -> Timber.i(error, "Update safety zone for %s failure", device.getAddress()));
        }
    }

    /**
     * Changes the entity at call time, so the cached device shows the new distance even before the
     * save is subscribed.
     */
    public Observable<DeviceEntity> updateDistance(@NonNull DeviceEntity device, Device.Distance distance) {
        device.setDistance(distance);
        return deviceRepository.updateDevice(device)
                .doOnNext(d -> deviceEventHandler.notifyDeviceChanged(device.getAddress()));
    }

    /**
     * Writes the mode value as one unpadded byte to the alert-level characteristic; only after it
     * succeeds is the mode set, saved and announced.
     */
    public Observable<DeviceEntity> updateAlertMode(@NonNull DeviceEntity device, Device.AlertMode alertMode) {
        byte[] value = new byte[]{(byte) alertMode.value()};
        return writeCharacteristic(device.getAddress(), OadCharacteristics.ALERT_LEVEL, value)
                .map(bytes -> device.setAlertMode(alertMode))
                .flatMap(deviceRepository::updateDevice)
                .doOnNext(d -> deviceEventHandler.notifyDeviceChanged(device.getAddress()));
    }

    /**
     * Chooses encryption from the cached device name.
     */
    private Observable<byte[]> readCharacteristic(String address, UUID uuid) {
        boolean encrypted = usesEncryption(address);
        return readCharacteristicDecrypted(address, uuid, encrypted);
    }

    /**
     * Fails with NotConnectedException when the address has no live connection.
     */
    private Observable<byte[]> readCharacteristicDecrypted(String address, UUID uuid, boolean usesEncryption) {
        RxBleConnection peripheral = peripherals.get(address);
        return peripheral != null
                ? readFromPeripheral(peripheral, uuid, usesEncryption)
                : Observable.error(new NotConnectedException());
    }

    /**
     * When encryption is on, the value read is passed through JniUtils.b before being emitted.
     */
    private Observable<byte[]> readFromPeripheral(@NonNull RxBleConnection peripheral, UUID uuid, boolean usesEncryption) {
        return peripheral.readCharacteristic(uuid)
                .subscribeOn(Schedulers.io())
                .map(bytes -> usesEncryption ? JniUtils.b(context, bytes, false) : bytes)
                .doOnError(error -> Timber.e("Read Characteristic failed " + error.getMessage()));
    }

    /**
     * Ending each connection subscription runs onDeviceDisconnected for that address.
     */
    public void clearSubscriptions() {
        connectSubscriptions.unsubscribeAll();
    }

    /**
     * Fails with NotConnectedException instead of queuing when no connection is held, so commands
     * to offline devices are not retried.
     */
    private Observable<byte[]> writeCharacteristic(String address, UUID uuid, byte... bytes) {
        RxBleConnection peripheral = peripherals.get(address);
        return peripheral != null
                ? writeToPeripheral(peripheral, uuid, usesEncryption(address), bytes)
                : Observable.error(new NotConnectedException());
    }

    /**
     * Opcode 0x0c with 1 for a successful pairing and 0 for a failed one.
     */
    public void reportPair(String address, boolean success) {
        byte[] data = {(byte) 0x0c, (byte) (success ? 1 : 0)};
        writeCharacteristic(address, OadCharacteristics.COMMAND, packCommand(address, data))
                .subscribe(aByte -> {
                    Timber.d("Succeed to report pair %s (%s)", success ? "success" : "fail", address);
                }, error -> {
                    Timber.e("Failed to report pair %s (%s) onError %s",
                            success ? "success" : "fail", address, error.getMessage());
                });
    }

    /**
     * JniUtils.a runs when this method is called, not on subscribe. The success log passes the
     * returned value through JniUtils.b when encryption is on, and shows the original bytes
     * otherwise.
     */
    private Observable<byte[]> writeToPeripheral(@NonNull RxBleConnection peripheral, UUID uuid, boolean usesEncryption, byte... bytes) {
        return peripheral.writeCharacteristic(uuid, usesEncryption ? JniUtils.a(context, bytes, false) : bytes)
                .subscribeOn(Schedulers.io())
                .doOnError(error -> Timber.e("Write Characteristic failed"))
                .doOnNext(d -> Timber.i("Write %s success: %s", uuid, Arrays.toString(usesEncryption ? JniUtils.b(context, d, false) : bytes)));
    }

    /**
     * Counts as inside a zone only when connected and the current SSID is one of the zone SSIDs. A
     * null SSID always means outside. Example: connected to an SSID missing from the list gives
     * false.
     */
    public void checkSafetyZone(final boolean connected, final String currentWifiSsid) {
        deviceRepository.getSafetyZones().doOnNext(wifiZone -> Timber.d("get %s SafetyZoneRequest : %s", wifiZone.getType(), wifiZone.getSsid()))
                .map(wifiZone -> wifiZone.getSsid()).toList()
                .subscribe(ssidList -> {
                    if (currentWifiSsid != null) {
                        boolean connectedSafetyZone = connected && ssidList.contains(currentWifiSsid);
                        onSafetyZoneChanged(connectedSafetyZone);
                    } else {
                        onSafetyZoneChanged(false);
                    }
                }, error -> {
                    Timber.e("getWifiZone error %s", error);
                });
    }

    /**
     * Always read without encryption; byte 0 as a signed int, 0 for an empty value.
     */
    public Observable<Integer> readBatteryLevel(String address) {
        return readCharacteristicDecrypted(address, OadCharacteristics.BATTERY_LEVEL, false)
                .flatMap(buffer -> Observable.just(buffer.length > 0 ? (int) buffer[0] : 0));
    }

    /**
     * The one-element array lets the lambdas below change the result. lastLocationTimeMs is set at
     * call time, before subscription. Whatever the result, all stored devices are reloaded and
     * setSceneMode is applied to each; a failing device becomes null so the others still proceed.
     * Everything ends in a single Object.
     */
    public Observable<Object> checkAirportLocation(final double latitude, final double longitude, final float accuracy) {
        final boolean[] isInAirport = {false};

        lastLocationTimeMs = System.currentTimeMillis();

        return deviceRepository.getDeviceStore().getAirportsNearby(latitude, longitude)
                .doOnNext(this::setScanInterval)
                .flatMap(inAirport -> {
                    if (inAirport) {
                        return deviceRepository.getDeviceStore().getAirportsNearbyEntities(latitude, longitude)
                                .toList()
                                .flatMap(airportEntities -> {
                                    // nearestAirport only changes when at least one airport entity
                                    // came back.
                                    if (airportEntities.size() > 0) {
                                        nearestAirport = airportEntities.get(0);
                                        isInAirport[0] = true;
                                    }

                                    if (isInAirport[0]) {
                                        RemindAirportModeActivity.scheduleRemind(context, airportEntities.get(0).getId());
                                    } else {
                                        settings.setFirstRemindAirport(false);
                                    }
                                    // Called before setAirportMode, so updateAirportState compares
                                    // the new result with the previous mode and sees the change.
                                    updateAirportState(isInAirport[0], latitude, longitude, accuracy);
                                    Timber.d("Current location %s in airport", isInAirport[0] ? "is" : "is not");
                                    settings.setAirportMode(isInAirport[0]);

                                    return Observable.just(isInAirport[0]);
                                });
                    } else {
                        isInAirport[0] = false;
                        updateAirportState(isInAirport[0], latitude, longitude, accuracy);
                        Timber.d("Current location %s in airport", isInAirport[0] ? "is" : "is not");
                        settings.setAirportMode(isInAirport[0]);
                        settings.setFirstRemindAirport(false);
                        return Observable.just(false);
                    }
                }).flatMap(b -> deviceRepository.loadDevices())
                .flatMap(deviceEntity -> setSceneMode(deviceEntity).onErrorResumeNext(Observable.just((DeviceEntity) null)))
                .toList()
                .flatMap(devices -> Observable.just(new Object()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Logs enter and leave events on a change of airport mode. Once an airport is known, entering
     * also needs the distance to be below its size, and leaving needs it above size plus accuracy.
     * Example: size 2000, accuracy 150 and distance 2100 records no leave, since it needs more
     * than 2150.
     */
    private void updateAirportState(boolean inAirport, double latitude, double longitude, float accuracy) {

        if(nearestAirport == null){

            if (inAirport && !settings.isAirportMode()){
                deviceRepository.recordUsageEvent(UsageEvent.enterAirport);
            }

            if (!inAirport && settings.isAirportMode()){
                deviceRepository.recordUsageEvent(UsageEvent.leaveAirport);
            }

        } else {

            // Enter airport
            if (inAirport && !settings.isAirportMode() && GeoUtils.lineDistance(
                    new LatLng(nearestAirport.getLatitude(), nearestAirport.getLongitude()),
                    new LatLng(latitude, longitude)) < nearestAirport.getSize()){
                deviceRepository.recordUsageEvent(UsageEvent.enterAirport);
            }

            // Leave airport
            if (!inAirport && settings.isAirportMode() && GeoUtils.lineDistance(
                    new LatLng(nearestAirport.getLatitude(), nearestAirport.getLongitude()),
                    new LatLng(latitude, longitude)) > nearestAirport.getSize() + accuracy){
                deviceRepository.recordUsageEvent(UsageEvent.leaveAirport);
            }
        }
    }

    /**
     * Runs BooleanReadFunc on the connection's operation queue.
     */
    public Observable<Boolean> requestStatus(RxBleConnection connection) {
        return connection
                .queue(new BooleanReadFunc());
    }

    /**
     * Opcode 0x0b with sub-code 1, then four values each cast to a byte, keeping only the low 8
     * bits: 300 becomes 44. The first four array elements must exist.
     */
    public void writeMorseCode(String address, int[] morseNumbers) {
        byte[] data = {0x0b, 0x01,
                (byte) morseNumbers[0],
                (byte) morseNumbers[1],
                (byte) morseNumbers[2],
                (byte) morseNumbers[3]
        };
        writeCharacteristic(address, OadCharacteristics.COMMAND, packCommand(address, data)).subscribe(bytes -> {
            Timber.d("Susseed to write %s morse code %s", address, Arrays.toString(morseNumbers));
        }, error -> {
            Timber.e("Failed to write morse code %s onError %s", address, error.getMessage());
        });
    }

    /**
     * Sends nothing if any parameter is zero. The layout is opcode 13, sub-code 1, the version's
     * low byte, then the three periods as two bytes each in the order onLocateParamsRead reads
     * them back.
     */
    private void setLocateParams(String address, int parameterVersion, int parameterMinLocatePeriod, int parameterFaultyLocatePeriod, int parameterMaxLocatePeriod) {
        if (parameterVersion == 0 || parameterMinLocatePeriod == 0 ||
                parameterFaultyLocatePeriod == 0 || parameterMaxLocatePeriod == 0) return;

        byte[] data = {ByteUtils.lowByte(13), ByteUtils.lowByte(1),
                ByteUtils.lowByte(parameterVersion),
                ByteUtils.shortToBytes(parameterMinLocatePeriod)[0], ByteUtils.shortToBytes(parameterMinLocatePeriod)[1],
                ByteUtils.shortToBytes(parameterFaultyLocatePeriod)[0], ByteUtils.shortToBytes(parameterFaultyLocatePeriod)[1],
                ByteUtils.shortToBytes(parameterMaxLocatePeriod)[0], ByteUtils.shortToBytes(parameterMaxLocatePeriod)[1]};
        writeCharacteristic(address, OadCharacteristics.COMMAND, packCommand(address, data)).subscribe(bytes -> {
            Timber.d("Susseed to set %s locate parameter", address);
        }, error -> {
            Timber.e("Failed to set locate parameter %s onError %s", address, error.getMessage());
        });
    }

}
