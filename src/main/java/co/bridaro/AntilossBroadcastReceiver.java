/*
 * Handles four broadcast actions: saving a recommended safety zone, disabling anti-loss or
 * anti-theft alerting for one device, and stopping the SOS reminder. The three dependencies are
 * fetched from the application's component on receipt and cached in fields. Device lookups and
 * updates subscribe on the io scheduler and observe on the main thread. After a device update
 * finishes or fails, the sync store is told that device changed. Actions matching none of the four
 * branches are ignored.
 */
package co.bridaro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import co.bridaro.alert.DeviceSyncStore;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.DeviceManager;
import co.bridaro.model.Device;
import co.bridaro.model.SafetyZoneEntity;
import co.bridaro.util.AppUtils;

import java.lang.reflect.Method;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AntilossBroadcastReceiver extends BroadcastReceiver {

    public static final String EXTRA_SAFETY_ZONE = "SafetyZoneEntity";
    public static final String ACTION_CLICK_RECOMMEND_SAFETY_ZONE = "co.bridaro.antiloss.BroadcastReceiver.click_recommend_safety_zone";

    private DeviceManager repository;
    private BeaconDeviceManager beaconManager;
    private DeviceSyncStore alertManager;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // If any of the three is missing, all three are fetched again, so a fresh receiver
        // instance is populated before any branch runs.
        if (repository == null || beaconManager == null || alertManager == null) {
            repository = AntilossApplication.from(context).getAppComponent().deviceManager();
            beaconManager = AntilossApplication.from(context).getAppComponent().beaconDeviceManager();
            alertManager = AntilossApplication.from(context).getAppComponent().deviceSyncStore();
        }

        final String action = intent.getAction();
        if (action.equals(ACTION_CLICK_RECOMMEND_SAFETY_ZONE)) {
            final SafetyZoneEntity recommendZone = intent.getParcelableExtra(EXTRA_SAFETY_ZONE);

            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Saving happens only while Wi-Fi is connected; otherwise the broadcast is dropped
            // without logging.
            if (!AppUtils.isWifiConnected(wifiInfo)) return;

            // On success the emitted zone is ignored and the safety-zone check reruns with the
            // preference flag and an SSID read from a fresh connection-info call; failure is only
            // logged.
            repository.saveSafetyZone(recommendZone).subscribe(requestedZone -> {
                Timber.d("succeed to save recommend safety zone, wifi name is " + recommendZone.getSsid(), new Object[0]);

                beaconManager.checkSafetyZone(repository.getPreferences().isEnableSafetyZone(), AppUtils.getWifiSsid(wifiManager.getConnectionInfo()));
            }, errorZone -> {
                Timber.e("failed to save recommend safety zone, wifi name is " + recommendZone.getSsid());
            });

        } else if (action.equals("co.bridaro.antiloss.BroadcastReceiver.ACTION_NOTIFICATION_ANTI_LOST")) {
            // Both notification branches first request a location update and collapse the status
            // bar before acting on the device.
            beaconManager.scheduleLocationUpdate();

            collapseStatusBar(context);

            // The MAC address extra selects the device; an empty or missing value skips the lookup
            // entirely.
            final String target = intent.getStringExtra("co.bridaro.antiloss.BroadcastReceiver.DATA_NOTIFICATION_MAC_ADDRESS");
            if (!TextUtils.isEmpty(target)) repository.findDevice(target)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(originalDevice -> {
                        // Emitted items are ignored; notifyDeviceChanged runs on both error and
                        // completion, so listeners refresh even when disabling fails. A failed
                        // lookup is only logged.
                        beaconManager.setAntilostEnabled(originalDevice, false)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ignored -> {}, error -> {
                                    alertManager.notifyDeviceChanged(target);
                                }, () -> {
                                    alertManager.notifyDeviceChanged(target);
                                });
                    }, Timber::e);

        } else if (action.equals("co.bridaro.antiloss.BroadcastReceiver.ACTION_NOTIFICATION_ANTI_THIEF")) {
            beaconManager.scheduleLocationUpdate();

            collapseStatusBar(context);

            final String target = intent.getStringExtra("co.bridaro.antiloss.BroadcastReceiver.DATA_NOTIFICATION_MAC_ADDRESS");
            if (!TextUtils.isEmpty(target)) repository.findDevice(target)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(originalDevice -> {
                        // Same flow as the anti-loss branch, but switches the device's alert mode
                        // to DISABLED.
                        beaconManager.updateAlertMode(originalDevice, Device.AlertMode.DISABLED)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ignored -> {}, error -> {
                                    alertManager.notifyDeviceChanged(target);
                                }, () -> {
                                    alertManager.notifyDeviceChanged(target);
                                });
                    }, Timber::e);

        } else if (action.equals("co.bridaro.antiloss.BroadcastReceiver.ACTION_STOP_SOS")) {
            repository.stopSosReminder();

        }
    }

    /**
     * Looks up the status bar service by name and calls its panel-collapsing method by reflection:
     * collapse on API 16 and lower, collapsePanels after. Any exception from lookup or invocation
     * is caught and printed, so onReceive continues.
     */
    public void collapseStatusBar(Context context) {
        try {
            Object statusBarService = context.getSystemService("statusbar");
            Method method;
            if (Build.VERSION.SDK_INT <= 16) {
                method = statusBarService.getClass().getMethod("collapse");
            } else {
                method = statusBarService.getClass().getMethod("collapsePanels");
            }
            method.invoke(statusBarService);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
