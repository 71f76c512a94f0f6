/*
 * Device details screen. It shows the stored account email, the app version, the device's firmware
 * and battery, and offers removing the device or updating its firmware. Removal deregisters the
 * product on the server, then removes the device locally through the beacon manager, and finishes
 * with RESULT_OK. The update check asks the server for newer firmware URLs. When it gets some and
 * the user confirms, the screen refreshes the device and checks battery and connection. It then
 * downloads the firmware behind a cancelable dialog and hands the file path to the OAD preparation
 * screen.
 */
package co.bridaro.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.beacon.firmware.FirmwareUpdater;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.remote.NewFirmwareResponseData;
import co.bridaro.databinding.ActivityDeviceInfoBinding;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.UsageEvent;
import co.bridaro.util.AppUtils;
import co.bridaro.util.DialogHelper;
import co.bridaro.util.ProgressHelper;
import co.bridaro.util.ToastUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DeviceInfoActivity extends BaseActivity {

    private static final String EXTRA_DEVICE = "Device";

    /**
     * Data-binding handle for the layout, also used as the root for the disconnect snackbar.
     */
    private ActivityDeviceInfoBinding binding;
    /**
     * Read from the intent in onCreate, then replaced by the refreshed entity before a firmware
     * download.
     */
    private DeviceEntity device;

    private FirmwareUpdater firmwareDownloader;
    private DeviceManager deviceRepository;
    private BeaconDeviceManager beaconManager;

    public static Intent createIntent(Context context, Device device) {
        Intent intent = new Intent(context, DeviceInfoActivity.class);
        intent.putExtra(EXTRA_DEVICE, device);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_info);
        ButterKnife.bind(this);
        // Dependencies are fetched from the app component here and exist only after onCreate has
        // run.
        deviceRepository = AntilossApplication.from(this).getAppComponent().deviceManager();
        firmwareDownloader = AntilossApplication.from(this).getAppComponent().firmwareUpdater();
        beaconManager = AntilossApplication.from(this).getAppComponent().beaconDeviceManager();
        String email = AntilossApplication.from(this).getAppComponent().userPreferences().getEmail();
        // The account row is shown only when a non-empty email is stored; otherwise it is removed
        // from layout.
        if (!TextUtils.isEmpty(email)) {
            binding.accountLayout.setVisibility(View.VISIBLE);
            binding.emailText.setText(email);
        } else {
            binding.accountLayout.setVisibility(View.GONE);
        }
        // A failure reading the extra is swallowed, which leaves device null so the check below
        // closes the screen.
        try {
            device = getIntent().getParcelableExtra(EXTRA_DEVICE);
        } catch (Exception e) {
        }

        // Every click handler dereferences device, so the screen finishes instead of running
        // without one.
        if (device == null) {
            finish();
            return;
        }

        // Stays empty if the package lookup fails; otherwise it is the version name prefixed with
        // V, so 2.3 becomes V2.3.
        String version = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = "V" + pInfo.versionName;
        } catch (Exception e) {
        }

        binding.deviceNameText.setText(version);
        if (device.getFirmware() != null) {
            binding.versionText.setText(device.getFirmware() + "");
            // The update button is revealed only for firmware 2 or later. Below that, or with no
            // known firmware, its visibility is left as the layout set it.
            if (device.getFirmware() >= 2) {
                binding.checkUpdateButton.setVisibility(View.VISIBLE);
            }
        }
        binding.batteryText.setText(AppUtils.getBatteryPercent(device) + "%");
    }

    @OnClick(R.id.back)
    public void backPressed() {
        onBackPressed();
    }

    @OnClick(R.id.delete)
    public void onDeleteClick() {
        // Only the choice at index 1 starts removal; any other choice does nothing.
        DialogHelper.showSelectionDialog(this, (DialogHelper.OnIndexSelectedListener) which -> {
            if (which == 1) {
                final ProgressHelper loadingDialog = new ProgressHelper(DeviceInfoActivity.this);
                loadingDialog.showMessage(getResources().getString(R.string.unbinding_device));
                // Local removal starts only after the server call emits, so a deregistration
                // failure skips the local removal entirely.
                deviceRepository.deregisterProduct(deviceRepository.getToken(), device.getAddress())
                        .flatMap(remoteResponse -> beaconManager.removeDeviceFully(device.getAddress(), false, true))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(deviceEntities -> {
                            Timber.d("Deregister product success");
                            loadingDialog.dismiss();
                            // The usage event is sent with the device as it was before removal;
                            // the field is never cleared.
                            deviceRepository.sendUsageEventForDevice(UsageEvent.deviceRemoved, device);
                            // RESULT_OK is set only on this success path before the screen closes.
                            setResult(RESULT_OK);
                            finish();
                        }, e -> {
                            Timber.e(e, "Deregister product failed");
                            // On failure the error is logged and the dialog closed, and the screen
                            // stays open.
                            loadingDialog.dismiss();
                        });
            }
        });
    }

    @OnClick(R.id.check_update)
    public void onCheckUpdate() {
        // This dialog instance later also carries the download message, so it is passed along
        // rather than recreated.
        final ProgressHelper loadingDialog = new ProgressHelper(DeviceInfoActivity.this);
        loadingDialog.showMessage(getResources().getString(R.string.oad_checking_update));
        // The response data is reduced to a URL array before checkFirmwareUpdate, which treats
        // null as already up to date.
        deviceRepository.getFirmwareInfo(deviceRepository.getToken(), device.getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> checkFirmwareUpdate(loadingDialog, firmwareUrls(response.data)),
                        e -> onCheckUpdateFailed(loadingDialog, e));
    }

    /**
     * The URLs of the newer firmware the check answered (the second only when given), or null
     * when it answered none.
     */
    private static String[] firmwareUrls(NewFirmwareResponseData data) {
        // A missing level of the response, or an empty primary URL, means no update. In that case
        // url2 is ignored even when set.
        if (data == null || data.firmware == null || TextUtils.isEmpty(data.firmware.url)) {
            return null;
        }
        // With url set and url2 empty the result is {url}; with both set it is {url, url2}.
        return TextUtils.isEmpty(data.firmware.url2) ? new String[]{data.firmware.url}
                : new String[]{data.firmware.url, data.firmware.url2};
    }

    private void checkFirmwareUpdate(final ProgressHelper loadingDialog,
                                     final String[] checkUpdateResponse) {
        // The check dialog is dismissed before branching, and the same helper is shown again if a
        // download starts.
        loadingDialog.dismiss();
        if (checkUpdateResponse == null) {
            ToastUtils.show(DeviceInfoActivity.this, getResources().getString(R.string.oad_is_latest_now));
            return;
        }

        DialogHelper.showConfirmDialog(DeviceInfoActivity.this,
                getResources().getString(R.string.oad_has_new_firmware),
                getResources().getString(R.string.oad_update_now_confirm),
                getResources().getString(R.string.oad_update_now_cancel),
                true,
                confirmed -> {
                    // Declining only closes the confirm dialog, with no further action.
                    if (confirmed) {
                        // The device is refreshed first, so the battery and connection checks use
                        // current state.
                        deviceRepository.updateDevice(device)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(deviceEntity -> {
                                    device = deviceEntity;
                                    // Either failing check aborts before any download. Because of
                                    // short-circuiting, a low battery skips the connection check
                                    // and its snackbar.
                                    if (!firmwareDownloader.isBatteryLevelOk(device) || !isDeviceConnected(device)) {
                                        return;
                                    }
                                    loadingDialog.showCancelableMessage(getResources().getString(R.string.oad_downloading_firmware), true);
                                    // The subscription is captured so that canceling the dialog
                                    // can unsubscribe and stop the download.
                                    final Subscription subscription = firmwareDownloader.downloadFirmware(device.getAddress(), checkUpdateResponse)
                                            .subscribe(file -> {
                                                loadingDialog.dismiss();
                                                // The downloaded file's path and the device address
                                                // are passed to the OAD preparation screen.
                                                OADActivity.startOadPrepareActivity(DeviceInfoActivity.this, device.getAddress(), file.getPath(), false);
                                            }, throwable -> {
                                                loadingDialog.dismiss();
                                                ToastUtils.show(DeviceInfoActivity.this, getResources().getString(R.string.oad_download_firmware_failed));
                                            });
                                    // The cancel listener is attached after subscribing; a
                                    // download that already ended has dismissed the dialog by
                                    // then.
                                    loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            AppUtils.unsubscribeQuietly(subscription);
                                        }
                                    });
                                }, (Action1<Throwable>) Timber::e);
                    }
                });
    }

    private boolean isDeviceConnected(DeviceEntity device) {
        // Only the CONNECTED state counts as connected; every other state shows the reminder
        // snackbar and returns false.
        boolean isConnected = device.getConnectionState() == Device.ConnectionState.CONNECTED;
        if (!isConnected) {
            Snackbar.make(binding.getRoot(), R.string.reminding_lost_body, Snackbar.LENGTH_SHORT).show();
        }
        return isConnected;
    }

    private static void cancelFirmwareDownload(Subscription subscription, DialogInterface dialog) {
        AppUtils.unsubscribeQuietly(subscription);
    }

    /**
     * Closes the check dialog before showing the failure toast; the throwable itself is not used.
     */
    private void onCheckUpdateFailed(final ProgressHelper loadingDialog, Throwable e) {
        loadingDialog.dismiss();
        ToastUtils.show(this, getResources().getString(R.string.oad_check_update_failed));
    }
}
