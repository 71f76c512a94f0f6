/*
 * Runs an over-the-air firmware update of a Bluetooth LE device, chosen by MAC address, and shows
 * its progress. prepareFirmware picks the image source. With a download it registers the device,
 * downloads the image and locates the device by scan in runOadForAddress. With a local file it
 * first sends the known device an OAD marker and unbinds it in runOadSequence. Both paths connect,
 * check status, discover services and then call executeOad. executeOad loads the image, listens on
 * FFC2, writes a header to FFC1 and answers each block request with sendBlock or
 * sendBlockWithRetry. handleSuccess and handleFailure end the run, and all these callbacks share
 * transferState, the image buffers and the subscription fields.
 */
package co.bridaro.view.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.alert.DeviceSyncStore;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.beacon.OadCharacteristics;
import co.bridaro.beacon.firmware.FirmwareUpdater;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.databinding.OadActivityBinding;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.DeviceScanResult;
import co.bridaro.model.UsageEvent;
import co.bridaro.util.AppUtils;
import co.bridaro.util.ByteUtils;
import co.bridaro.util.DialogHelper;
import co.bridaro.util.HexUtils;
import co.bridaro.util.ImageFileLoader;
import co.bridaro.util.OneDecimalFormatter;
import co.bridaro.view.utils.ImageBindingAdapters;

import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.RxBleScanResult;

import net.frakbot.jumpingbeans.JumpingBeans;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class OADActivity extends BaseActivity {
    /**
     * Set in onCreate and never cleared in this class, so after destruction it still holds the
     * last instance; isActivityAlive therefore relies on isDestroyed and isFinishing rather than
     * on a null check.
     */
    private static Activity currentActivity;
    public static final String EXTRA_MAC_ADDRESS = "MacAddress";
    public static final String EXTRA_FILE_PATH = "FilePath";
    public static final String EXTRA_IS_OAD_AGAIN = "IsOadAgain";
    /**
     * Starts at -1 so the first real progress value, which is zero or more, never equals it and
     * always updates the views.
     */
    private float lastProgress = -1f;
    public static final String ARC_BOOT_NAME = "ARC BOOT";
    //OAD Variables

    private static final int BLOCK_SIZE = 16;
    /**
     * 262144 bytes is 256 × 1024; isBlockInRange keeps every 16-byte copy inside this buffer, so
     * the last offset allowed is 262144 - 16 = 262128.
     */
    private static final int IMAGE_BUFFER_SIZE = 262144;
    /**
     * Used as the full length of a block packet: a 2-byte block index followed by BLOCK_SIZE data
     * bytes, so data starts at index 18 - 16 = 2.
     */
    private static final int HEADER_SIZE = 18;
    /**
     * Offset in the image where loadImage starts copying the 4 metadata bytes, bytes 8 to 11.
     */
    private static final int PREAMBLE_SIZE = 8;
    /**
     * The image size field counts 4-byte words: logImageInfo multiplies by it and
     * OadTransferState.reset divides by it, and executeOad also uses WORD_SIZE * 2 as a shift of
     * 8.
     */
    private static final int WORD_SIZE = 4;

    /**
     * Recomputed from the scan record on each connection; it chooses whether a block request is
     * answered by a burst (sendBlockWithRetry) or by one block (sendBlock).
     */
    private boolean hasVersionFlag = false;
    private ImageInfo newImageInfo = new ImageInfo();
    private ImageInfo currentImageInfo = new ImageInfo();
    /**
     * CBC-MAC of the image file from ImageFileLoader, set in loadImage and sent back to the device
     * by sendCbcCheck.
     */
    private byte[] imageCbc;

    private OadTransferState transferState = new OadTransferState();
    /**
     * Reused for every load; loadImage reads the file into it and the block senders copy 16-byte
     * slices out of it.
     */
    private final byte[] imageData = new byte[IMAGE_BUFFER_SIZE];
    /**
     * One packet buffer shared by every block write; the index bytes and data are overwritten
     * before each write.
     */
    private final byte[] blockPacket = new byte[HEADER_SIZE];
    /**
     * versionLow and versionHigh are the raw image bytes 6 and 7, copied as they are into bytes 2
     * and 3 of the FFC1 header.
     */
    private byte versionLow;
    private byte versionHigh;

    private Context context;

    private Subscription scanSubscription;
    private Subscription connectSubscription;
    private Subscription notifySubscription;
    /**
     * One-minute watchdog started by handleSuccess; it reports failure if the device is not
     * re-added before it fires.
     */
    private Subscription successCheckSubscription;

    //Views
    private OadActivityBinding binding;
    private CircleProgressView progressView;
    private TextView progressText;
    private JumpingBeans textAnimator;
    private TextView statusText;

    private BeaconDeviceManager deviceManager;
    private DeviceManager deviceRepository;

    /**
     * Created once by handleFailure and then only shown again, so repeated failures never stack
     * dialogs.
     */
    private AlertDialog errorDialog;
    private FirmwareUpdater imageParser;
    private AppPreferences appPreferences;
    private NotificationManager notificationManager;
    private DeviceSyncStore keepAlive;
    private Subscription oadSubscription;
    /**
     * Assigned from the intent inside prepareFirmware, so it is null until beginOad has run.
     */
    private String macAddress;
    private String pendingFilePath;

    /**
     * Opens this activity directly with a local firmware file; with isOadAgain false,
     * prepareFirmware uses that file instead of downloading.
     */
    public static void startOadWithFile(Context context, String macAddress, String filePath, boolean isOadAgain) {
        Intent intent = new Intent(context, OADActivity.class);
        intent.putExtra(EXTRA_IS_OAD_AGAIN, isOadAgain);
        intent.putExtra(EXTRA_MAC_ADDRESS, macAddress);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        context.startActivity(intent);
    }

    /**
     * Same three extras as startOadWithFile, but opens OadPrepareActivity instead of this
     * activity.
     */
    public static void startOadPrepareActivity(Context context, String address, String filePath, boolean isOadAgain) {
        Intent intent = new Intent(context, OadPrepareActivity.class);
        intent.putExtra(EXTRA_IS_OAD_AGAIN, isOadAgain);
        intent.putExtra(EXTRA_MAC_ADDRESS, address);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        context.startActivity(intent);

    }

    /**
     * Sends no file path, so the image has to come from prepareFirmware's download branch, which
     * isOadAgain true selects.
     */
    public static void startOadAgain(Context context, String macAddress, boolean isOadAgain) {
        Intent intent = new Intent(context, OADActivity.class);
        intent.putExtra(EXTRA_IS_OAD_AGAIN, isOadAgain);
        intent.putExtra(EXTRA_MAC_ADDRESS, macAddress);
        context.startActivity(intent);
    }

    /**
     * True only while the last created instance is neither destroyed nor finishing; it is false
     * before any instance has been created.
     */
    public static boolean isActivityAlive() {
        return currentActivity != null && !currentActivity.isDestroyed() && !currentActivity.isFinishing();
    }

    /**
     * Builds a fresh animated-dots effect on progressText; updateProgress calls it again after
     * stopJumping once the transfer reaches 100.
     */
    private void initTextAnimator() {
        textAnimator = JumpingBeans.with(progressText).appendJumpingDots().build();
    }

    /**
     * Only acts while llRoot2 is visible, moving to llRoot3; onLayout3BackClick reverses the move.
     */
    @OnClick(R.id.tv_layout21)
    public void onClickHereClick() {
        if (binding.llRoot2.getVisibility() == View.VISIBLE) {
            binding.llRoot1.setVisibility(View.GONE);
            binding.llRoot2.setVisibility(View.GONE);
            binding.llRoot3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_oad);
        ButterKnife.bind(this);
        progressView = binding.circleView;
        progressText = binding.tvProgress;
        statusText = binding.tvThisPartTime;
        context = this;
        currentActivity = this;
        deviceManager = AntilossApplication.from(this).getAppComponent().beaconDeviceManager();
        imageParser = AntilossApplication.from(this).getAppComponent().firmwareUpdater();
        deviceRepository = AntilossApplication.from(this).getAppComponent().deviceManager();
        appPreferences = AntilossApplication.from(this).getAppComponent().appPreferences();
        notificationManager = AntilossApplication.from(this).getAppComponent().notificationManager();
        // Removes all notifications this app has posted before the update starts.
        notificationManager.cancelAll();
        keepAlive = AntilossApplication.from(this).getAppComponent().deviceSyncStore();
        // Matched by keepAlive.stop in onDestroy and handleFailure; handleFailure's retry path
        // starts it again.
        keepAlive.start();
        initTextAnimator();
        showStageLabel(0);
        // Must run before the OADStart event below, because prepareFirmware assigns macAddress
        // synchronously from the intent before it subscribes to anything.
        beginOad();
        // Keeps the display on while this window is shown, for the whole transfer.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        deviceRepository.recordUsageEventForDevice(UsageEvent.OADStart, macAddress);
        ImageBindingAdapters.loadResourceImage(binding.ivGif, R.drawable.oad);
        // Each line joins three string resources with the middle one wrapped by
        // AppUtils.toRedHtml, and Html.fromHtml turns the result into styled text.
        binding.tvNeedBeRed1.setText(Html.fromHtml(getResources().getString(R.string.oad_10_cm_1) + AppUtils.toRedHtml(getResources().getString(R.string.oad_10_cm_2)) + getResources().getString(R.string.oad_10_cm_3)));
        binding.tvNeedBeRed2.setText(Html.fromHtml(getResources().getString(R.string.oad_use_needle_1) + AppUtils.toRedHtml(getResources().getString(R.string.oad_use_needle_2)) + getResources().getString(R.string.oad_use_needle_3)));

    }

    @Override
    protected void onDestroy() {
        // Cancels every chain this activity may have started, then stops keepAlive, so no callback
        // touches views after destruction.
        AppUtils.unsubscribeQuietly(successCheckSubscription);
        AppUtils.unsubscribeQuietly(oadSubscription);
        AppUtils.unsubscribeQuietly(notifySubscription);
        AppUtils.unsubscribeQuietly(connectSubscription);
        AppUtils.unsubscribeQuietly(scanSubscription);
        keepAlive.stop();
        super.onDestroy();
    }

    @OnClick(R.id.riv_layout2_back)
    public void onLayout2BackClick() {
        if (binding.llRoot2.getVisibility() == View.VISIBLE) {
            // Exit is offered only while llRoot2 is shown; confirming cancels the connection and
            // scan, and onDestroy cancels the rest when finish takes effect.
            DialogHelper.showConfirmDialog(context, getResources().getString(R.string.oad_exit_message), getResources().getString(R.string.oad_error_confirm), getResources().getString(R.string.normal_cancel), true, ok -> {
                if (ok) {
                    AppUtils.unsubscribeQuietly(connectSubscription);
                    AppUtils.unsubscribeQuietly(scanSubscription);
                    finish();
                }
            });
        }
    }

    @OnClick(R.id.riv_layout3_back)
    public void onLayout3BackClick() {
        if (binding.llRoot3.getVisibility() == View.VISIBLE) {
            binding.llRoot1.setVisibility(View.GONE);
            binding.llRoot2.setVisibility(View.VISIBLE);
            binding.llRoot3.setVisibility(View.GONE);
        }
    }

    /**
     * Stage 0 shows the preparing text, 2 shows the finishing text, and 1 or any other value
     * clears the label to an empty string.
     */
    private void showStageLabel(int stage) {
        String text = "";
        switch (stage) {
            case 0:
                text = getResources().getString(R.string.oad_prepare_time);
                break;
            case 1:
                break;
            case 2:
                text = getResources().getString(R.string.oad_finish_time);
                break;
        }
        statusText.setText(text);
    }

    /**
     * Leaving super out keeps the system back key from closing the screen during a transfer; the
     * in-layout back button with its confirmation is the exit.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Drops the BLE notification, connection and scan subscriptions, then shows the error dialog
     * on the main thread, since failures are reported from background callbacks.
     */
    private void handleFailure() {
        if (notifySubscription != null && !notifySubscription.isUnsubscribed()) {
            notifySubscription.unsubscribe();
        }
        if (connectSubscription != null && !connectSubscription.isUnsubscribed()) {
            connectSubscription.unsubscribe();
        }
        if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
            scanSubscription.unsubscribe();
        }
        Timber.e("OAD Failed!");
        Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            // The first failure records OADFailed and builds the dialog; later failures record it
            // again only when the dialog is not already on screen.
            if (errorDialog == null) {
                deviceRepository.recordUsageEventForDevice(UsageEvent.OADFailed, macAddress);
                errorDialog = DialogHelper.showConfirmDialog(OADActivity.this, getResources().getString(R.string.oad_error), getResources().getString(R.string.oad_error_confirm), getResources().getString(R.string.normal_cancel), false, ok -> {
                    if (ok) {
                        binding.llRoot1.setVisibility(View.INVISIBLE);
                        binding.llRoot2.setVisibility(View.VISIBLE);
                        binding.tvLayout21.setVisibility(View.INVISIBLE);
                        binding.tvClickHere.setVisibility(View.INVISIBLE);
                        keepAlive.start();
                        // Passing true forces the download branch of prepareFirmware, whatever the
                        // intent's isOadAgain extra says, and the new image is found by scan in
                        // runOadForAddress.
                        prepareFirmware(true);
                        if (oadSubscription != null && !oadSubscription.isUnsubscribed()) {
                            oadSubscription.unsubscribe();
                        }
                        // Any earlier timer is cancelled first, so the help link and its text
                        // reappear 8 seconds after the latest retry only.
                        oadSubscription = Observable.timer(8, TimeUnit.SECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            binding.tvLayout21.setVisibility(View.VISIBLE);
                            binding.tvClickHere.setVisibility(View.VISIBLE);
                        }, Timber::e);
                    }
                });
            } else {
                // A dialog that is still showing is left alone, so a second failure during the
                // same display adds no event.
                if (!errorDialog.isShowing()) {
                    deviceRepository.recordUsageEventForDevice(UsageEvent.OADFailed, macAddress);
                    errorDialog.show();
                }
            }
        }, throwable -> {
        });
        // 升级结束 关闭保活服务
        keepAlive.stop();
    }

    /**
     * Records success at once, then confirms it by scanning for the same MAC, reconnecting,
     * requesting status and re-adding the device; any error goes to handleFailure.
     */
    private void handleSuccess() {
        if (notifySubscription != null && !notifySubscription.isUnsubscribed()) {
            notifySubscription.unsubscribe();
        }
        if (connectSubscription != null && !connectSubscription.isUnsubscribed()) {
            connectSubscription.unsubscribe();
        }
        if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
            scanSubscription.unsubscribe();
        }
        deviceRepository.recordUsageEventForDevice(UsageEvent.OADSuccess, macAddress);
        // The scan starts 5 seconds after success is recorded; results for other addresses are
        // ignored and scanning continues until the address matches.
        scanSubscription = Observable.just(true).delay(5, TimeUnit.SECONDS).flatMap(aBoolean -> deviceManager.scanForDevices()).subscribe(scanResult -> {
            final RxBleDevice device = scanResult.getBleDevice();
            if (macAddress.equals(device.getMacAddress())) {
                Timber.d("Found the new fireware : " + device.getMacAddress());
                if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
                    scanSubscription.unsubscribe();
                }
                // Connect, wait 1 s, request status, wait 1 s, then add the device as a new scan
                // result; the work runs on the io scheduler and the result is handled on the main
                // thread.
                connectSubscription = scanResult.getBleDevice().establishConnection(false)
                        .delay(1, TimeUnit.SECONDS)
                        .flatMap(connection -> deviceManager.requestStatus(connection))
                        .delay(1, TimeUnit.SECONDS)
                        .flatMap(success -> deviceManager.addScannedDevice(new DeviceScanResult(scanResult, false)))
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ok -> {
                            // Cancelling successCheckSubscription stops the one-minute watchdog,
                            // so a re-added device ends the run with no failure dialog.
                            connectSubscription.unsubscribe();
                            successCheckSubscription.unsubscribe();
                        }, throwable -> {
                            connectSubscription.unsubscribe();
                            Timber.e(throwable, "There was an error loading the devices");
                            AppUtils.unsubscribeQuietly(successCheckSubscription);
                            handleFailure();
                        });
            }
        }, error -> {
            Timber.e("Failed to refresh");
            AppUtils.unsubscribeQuietly(successCheckSubscription);
            handleFailure();
        });

        // This reports failure unless the activity is already destroyed when it runs or
        // a path above cancels this chain.
        successCheckSubscription = Observable.just(true).delay(1, TimeUnit.MINUTES).subscribe(aBoolean -> {
            if (!isDestroyed()) {
                if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
                    scanSubscription.unsubscribe();
                }
                handleFailure();
            }
        }, Timber::e);
    }

    /**
     * Reads the MAC address and image choice from the intent. A download is used when useArcBoot
     * is true or the isOadAgain extra is set; otherwise the local file is used.
     */
    private void prepareFirmware(boolean useArcBoot) {
        String filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        macAddress = getIntent().getStringExtra(EXTRA_MAC_ADDRESS);
        boolean redownload = getIntent().getBooleanExtra(EXTRA_IS_OAD_AGAIN, false);
        // Same as useArcBoot || redownload.
        if ((useArcBoot) ? true : redownload) {
            // 下载固件, 执行OAD
            DeviceEntity device = new DeviceEntity();
            device.setAddress(macAddress);
            // Registers the address with firmware 0 and the ARC BOOT name; the response carries
            // the firmware URLs used below.
            device.setFirmware(0);
            device.setName(ARC_BOOT_NAME);
            deviceRepository
                    .registerLegacyProduct(deviceRepository.getToken(), device)
                    .flatMap(response -> {
                        FirmwareUpdater updater = imageParser;
                        String address = macAddress;
                        String[] urls;
                        // url2 is optional: with it empty the updater gets a one-element array
                        // holding url, otherwise url followed by url2.
                        if (TextUtils.isEmpty(response.data.firmware.url2)) {
                            urls = new String[1];
                            urls[0] = response.data.firmware.url;
                        } else {
                            urls = new String[2];
                            urls[0] = response.data.firmware.url;
                            urls[1] = response.data.firmware.url2;
                        }
                        return updater.downloadFirmware(address, urls);
                    })
                    .subscribe(file -> {
                        // The downloaded file goes to the scan-based path, which needs the device
                        // to be advertising near the phone.
                        runOadForAddress(macAddress, file);
                    }, throwable -> {
                        handleFailure();
                        Timber.e("failed to getDeviceFromAddress");
                        throwable.printStackTrace();
                    });
        } else {
            // 使用传递过来的文件， 执行OAD
            File file = new File(filePath);
            // A missing file or an empty MAC address closes the screen quietly; no failure dialog
            // is shown.
            if (!file.exists() || TextUtils.isEmpty(macAddress)) {
                finish();
                return;
            }
            deviceRepository
                    .findDevice(macAddress)
                    .defaultIfEmpty((DeviceEntity) null)
                    .subscribe(device -> {
                        if (device != null && !TextUtils.isEmpty(filePath)) {
                            runOadSequence(device, file);
                        } else {
                            finish();
                        }
                    }, throwable -> {
                        Timber.e("failed to getDeviceFromAddress");
                        throwable.printStackTrace();
                        handleFailure();
                    });
        }
    }

    private void beginOad() {
        prepareFirmware(false);
    }

    /**
     * Reads a flag from the raw scan record. Byte 7 holds a data length n, and if n > 7 then n
     * bytes from index 8 are copied. If n ≥ 11, a nonzero scanData[9] (scan record byte 17) means
     * true. For n = 12, bytes 8 to 19 are copied and byte 17 decides.
     */
    private boolean hasFirmwareVersion(RxBleScanResult scanResult) {
        try {
            try {
                byte[] scanRecord = scanResult.getScanRecord();
                // Any index out of range here, for example a record shorter than 8 bytes, is
                // caught below and gives false.
                int scanDataLen = ByteUtils.toUnsigned(scanRecord[7]);
                if (scanDataLen > 7) {
                    byte[] scanData = new byte[scanDataLen];
                    System.arraycopy(scanRecord, 8, scanData, 0, scanData.length);
                    boolean hasVersion = false;
                    if (scanData.length >= 0x0B) {
                        Timber.d("Need to read firmwareVersion from scanRecord");
                        byte booleanInt = scanData[9];
                        // A byte b shifted left by 8 is greater than zero exactly when b is
                        // nonzero, so any nonzero byte sets the flag.
                        if ((booleanInt & 0xff) << 8 > 0) {
                            hasVersion = true;
                        }
                    } else {
                        Timber.d("Do not need to read firmwareVersion from scanRecord");
                        hasVersion = false;
                    }
                    return hasVersion;
                }
            } catch (Exception e) {
                Timber.e("Failed to read firmwareVersion from scanRecord");
                e.printStackTrace();
                return false;
            }
        } catch (Throwable ignored) {

        }
        return false;
    }

    /**
     * Inner class because reset reads the outer newImageInfo; one instance lives for the activity
     * and is reset before each transfer.
     */
    private class OadTransferState {
        /**
         * offset moves forward by BLOCK_SIZE after an acknowledged write, and is recomputed from
         * the block number the device asks for before each block is sent.
         */
        int offset = 0;
        short blockIndex = 0;
        short blockCount = 0;
        int retryCount = 0;

        /**
         * Call only after loadImage has filled newImageInfo. A size of 4096 words gives blockCount
         * 4096 / 4 = 1024 blocks of 16 bytes, that is 16384 bytes, which matches logImageInfo's
         * 4096 × 4. The short cast keeps only the low 16 bits.
         */
        void reset() {
            offset = 0;
            blockIndex = 0;
            retryCount = 0;
            blockCount = (short) (newImageInfo.size / WORD_SIZE);
        }
    }

    /**
     * Scans until the given MAC appears with a strong enough signal, connects, waits 3 s, requests
     * status, discovers services and then starts executeOad when the characteristic stream
     * completes.
     */
    public void runOadForAddress(String macAddress, File file) {
        scanSubscription = deviceManager.scanForDevices().subscribe(scanResult -> {
            final RxBleDevice device = scanResult.getBleDevice();
            if (macAddress.equals(device.getMacAddress())) {

                // Results at -65 or weaker are skipped and the scan keeps running, so the update
                // waits until the device reports a stronger signal.
                if (scanResult.getRssi() > -65) {
                    Timber.d("Found the Image A: " + device.getMacAddress());

                    if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
                        scanSubscription.unsubscribe();
                    }
                    connectSubscription = scanResult.getBleDevice().establishConnection(false)
                            .delay(3, TimeUnit.SECONDS)
                            .subscribe(connection -> {
                                Timber.d("Reconnected the Image A: " + device.getMacAddress());
                                // Read from this scan result, so it reflects what this device
                                // advertised just before connecting.
                                hasVersionFlag = hasFirmwareVersion(scanResult);
                                // forwardStatus passes false on unchanged, unlike requireStatusOk
                                // in runOadSequence, so after doOnNext reports the failure this
                                // chain still goes on to service discovery.
                                deviceManager.requestStatus(connection).doOnNext(aBoolean -> {
                                    if (!aBoolean) {
                                        Timber.e("Failed to refresh!");
                                        handleFailure();
                                    }
                                }).flatMap(OADActivity::forwardStatus).delay(1, TimeUnit.SECONDS).flatMap(val -> connection.discoverServices()).flatMap(services -> Observable.from(services.getBluetoothGattServices())).flatMap(btSrv -> Observable.from(btSrv.getCharacteristics())).subscribe(chara -> {
                                }, throwable -> {
                                    Timber.e("Failed to OAD 4:" + throwable.getMessage());
                                    throwable.printStackTrace();
                                    handleFailure();
                                }, () -> {
                                    // View changes are posted to the UI thread because this
                                    // completion runs on the BLE callback thread.
                                    runOnUiThread(() -> {
                                        binding.llRoot1.setVisibility(View.VISIBLE);
                                        binding.llRoot2.setVisibility(View.GONE);
                                        binding.llRoot3.setVisibility(View.GONE);
                                    });
                                    Timber.d("Succeed to get Characteristics, start oading!");
                                    // Runs only when every characteristic has been emitted without
                                    // error; the items themselves are not used, and finishing them
                                    // signals that discovery is done.
                                    executeOad(connection, file);
                                });
                            }, throwable -> {
                                Timber.e("Failed to OAD 3:" + throwable.getMessage());
                                throwable.printStackTrace();
                                handleFailure();
                            });
                }
            }
        }, throwable -> {
            Timber.e("Failed to OAD 2:" + throwable.getMessage());
            throwable.printStackTrace();
            handleFailure();
        });
    }

    /**
     * Wraps the status as it is, so both true and false continue down the chain.
     */
    private static Observable<Boolean> forwardStatus(Boolean aBoolean) {
        return Observable.just(aBoolean);
    }

    /**
     * Continues only on true; throwing here on false makes flatMap send the error to the
     * subscriber's error callback, which calls handleFailure.
     */
    private static Observable<Boolean> requireStatusOk(Boolean aBoolean) {
        if (aBoolean) {
            return Observable.just(aBoolean);
        }
        throw new IllegalStateException("Check status wrong!");
    }

    /**
     * Starts the transfer on an open connection. The image is loaded and the file deleted, then
     * FFC2 notifications are subscribed before the FFC1 header write, and transferState is reset
     * last. Everything after that is driven by FFC2 notifications from the device.
     */
    private void executeOad(RxBleConnection connection, File file) {
        Timber.d("executeOAD started");
        // The false argument loads from the file system, which also computes imageCbc; a null CBC
        // or an IOException ends in handleFailure below.
        boolean okUseFireware = loadImage(file.getAbsolutePath(), false);
        if (okUseFireware) {
            Timber.d("Succeed to load Image B");
            // The file is deleted once loaded, so a later retry must obtain a new image, as the
            // download branch of prepareFirmware does.
            if (file.exists()) {
                file.delete();
            }
            // 12-byte header: bytes 0 and 1 are newImageInfo.version split by lowByte and
            // highByte, bytes 2 and 3 are image bytes 6 and 7, and bytes 4 to 11 stay zero.
            byte[] data = new byte[12];
            data[0] = imageParser.lowByte(newImageInfo.version);
            data[1] = imageParser.highByte(newImageInfo.version);
            data[2] = versionLow;
            data[3] = versionHigh;
            // Each notification is handled by its first two bytes; a notification shorter than two
            // bytes throws here, and RxJava sends that to the error callback.
            notifySubscription = connection.setupNotification(OadCharacteristics.FFC2).flatMap(notification -> notification).subscribe(bytes -> {
                Timber.d("FFC2 notify:" + HexUtils.bytesToHex(bytes));
                int notificationType = -1;
                switch (HexUtils.bytesToHex(new byte[]{bytes[0], bytes[1]})) {
                    case "EFEF":
                        notificationType = 1; //cbc check wrong
                        break;
                    case "FEFE":
                        notificationType = 2; //cbc check right
                        break;
                    case "FFFF":
                        notificationType = 0; //cbc check string
                        break;
                    case "DFDF":
                        notificationType = 3; //Write wrong
                        break;
                }
                // The four fixed codes come from the switch above; any other pair is read as a
                // block number requested by the device.
                switch (notificationType) {
                    case 0:
                        sendCbcCheck(connection);
                        break;
                    case 1:
                        Timber.e("Cbc check wrong!");
                        handleFailure();
                        break;
                    case 2:
                        Timber.e("Cbc check right!");
                        // After the device confirms the CBC, handleSuccess runs when the status
                        // check completes, and an error leads to handleFailure.
                        deviceManager.requestStatus(connection).doOnNext(aBoolean -> {
                            if (!aBoolean) {
                                Timber.e("Failed to refresh!");
                                handleFailure();
                            }
                        }).flatMap(OADActivity::requireStatusOk).delay(1, TimeUnit.SECONDS).subscribe(aBoolean -> {
                        }, throwable -> {
                            handleFailure();
                        }, () -> {
                            handleSuccess();
                        });
                        break;
                    case 3:
                        Timber.e("Write data wrong!");
                        handleFailure();
                        break;
                    default:
                        // Worked example: bytes 05 01 give 0x05 + 0x0100 = 261, offset 261 × 16 =
                        // 4176; both branches decode the same way, since WORD_SIZE * 2 is 8.
                        if (hasVersionFlag) {
                            int nb = (0xff & bytes[0]) + ((bytes[1] << 8) & 0xff00);
                            sendBlockWithRetry(connection, nb, 0);
                        } else {
                            // With no version flag each request gets exactly one block, so the
                            // device must ask again for every following block.
                            int nb = (0xff & bytes[0]) + ((bytes[1] << WORD_SIZE * 2) & 0xff00); //highByte + lowByte
                            sendBlock(connection, nb);
                        }
                        Timber.e(String.format("NB: %02x%02x", bytes[1], bytes[0]));
                        break;
                }
            }, throwable -> {
                Timber.e("Failed to setup notification: " + throwable.getMessage());
                throwable.printStackTrace();
                handleFailure();
            });
            // The header is written after the notification setup call, so the device's first
            // request can be received; a write error calls handleFailure.
            connection.writeCharacteristic(OadCharacteristics.FFC1, data)
                    .subscribe(output -> {
                        Timber.d("Succeed to write ffc1 :" + HexUtils.bytesToHex(output));
                    }, throwable -> {
                        Timber.e("Failed to write ffc1 :" + throwable.getMessage());
                        throwable.printStackTrace();
                        handleFailure();
                    });
            // Until this runs on the first transfer blockCount is 0, and both block senders skip
            // every request because blockIndex < blockCount fails.
            transferState.reset();
        } else {
            Timber.d("Failed to load Image B");
            handleFailure();
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Prefixes "FFFF" to the hex of imageCbc and writes the bytes to FFC2; with a 16-byte CBC the
     * packet is 2 + 16 = 18 bytes. Needs loadImage to have set imageCbc.
     */
    private void sendCbcCheck(RxBleConnection connection) {
        byte cbcCheck[] = HexUtils.hexToBytes("FFFF" + HexUtils.bytesToHex(imageCbc));
        Timber.d("Start check cbc: " + HexUtils.bytesToHex(cbcCheck));
        connection.writeCharacteristic(OadCharacteristics.FFC2, cbcCheck)
                .subscribe(output -> {
                    Timber.e("Succeed to write cbc string!");
                }, throwable -> {
                    Timber.e("Failed to write cbc :" + imageCbc);
                    handleFailure();
                });
    }

    /**
     * Checks both the requested block against blockCount and the offset against the buffer, so the
     * arraycopy that follows cannot go past imageData.
     */
    private boolean isBlockInRange(int blockNumber) {
        return blockNumber >= 0 && blockNumber < transferState.blockCount
                && transferState.offset >= 0 && transferState.offset <= imageData.length - BLOCK_SIZE;
    }

    /**
     * Sends one block on request. Nothing is sent once blockIndex has reached blockCount, or when
     * the request is out of range; in both cases no failure is reported.
     */
    private void sendBlock(RxBleConnection connection, int blockNumber) {
        if (transferState.blockIndex < transferState.blockCount) {
            // The offset is taken from the requested block number rather than from the running
            // value, so the device can ask for any block, including a repeat.
            transferState.offset = blockNumber * BLOCK_SIZE;
            if (!isBlockInRange(blockNumber)) {
                Timber.e("Block request out of range: " + blockNumber);
                return;
            }
            // Overwrites the running index with the device's request before packing, and the
            // success callback then moves it one past that block.
            transferState.blockIndex = (short) blockNumber;  //set to incoming block request number
            blockPacket[0] = imageParser.lowByte(transferState.blockIndex);
            blockPacket[1] = imageParser.highByte(transferState.blockIndex);
            //copy a packet worth of data into blockPacket array to send to OAD
            System.arraycopy(imageData, transferState.offset, blockPacket, HEADER_SIZE - BLOCK_SIZE, BLOCK_SIZE);
            // The same blockPacket array is written for every block, and its bytes are refilled
            // before each write.
            connection.writeCharacteristic(OadCharacteristics.FFC2, blockPacket)
                    .subscribe(output -> {
                        Timber.d("TX Block:" + HexUtils.bytesToHex(output));
                        transferState.blockIndex++;
                        transferState.offset += BLOCK_SIZE; //increment offset pointer
                        // Example: after block 255 of 1024 succeeds, blockIndex is 256 and
                        // progress is 256 × 100 / 1024 = 25.0.
                        float progress = ((float) transferState.blockIndex * 100f) / (float) transferState.blockCount;
                        progress = OneDecimalFormatter.getInstance().formatToOneDecimal(progress);
                        if (transferState.blockIndex == transferState.blockCount) {
                            Timber.d("Programming finished");
                        } else {
                            Timber.d("Progress = " + progress + "%");
                        }
                        updateProgress(progress);
                    }, throwable -> {
                        Timber.e("Failed to write ffc2 :" + throwable.getMessage());
                        handleFailure();
                    });

        }
    }

    /**
     * Sends blocks blockNumber + retryIndex for retryIndex 0 to 31, each one 10 ms after the
     * previous write succeeds. The burst stops early at the last block, at an out-of-range index,
     * or on a failed write.
     */
    private void sendBlockWithRetry(RxBleConnection connection, int blockNumber, int retryIndex) {
        if (transferState.blockIndex < transferState.blockCount) {
            // Example: request 100 with retryIndex 3 sends block 103 from offset 103 × 16 = 1648.
            transferState.offset = (blockNumber + retryIndex) * BLOCK_SIZE;
            if (!isBlockInRange(blockNumber + retryIndex)) {
                Timber.e("Block request out of range: " + (blockNumber + retryIndex));
                return;
            }
            transferState.blockIndex = (short) blockNumber;  //set to incoming block request number
            transferState.blockIndex += retryIndex;

            blockPacket[0] = imageParser.lowByte(transferState.blockIndex);
            blockPacket[1] = imageParser.highByte(transferState.blockIndex);
            //copy a packet worth of data into blockPacket array to send to OAD
            System.arraycopy(imageData, transferState.offset, blockPacket, HEADER_SIZE - BLOCK_SIZE, BLOCK_SIZE);
            connection.writeCharacteristic(OadCharacteristics.FFC2, blockPacket)
                    .subscribe(output -> {
                        Timber.d("TX Block:" + HexUtils.bytesToHex(output));

                        transferState.blockIndex++;
                        transferState.offset += BLOCK_SIZE; //increment offset pointer
                        float progress = ((float) transferState.blockIndex * 100f) / (float) transferState.blockCount;
                        progress = OneDecimalFormatter.getInstance().formatToOneDecimal(progress);
                        if (transferState.blockIndex == transferState.blockCount) {
                            Timber.d("Programming finished");
                        } else {
                            Timber.d("Progress = " + progress + "%");
                        }
                        updateProgress(progress);

                        // send the following block after a short delay
                        if (retryIndex < 0x1F) {
                            // The next block is scheduled only from this success callback, so
                            // writes in one burst never overlap; 0x1F is 31, giving 32 blocks per
                            // request.
                            Observable.just(true).delay(10, TimeUnit.MILLISECONDS).subscribe(aBoolean -> {
                                sendBlockWithRetry(connection, blockNumber, retryIndex + 1);
                            }, throwable -> {
                            });
                        }
                    }, throwable -> {
                        Timber.e("Failed to write ffc2 :" + throwable.getMessage());
                        handleFailure();
                    });

        }
    }

    /**
     * Reads the image into imageData and parses its header. Returns false only when the CBC cannot
     * be computed or opening or reading throws IOException; otherwise it returns true.
     */
    private boolean loadImage(String filename, boolean fromAssets) {
        InputStream is = null;
        try {
            if (fromAssets) {
                is = context.getAssets().open(filename); //Access the selected file in the assets directory
            } else {
                File imageFile = new File(filename);
                // The CBC is computed from the file before the image is read, and a null result
                // rejects the image before any stream is opened.
                imageCbc = ImageFileLoader.getCbcMac(imageFile);
                if (imageCbc == null) {
                    return false;
                }
                is = new FileInputStream(imageFile);
            }

            // A single read into the shared 262144-byte buffer; the read count is not checked.
            is.read(imageData, 0, imageData.length);
        } catch (IOException e) {
            Timber.e("File open failed: " + filename);
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // These are the same two bytes that the size below is built from, taken in their stored
        // order.
        versionLow = imageData[6];
        versionHigh = imageData[7];
        //get image info from input file

        newImageInfo.version = imageParser.toShort(imageData[5], imageData[4]);  //stored in metadata as LSB MSB. flip order
        // Bytes 7 and 6 are handed to bytesToInt in swapped order; the value counts 4-byte words,
        // as logImageInfo shows.
        newImageInfo.size = imageParser.bytesToInt(new byte[]{imageData[7], imageData[6]});  //stored in LSB MSB order

        //check Type
        newImageInfo.type = (newImageInfo.version & 0x01) == 0x01 ? 'B' : 'A';

        // Metadata is the 4 bytes right after the 8-byte preamble, that is image bytes 8 to 11.
        System.arraycopy(imageData, PREAMBLE_SIZE, newImageInfo.metadata, 0, 4);

        logImageInfo(newImageInfo);

        // This comparison only picks which log line is written; it does not change the result.
        boolean loadImageB = (newImageInfo.type != currentImageInfo.type);
        Timber.d("Image " + newImageInfo.type + " selected.\n");

        if (loadImageB) {
            Timber.d("Ready to program device!\n");
        } else {
            Timber.d("Incompatible image, select alternative!\n");
        }

        return true;
    }

    /**
     * Logs the version shifted right by one, which drops the A/B bit, and the size in bytes; for
     * example version 3 and size 4096 log as version 1, size 16384.
     */
    private void logImageInfo(ImageInfo imageInfo) {
        int realVersion = imageInfo.version >> 1;
        int realSize = imageInfo.size * WORD_SIZE;
        Timber.d("ImageInfo(%s)", String.format("Type: %c Version: %d Size: %d", imageInfo.type, realVersion, realSize));
    }

    /**
     * Views are changed on the main thread, and a value equal to the previous one is skipped, so
     * repeated block writes for the same percentage cost nothing.
     */
    private void updateProgress(float progress) {
    Observable.just(progress).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
        if (lastProgress == progress) return;
        lastProgress = progress;
        // Below 100 the dots stop and the percentage is shown with the stage label cleared. At 100
        // the finishing text and label appear and a new dots animation is built.
        if (value < 100) {
            if (textAnimator != null) {
                textAnimator.stopJumping();
            }
            progressText.setText(getResources().getString(R.string.oad_progress, String.valueOf(value)));
            showStageLabel(1);
            progressView.setValue(value);
        } else {
            progressText.setText(getResources().getString(R.string.oad_finish_soon));
            showStageLabel(2);
            progressView.setValue(100);
            initTextAnimator();
        }
    }, throwable -> {
        Timber.e("updateUIProgress on error: " + throwable.getMessage());
    });

}

    /**
     * Local-file path for a known device. It disables the anti-loss setting, sends the OAD marker,
     * waits 3 s, unbinds the device, records the address, then waits 30 s. After that it scans for
     * the address, connects, waits 3 s, requires a good status and discovers services before
     * executeOad.
     */
    public void runOadSequence(DeviceEntity entity, File file) {
        deviceManager
                .setAntilostEnabled(entity, false)
                .doOnError(throwable -> {
                    Timber.e("change antiloss on Error: " + throwable.getMessage());
                })
                .flatMap(aBoolean -> {
                    // Runs only after the anti-loss change emits; an error in either step skips
                    // the rest and reaches the final error callback.
                    return deviceManager.sendOadMarker(entity);
                }).doOnNext(aBoolean -> {
            Timber.d("succeed to write Ox55 reboot to Image A!");
        })
                .delay(3, TimeUnit.SECONDS)
                .flatMap(aBoolean -> {
                    return deviceManager.unbindDevice(entity.getAddress());
                })
                .doOnError(throwable -> {
                    Timber.e("remove device on Error: " + throwable.getMessage());
                })
                .doOnNext(aBoolean -> {
                    Timber.e("Delay to wait for device reboot!");
                    // The address is added to the failed list in preferences before the update
                    // runs; nothing in this class removes it.
                    appPreferences.addFailedArcbootAddress(entity.getAddress());
                })
                .delay(30, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    Timber.d("Start to scan Image A: %s", entity.getAddress());
                    scanSubscription = deviceManager.scanForDevices().subscribe(scanResult -> {
                                final RxBleDevice device = scanResult.getBleDevice();
                                if (entity.getAddress().equals(device.getMacAddress())) {
                                    Timber.d("Found the Image A: " + device.getMacAddress());

                                    if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
                                        scanSubscription.unsubscribe();
                                    }
                                    connectSubscription = scanResult.getBleDevice().establishConnection(false)
                                            .delay(3, TimeUnit.SECONDS)
                                            .subscribe(connection -> {
                                                Timber.d("Reconnected the Image A: " + device.getMacAddress());

                                                // Each reconnection reads the flag from its own scan
                                                // result, so a device that changed its advertisement
                                                // between attempts is handled correctly.
                                                hasVersionFlag = hasFirmwareVersion(scanResult);
                                                // A false status both calls handleFailure here and
                                                // fails requireStatusOk below, whose error callback
                                                // calls handleFailure again; the second call reuses
                                                // the dialog.
                                                deviceManager.requestStatus(connection).doOnNext(aBoolean -> {
                                                    if (!aBoolean) {
                                                        Timber.e("Failed to refresh!");
                                                        handleFailure();
                                                    }
                                                })
                                                        .doOnNext(aBoolean -> {
                                                           Timber.e("Get the characteristics, delay to wait for device reboot!");
                                                        })
                                                        .flatMap(OADActivity::requireStatusOk)
                                                        .delay(1, TimeUnit.SECONDS)
                                                        .flatMap(val -> connection.discoverServices())
                                                        .flatMap(services -> Observable.from(services.getBluetoothGattServices()))
                                                        .flatMap(btSrv -> Observable.from(btSrv.getCharacteristics()))
                                                        .toList()
                                                        .subscribe(aBoolean -> {
                                                        }, throwable -> {
                                                            Timber.e("Failed to OAD 4:" + throwable.getMessage());
                                                            throwable.printStackTrace();
                                                            handleFailure();
                                                        }, () -> {
                                                            Timber.d("Succeed to get Characteristics, start oading!");
                                                            executeOad(connection, file);
                                                        });
                                            }, throwable -> {
                                                Timber.e("Failed to OAD 3:" + throwable.getMessage());
                                                throwable.printStackTrace();
                                                handleFailure();
                                            });
                                }
                            }, throwable -> {
                                Timber.e("Failed to OAD 2:" + throwable.getMessage());
                                throwable.printStackTrace();
                                handleFailure();
                            }
                    );
                }, throwable -> {
                    Timber.e("Failed to OAD 1:" + throwable.getMessage());
                    throwable.printStackTrace();
                    handleFailure();
                });
    }

    /**
     * Parsed image header: version holds the A/B bit in its lowest bit, with an odd value meaning
     * 'B'. size counts 4-byte words, and metadata holds image bytes 8 to 11.
     */
    private class ImageInfo {
        short version;
        int size;
        byte[] metadata = new byte[4];
        Character type;
    }

}
