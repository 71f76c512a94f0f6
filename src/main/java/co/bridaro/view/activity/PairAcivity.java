/*
 * Runs the pairing screen for one chosen brand: it scans for nearby tags over Bluetooth LE, keeps
 * the first new supported one that is close enough, waits for its GATT characteristics to load,
 * then registers it with the server and opens PairDoneAcivity. Control runs startScan,
 * onScanResult, tryRegisterScannedDevice, GattLoadReceiver, registerDevice and onRegisterSuccess
 * in that order. A failure, or a 30-second timeout, goes to showRegisterError instead. The
 * repository's service-enabled flag admits one candidate at a time. timerStarted and
 * registrationCompleted coordinate the timeout with the registration request. Leaving before the
 * device is marked registered removes it again.
 */
package co.bridaro.view.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.alert.DeviceSyncStore;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.remote.ProductRegisterResponseData;
import co.bridaro.data.remote.ProductVerifyRequest;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.data.store.DevicePreferences;
import co.bridaro.databinding.ActivityPairBinding;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.DeviceScanResult;
import co.bridaro.model.Function;
import co.bridaro.model.UsageEvent;
import co.bridaro.model.deviceFunction.FunctionType;
import co.bridaro.network.NoNetworkException;
import co.bridaro.util.AppUtils;
import co.bridaro.util.BleDeviceUtils;
import co.bridaro.util.DialogHelper;

import com.polidea.rxandroidble.RxBleScanResult;
import com.polidea.rxandroidble.exceptions.BleScanException;

import java.util.List;
import java.util.concurrent.TimeUnit;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Activity shown during the process of connecting new devices
 */
@RuntimePermissions
public class PairAcivity extends BaseActivity {

    /**
     * Intent extra holding the chosen brand's toString value. onCreate reads it back, and
     * onScanResult compares it as-is with advertised device names.
     */
    private final static String EXTRA_BRAND = "DATA_BRAND";
    /**
     * Signal-strength limits in dBm, public and non-final so other code can change them. A scan
     * result must exceed both minRssi and baseRssiThreshold, which is lowered by luggageRssiOffset
     * to -83 for RGLuggage names. With the values here a reading of -55 passes, while -70 fails
     * the minRssi test.
     */
    public static double baseRssiThreshold = -80;
    public static double nearRssiThreshold = -5;
    public static double luggageRssiOffset = -3;
    public static double minRssi = -60;//Minimum rssi
    public static double farRssiThreshold = -15;
    public static long scanTimeoutMillis = 5000;

    //Result extra set when location permission can no longer be requested
    public final static String RESULT_NEVER_ASK_FOR_LOCATION = "result_never_ask_for_loction";

    @BindView(R.id.bg_brand)
    public ImageView bgBrand;
    @BindView(R.id.iv_loading)
    public ImageView ivLoading;
    private BeaconDeviceManager deviceBleManager;
    private DeviceManager deviceRepository;
    private DevicePreferences preferenceStore;
    private DeviceSyncStore deviceSyncStore;
    /**
     * The scan, the 30-second registration timer and the registration request. onDestroy
     * unsubscribes each of them, and the scan is also stopped in onPause and before any restart.
     */
    private Subscription scanSubscription;
    private Subscription timeoutSubscription;
    private Subscription registerSubscription;
    /**
     * Registered only once a scanned device has been saved in tryRegisterScannedDevice, so its
     * broadcasts are handled only while device is set.
     */
    private GattLoadReceiver gattLoadReceiver = new GattLoadReceiver();
    /**
     * Last dialog from showConfirmDialog. The Bluetooth state receiver dismisses it when the
     * adapter turns on.
     */
    private AlertDialog dialog;
    /**
     * Candidate being paired. It is set from the saved scan result and replaced by each
     * updateDevice result, and is null until a device is saved.
     */
    private DeviceEntity device;
    private ValueAnimator loadingAnimator;
    private AppPreferences appPreferences;
    private boolean isScanArcBoot;
    private String brandName;
    /**
     * Reacts only to the adapter reaching STATE_ON. It closes any open scan-error dialog and runs
     * checkBluetoothState again, without the user having to act.
     */
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (state == BluetoothAdapter.STATE_ON) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    checkBluetoothState();
                }
            }
        }
    };
    /**
     * Set by the first registerDevice call. It blocks a second timer and request, and stops
     * GattLoadReceiver from aborting on a later disconnect.
     */
    private boolean timerStarted = false;
    /**
     * Set once the server reply passes validation in onRegisterSuccess; after that the timeout
     * callback does nothing.
     */
    private boolean registrationCompleted = false;


    /**
     * Logs every scan error but shows a dialog only for BleScanException. A failure while building
     * that dialog is caught and logged, so it cannot escape the scan's error callback.
     */
    private void handleLoadError(final Throwable throwable) {
        try {
            Timber.e(throwable, "There was an error loading the devices");
            if (throwable instanceof BleScanException) {
                showScanError((BleScanException) throwable);
            }
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }
    }

    /**
     * True while a scan subscription is live; checked so the old scan is stopped before pausing or
     * starting another.
     */
    private boolean isScanSubscribed() {
        return scanSubscription != null && !scanSubscription.isUnsubscribed();
    }

    /**
     * Registers the candidate once its GATT data has loaded. The device flag is cleared on every
     * call, but the timer and the request start only on the first. Devices without FE29 support in
     * preferences use the legacy endpoint. For the others the raw value is read, parsed and
     * stored, then verified or registered.
     */
    private void registerDevice() {
        deviceBleManager.setDeviceFlag(device.getAddress(), false);
        if (timerStarted) return;
        timerStarted = true;
        // If no successful reply arrives within 30 seconds, the pending request is cancelled and a
        // timeout error is shown. An error from the timer itself just leaves the screen.
        timeoutSubscription = Observable.timer(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    if (!isFinishing() && !registrationCompleted) {
                        Timber.e("Register timer out!");
                        if (registerSubscription != null && !registerSubscription.isUnsubscribed()) {
                            registerSubscription.unsubscribe();
                        }
                        showRegisterError(null, true, null);
                    }

                }, (e) -> {
                    onBackPressed();
                });

        if (!preferenceStore.isHasFE29(device.getAddress())) {
            //Devices without FE29 support use the legacy registration
            registerSubscription = deviceRepository.registerLegacyProduct(deviceRepository.getToken(), device)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((response) -> {
                        Timber.e("Success to registerProductLegacy");
                        onRegisterSuccess(response.data);

                    }, (e) -> {
                        Timber.e("Failed to registerProductLegacy on error : " + e.getMessage());
                        showRegisterError(e, false, null);

                    });

        } else {
            // Payload layout: byte 0 picks the branch, and a value of 1 selects verify. Bytes 1 to
            // length-3 form tMacaddr. For a 19-byte payload, bytes 17 and 18 are a big-endian
            // firmware number. With 19 bytes tMacaddr holds 16 bytes, and bytes 0x01, 0x02 at 17
            // and 18 give firmware 258.
            registerSubscription = deviceBleManager.readRawValue(device.getAddress()).flatMap(bs -> {
                char firstByte = (char) bs[0];
                boolean isERitDevice = (firstByte == 1) ? true : false;
                byte[] tMacaddr = new byte[bs.length - 3];
                for (int i = 0; i < tMacaddr.length; i++) {
                    tMacaddr[i] = bs[i + 1];
                }
                if (isERitDevice) {
                    // The tMacaddr bytes are Base64-encoded and trimmed of surrounding whitespace,
                    // then sent in the verify request together with the stored firmware.
                    String base64EncodeString = Base64.encodeToString(tMacaddr, Base64.DEFAULT).toString().trim();
                    base64EncodeString.replaceAll("\\n", "");
                    if (bs.length == 19) {
                        int low = bs[18] & 0xFF;
                        int high = bs[17] & 0xFF;
                        int firmwareVersion = (high << 8 | low);
                        device.setFirmware(firmwareVersion);
                    }
                    // Saves the device, updates it together with the cache, then calls
                    // verifyProduct. The firmware sent is taken from the saved entity.
                    return deviceRepository.updateDevice(device)
                            .flatMap(deviceEntity -> deviceRepository.updateDeviceAndCache(deviceEntity))
                            .flatMap(deviceEntity -> deviceRepository.verifyProduct(deviceRepository.getToken(), new ProductVerifyRequest(base64EncodeString, deviceEntity.getFirmware())));
                } else {
                    // Each pair of bytes is read big-endian as an unsigned value, so bytes 0x00
                    // and 0x2A at positions 1 and 2 give batch 42.
                    int batch = ((bs[1] & 0xFF) << 8 | (bs[2] & 0xFF));
                    int hardware = ((bs[3] & 0xFF) << 8 | (bs[4] & 0xFF));
                    int series = ((bs[5] & 0xFF) << 8 | (bs[6] & 0xFF));
                    int model = ((bs[7] & 0xFF) << 8 | (bs[8] & 0xFF));
                    device.setBatch(batch);
                    device.setSeries(series);
                    device.setModel(model);
                    device.setHardware(hardware);
                    if (bs.length == 19) {
                        int low = bs[18] & 0xFF;
                        int high = bs[17] & 0xFF;
                        int firmwareVersion = (high << 8 | low);
                        device.setFirmware(firmwareVersion);
                    }
                    if (Device.Brand.isBrand(device.getName(), Device.Brand.RGLuggage)) {
                        //Fixed identification values for luggage devices
                        device.setHardware(1020);
                        device.setModel(1048);
                        device.setSeries(1026);
                        device.setBatch(1048);
                    }
                    // The parsed identifiers are persisted before registerProduct runs, so the
                    // request is built from the stored entity.
                    return deviceRepository.updateDevice(device)
                            .flatMap(deviceEntity -> deviceRepository.updateDeviceAndCache(deviceEntity))
                            .flatMap(deviceEntity -> deviceRepository.registerProduct(deviceRepository.getToken(), deviceEntity));
                }

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((response) -> {
                        onRegisterSuccess(response.data);
                    }, (e) -> {
                        Timber.e("Failed to productVerify on error : " + e.getMessage());
                        showRegisterError(e, false, null);
                    });

        }
    }

    /**
     * Turns the adapter off if it is on, then opens the system Bluetooth settings. Any exception
     * is printed and ignored.
     */
    private void openBluetoothSettings() {
        try {
            BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
            if (btAdapter != null) {
                if (btAdapter.isEnabled()) {
                    btAdapter.disable();
                }

            }
            Intent btsettings = new Intent();
            btsettings.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(btsettings);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Check necessary service and permission
     */
    private void checkBluetoothState(){
        // Goes through PairPermissionHelper rather than calling startScan directly, so the
        // location-permission handlers annotated below take part.
        PairPermissionHelper.startScanWithCheck(this);
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * An unregistered device is removed before leaving. finish runs once the removal completes or
     * fails.
     */
    @Override
    public void onBackPressed() {
        // A device set by tryRegisterScannedDevice stays unregistered until onRegisterSuccess
        // marks it, so a back press during pairing takes this branch.
        if (device != null && !device.isRegistered()) {
            deviceBleManager.removeDevice(device.getAddress(), false)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> {

                    }, (throwabel) -> {
                        Timber.e(throwabel, "Failed to remove device");
                        finish();
                        AppUtils.applySecondaryPopUpTransition(PairAcivity.this);
                    }, () -> {
                        finish();
                        AppUtils.applySecondaryPopUpTransition(PairAcivity.this);
                    });
        } else {
            finish();
            AppUtils.applySecondaryPopUpTransition(PairAcivity.this);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPairBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_pair);
        ButterKnife.bind(this);

        // All collaborators come from the application component. They must be set before the
        // receivers or scan callbacks can run.
        deviceBleManager = AntilossApplication.from(this).getAppComponent().beaconDeviceManager();
        deviceRepository = AntilossApplication.from(this).getAppComponent().deviceManager();
        preferenceStore = AntilossApplication.from(this).getAppComponent().devicePreferences();
        deviceSyncStore = AntilossApplication.from(this).getAppComponent().deviceSyncStore();
        appPreferences = AntilossApplication.from(this).getAppComponent().appPreferences();
        brandName = getIntent().getStringExtra(EXTRA_BRAND);
        // Only the background image depends on the brand; unrecognised names keep the layout
        // default.
        switch (Device.Brand.nameOf(brandName)) {
            case RUNNER:
            case UP:
            case INFINITE:
                bgBrand.setImageResource(R.drawable.bg_pair_runner_infinite_up);
                break;
            case URBAN:
            case URBANPLUS:
                bgBrand.setImageResource(R.drawable.bg_pair_urban);
                break;
            case JOURNEY:
            case JOURNEYPLUS:
                bgBrand.setImageResource(R.drawable.bg_pair_journey);
                break;
            default:
                break;
        }
        isScanArcBoot = getIntent().getBooleanExtra("data_is_scan_arc_boot", false);
        // Clears the single-candidate gate left over from any earlier pairing, so
        // tryRegisterScannedDevice can accept a device.
        deviceRepository.setServiceEnabled(false);
        // Registered here and unregistered in onDestroy, so the Bluetooth-on reaction covers the
        // whole screen lifetime.
        registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        // Spins the loading icon once every 1.5 seconds, at a steady rate and without end, until
        // onDestroy cancels it.
        loadingAnimator = ObjectAnimator.ofFloat(ivLoading, "rotation", 0f, 360f);
        loadingAnimator.setDuration(1500);
        loadingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.start();
    }

    @Override
    public void onDestroy() {
        AppUtils.unregisterReceiverSafely(this, bluetoothStateReceiver);

        if (isScanSubscribed()) {
            scanSubscription.unsubscribe();
        }
        // gattLoadReceiver is registered only after a device was saved, so it may not be
        // registered at this point.
        AppUtils.unregisterReceiverSafely(this, gattLoadReceiver);
        if (registerSubscription != null && !registerSubscription.isUnsubscribed()) {
            registerSubscription.unsubscribe();
        }
        // Also cancels the registration timeout timer, so its callback cannot run after destroy.
        cancelRegisterSubscription();
        loadingAnimator.cancel();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Scanning stops whenever the screen is hidden; onResume starts it again.
        if (isScanSubscribed()) {
            scanSubscription.unsubscribe();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PairPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any leftover scan is stopped before the permission and service check starts a fresh one.
        if (isScanSubscribed()) {
            scanSubscription.unsubscribe();
        }
        checkBluetoothState();
    }

    //Start scanning once location permission is granted
    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void startScan() {
        // Announces the granted location permission to other receivers of this action before
        // scanning starts.
        sendBroadcast(new Intent("co.bridaro.antiloss.BroadcastReceiver.location_permission_granted"));
        if (isScanSubscribed()) {
            scanSubscription.unsubscribe();
        }

        // Results arrive on the main thread. Errors go to handleLoadError, and completion does
        // nothing.
        scanSubscription = deviceBleManager.scanForDevices()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onScanResult,
                        this::handleLoadError,
                        this::onScanCompleted);
    }



    /**
     * Runs when location is denied; the scan is simply not started.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationDenied() {
        // NOOP
    }

    /**
     * Continues the permission request after the rationale is shown
     *
     * @param request Permission request
     */
    @OnShowRationale({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void handlePermissionRationale(PermissionRequest request) {
        // Proceeds at once, without showing any rationale UI.
        request.proceed();
    }

    /**
     * RESULT_OK is returned when the pairing-done screen is confirmed. It is also returned with
     * RESULT_NEVER_ASK_FOR_LOCATION set when location can no longer be requested.
     */
    public static Intent createIntent(Activity activity, Device.Brand brand) {
        Intent newIntent = new Intent(activity, PairAcivity.class);
        newIntent.putExtra(EXTRA_BRAND, brand.toString());
        return newIntent;
    }

    private void onScanCompleted() {
    }

    /**
     * Keeps only results that fit the chosen brand. An advertised name of B-One is accepted only
     * for the URBAN, URBANPLUS, JOURNEY and JOURNEYPLUS brands. Any other name must be a RUNNER,
     * INFINITE or UP name and equal brandName exactly. For example, with brandName JOURNEY a B-One
     * result passes, while a RUNNER result is dropped.
     */
    void onScanResult(RxBleScanResult scanResult) {
        if (TextUtils.isEmpty(brandName)) return;
        String deviceName = scanResult.getBleDevice().getName();
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }
        if (deviceName.equals("B-One")) {
            if (Device.Brand.isNotBrand(brandName,
                    Device.Brand.URBAN,
                    Device.Brand.URBANPLUS,
                    Device.Brand.JOURNEY,
                    Device.Brand.JOURNEYPLUS)) return;
        } else {
            if (!Device.Brand.isBrand(deviceName,
                    Device.Brand.RUNNER,
                    Device.Brand.INFINITE,
                    Device.Brand.UP)) return;
            if (!deviceName.equals(brandName)) return;
        }

        // Counts stored devices with the same MAC address. Any match marks the result as already
        // known, and known results are not added.
        deviceRepository.getDeviceByAddress(scanResult.getBleDevice().getMacAddress())
                .count().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((deviceCount) -> {
                    tryRegisterScannedDevice(scanResult, deviceCount > 0);
                }, (e) -> {
                    Timber.e("onNextScanResult Failed " + e.getMessage());
                });
    }


    void tryRegisterScannedDevice(RxBleScanResult scanResult, boolean isExist) {
        // Drops results BleDeviceUtils does not recognise, then applies the RSSI limits described
        // at the threshold fields.
        if (!BleDeviceUtils.isSupportedDevice(scanResult)) return;

        if (scanResult.getRssi() > minRssi) {
            if (scanResult.getRssi() > (Device.Brand.nameOf(scanResult.getBleDevice().getName()) == Device.Brand.RGLuggage ?
                    baseRssiThreshold + luggageRssiOffset : baseRssiThreshold)) {
                // Only a new device is taken, and only while no other candidate is in progress.
                // The flag set here is cleared again if saving fails.
                if (!isExist && !deviceRepository.isServiceEnabled()) {
                    //Block further registrations until this one finishes
                    deviceRepository.setServiceEnabled(true);
                    DeviceScanResult scanRes = new DeviceScanResult(scanResult, isExist);
                    if (scanResult.getBleDevice().getName().equals("B-One")) {
                        // B-One results carry the brand chosen on this screen, since several
                        // brands here share that advertised name.
                        scanRes.setBoneName(brandName);
                    }

                    //Save a device that scanned and will connect to
                    deviceBleManager.addScannedDevice(scanRes)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe((savedDevice) -> {
                                // Stops scanning once a candidate is saved, so no further results
                                // arrive during pairing.
                                AppUtils.unsubscribeQuietly(scanSubscription);
                                device = savedDevice;
                                //Listen for the GATT characteristics load event of the saved device
                                registerReceiver(gattLoadReceiver, new IntentFilter("co.bridaro.antiloss.BroadcastReceiver.device_gatt_characteristic_load"));
                                // Called only after the receiver is registered, so any load
                                // broadcast that follows this call is received.
                                deviceBleManager.onDeviceLoaded(savedDevice);
                                Timber.d("Device added id: %s", savedDevice.getAddress());

                            }, (e) -> {
                                Timber.e(e, "There was an error loading the devices");
                                deviceRepository.setServiceEnabled(false);
                            });
                }
            }
        }
    }

    /**
     * Handles GATT load broadcasts for the saved candidate. A loaded broadcast for the current
     * device refreshes it and starts registerDevice. A not-loaded broadcast ends pairing only
     * while registration has not begun. A missing loaded extra counts as loaded.
     */
    private class GattLoadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("co.bridaro.antiloss.BroadcastReceiver.device_gatt_characteristic_load")) {
                boolean state = intent.getBooleanExtra("loaded", true);
                String mAddr = intent.getStringExtra("device_macaddress");
                Timber.d("device: %s %s connected", mAddr, ((state) ? "is" : "is not"));
                if (state && mAddr.equals(device.getAddress())) {
                    // The refreshed entity replaces device before registerDevice runs, so
                    // registration starts from the stored copy.
                    deviceRepository.updateDevice(device)
                            .subscribe((deviceEntity) -> {
                                        device = deviceEntity;
                                        registerDevice();
                                    }
                                    , (throwable) -> {
                                        Timber.e("Failed to getDevice on error : " + throwable.getMessage());
                                    });
                } else if (!state) {
                    //Abort pairing when the device disconnects before registration starts
                    if (!timerStarted) {
                        if (registerSubscription != null && !registerSubscription.isUnsubscribed()) {
                            registerSubscription.unsubscribe();
                        }
                        // onBackPressed then removes the still-unregistered device before
                        // finishing.
                        Toast.makeText(context, context.getResources().getString(R.string.failed_to_connect_device), Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    }

                }

            }
        }
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void finishNeverAskLocation() {
        //Location permission can no longer be requested, report it to the caller
        setResult(RESULT_OK, new Intent().putExtra(RESULT_NEVER_ASK_FOR_LOCATION, true));
        // The result is set before onBackPressed, so it is delivered when the activity finishes.
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, such as the one from PairDoneAcivity's done button, is passed on and
        // closes this screen. The request code is not checked.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Dismisses any previous dialog so only one is tracked in dialog. The callback runs only when
     * the user confirms.
     */
    private void showConfirmDialog(final String message, final String confirmText, final ConfirmCallback callback) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = DialogHelper.showPositiveDialog(PairAcivity.this, message, confirmText, true, (confirmed) -> {
            if (confirmed) {
                callback.onConfirm();
            }
        });

    }

    private void showScanError(BleScanException error) {
        // Chooses the dialog by the exception's reason code. Code 1 offers Bluetooth settings and
        // code 4 offers location settings. Codes 2 and 3, and any other code, show a message whose
        // confirm button does nothing more.
        switch (error.getReason()) {
            case 1:
                showConfirmDialog(
                        getResources().getString(R.string.select_device_enable_bluetooth),
                        getResources().getString(R.string.select_device_enable),
                        () -> {
                            Intent in = new Intent();
                            in.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                            startActivity(in);
                        }
                );
                break;
            case 2:
                showConfirmDialog(getResources().getString(R.string.select_device_no_bluetooth),
                        getResources().getString(R.string.select_device_confirm), () -> {
                        });
                break;
            case 4:
                showConfirmDialog(getResources().getString(R.string.select_device_require_location),
                        getResources().getString(R.string.select_device_enable),
                        () -> {
                            Intent in = new Intent();
                            in.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(in);
                        });
                break;
            case 3:
                showConfirmDialog(getResources().getString(R.string.select_device_location_permission_is_required),
                        getResources().getString(R.string.select_device_confirm), () -> {
                        });
                break;
            default:
                showConfirmDialog(getResources().getString(R.string.select_device_unable_to_scan),
                        getResources().getString(R.string.select_device_confirm), () -> {
                        });
                break;

        }
    }

    /**
     * Checks the server reply in order. A userName means another account owns the device, and a
     * null ui sends the user to UpgradeActivity. A missing resourceUrl, brand or modelName, or an
     * empty function list, is an error. Otherwise the device is filled in and saved, and
     * PairDoneAcivity is opened.
     */
    private void onRegisterSuccess(ProductRegisterResponseData object) {
        //As finish registering, stop the timeout
        cancelRegisterSubscription();
        if (!TextUtils.isEmpty(object.userName)) {
            //Device is already registered by another user
            showRegisterError(null, false, object.userName);
        } else if (object.ui == null) {
            UpgradeActivity.start(PairAcivity.this);
            finish();
        } else if (TextUtils.isEmpty(object.resourceUrl)
                || TextUtils.isEmpty(object.brand)
                || TextUtils.isEmpty(object.modelName)
                || object.function.size() == 0
                || object.ui == null) {
            showRegisterError(null, false, null);
        } else {
            //Handle registered device
            registrationCompleted = true;
            device.setSeriesString(object.series);
            device.setRegistered(true);
            device.setBrandUrl(object.url);

            //Device name and brand name have the same value for these brands
            if (Device.Brand.isBrand(device.getName(), Device.Brand.URBAN
                    , Device.Brand.URBANPLUS
                    , Device.Brand.JOURNEY
                    , Device.Brand.JOURNEYPLUS)) {
                object.listName = object.modelName = brandName;
            }
            device.setModelName(object.modelName);
            device.setName(object.modelName);
            device.setListName(object.listName);
            device.setBrand(object.brand);
            // Keeps the low 24 bits as six uppercase hex digits, so 0xFF336699 becomes #336699 and
            // 0x1F becomes #00001F.
            device.setThemeColor(String.format("#%06X", (0xFFFFFF & object.themeColor)));
            device.setResourceUrl(object.resourceUrl);
            device.setUiType(object.ui);
            if (object.productParameter != null) {
                device.setParameterVersion(object.productParameter.version);
                device.setParameterMinLocatePeriod(object.productParameter.minLocatePeriod);
                device.setParameterMaxLocatePeriod(object.productParameter.maxLocatePeriod);
                device.setParameterFaultyLocatePeriod(object.productParameter.faultyLocatePeriod);
                device.setWeight(object.productParameter.weight);
            }

            // The function list is replaced, not merged, with the functions converted for the
            // device's UI type.
            device.getFuntions().clear();
            List<Function> functions = FunctionType.convertRemoteFunction(device.getUiType(), object.function);
            device.getFuntions().addAll(functions);

            //Logic to set distance to MIDDLE if anti loss middle is included
            if (FunctionType.convertFunctionToType(functions).contains(FunctionType.antilossMiddle)) {
                device.setDistance(Device.Distance.MIDDLE);
            }
            // The follow-up steps run only after both saves succeed. A failure shows the generic
            // error and removes the device.
            deviceRepository.updateDevice(device)
                    .flatMap((deviceEntity -> deviceRepository.updateDeviceAndCache(device)))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((deviceEntity) -> {
                        //Save usage event
                        deviceRepository.recordUsageForAddress(UsageEvent.deviceAdded, deviceEntity.getAddress());
                        deviceSyncStore.notifyDeviceChanged(deviceEntity.getAddress());
                        deviceBleManager.reconnectAll();
                        deviceBleManager.writeLocateParams(deviceEntity);
                        startActivityForResult(PairDoneAcivity.createIntent(PairAcivity.this, deviceEntity.getAddress()), 1098);
                        appPreferences.setLastOperationDeviceAddress(device.getAddress());

                    }, (error) -> {
                        showRegisterError(error, false, null);
                    });
        }

    }

    /**
     * Action that showConfirmDialog runs when the user confirms.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }



    /**
     * Picks one message: no network wins over timeout, and timeout wins over HTTP 401, with the
     * generic failure as fallback. A non-empty userName replaces all of these. Dismissing the
     * dialog leaves through onBackPressed, and the device is fully removed straight away.
     */
    private void showRegisterError(@Nullable Throwable error, boolean fromTimeout, String userName) {
        cancelRegisterSubscription();
        String message = getResources().getString(R.string.register_failed);
        if (error instanceof NoNetworkException) {
            message = getResources().getString(R.string.dialog_no_network);
        } else if (fromTimeout) {
            message = getResources().getString(R.string.error_time_out);
        } else if (error != null && error instanceof HttpException && ((HttpException) error).response().code() == 401) {
            message = getResources().getString(R.string.error_product_register_401);
        }
        if (!TextUtils.isEmpty(userName)) {
            message = getResources().getString(R.string.device_register_by_who, userName);
        }
        DialogHelper.showPositiveDialog(PairAcivity.this, message, getResources().getString(R.string.select_device_confirm), true, (pressedButton) -> {
            onBackPressed();
        });
        deviceBleManager.removeDeviceFully(device.getAddress(), false, false).subscribe(v -> {}, Timber::e);
    }

    /**
     * Cancels only the 30-second timeout timer; callers cancel registerSubscription separately
     * where needed.
     */
    private void cancelRegisterSubscription() {
        if (timeoutSubscription != null && !timeoutSubscription.isUnsubscribed()) {
            timeoutSubscription.unsubscribe();
        }
    }
}
