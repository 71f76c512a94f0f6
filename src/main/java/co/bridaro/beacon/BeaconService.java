/*
 * Foreground service that starts the beacon manager's sync and turns phone-wide system events into
 * calls on BeaconDeviceManager, AppPreferences and DeviceSyncStore. onCreate injects the fields,
 * starts sync, pins an ongoing notification, subscribes to Wi-Fi access point changes and
 * registers eight broadcast receivers. onDestroy undoes each of these and detaches the telephony
 * listener. The receivers react to network, battery, Bluetooth, unlock, ringer, airplane mode and
 * permission events, so the service itself keeps little state beyond the listener flag and the
 * last cell change time. Wi-Fi connections are counted, and a network reaching its seventh
 * connection may be suggested as a safety zone.
 */
package co.bridaro.beacon;

import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.alert.AlertNotifier;
import co.bridaro.alert.DeviceSyncStore;
import co.bridaro.alert.NotificationBuilderFactory;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.model.Device;
import co.bridaro.model.SafetyZoneEntity;
import co.bridaro.model.UsageEvent;
import co.bridaro.model.WifiConnectCountEntity;
import co.bridaro.util.AppUtils;
import co.bridaro.util.ComponentUtils;
import co.bridaro.util.LocaleUtils;
import co.bridaro.util.LocationProvider;
import co.bridaro.util.NetworkUtils;

import java.util.Calendar;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class BeaconService extends Service {

  /**
   * Filled by the component's inject call in onCreate. None of these fields may be used before
   * that call.
   */
  @Inject BeaconDeviceManager beaconManager;
  @Inject DeviceManager dataStore;
  @Inject Vibrator vibrator;
  @Inject WifiManager wifiManager;
  @Inject AppPreferences settings;
  @Inject DeviceSyncStore notifier;

  /**
   * Holds the Wi-Fi subscription so onDestroy can cancel it. It is created in onCreate before
   * subscribeWifiChanges adds to it.
   */
  private rx.subscriptions.CompositeSubscription subscriptions;
  private com.github.pwittchen.reactivewifi.ReactiveWifi wifiInfoProvider;

  private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Any active network counts, Wi-Fi or mobile, and scanning is switched to follow it.
        boolean isNetworkAvailable = networkInfo != null;
        beaconManager.setScanEnabled(isNetworkAvailable);

        // Reconnecting needs both a suspended manager and a network. Repeated connectivity
        // broadcasts while online therefore do not trigger it again.
        if (beaconManager.isReconnectSuspended() && isNetworkAvailable) {
          beaconManager.reconnectDisconnected();
        }
        // Without a Wi-Fi connection there is no SSID to match against safety zones, so the check
        // runs with the enable flag false.
        if (networkInfo == null || networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
          // no wifi connected
          beaconManager.checkSafetyZone(false, "");
        }
      }
    }
  };

  private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
        Bundle bundle = intent.getExtras();
        int level = bundle.getInt(BatteryManager.EXTRA_LEVEL);
        int scale = bundle.getInt(BatteryManager.EXTRA_SCALE);
        // Integer percentage, truncated. Level 29 of scale 200 gives 14 (low branch); level 30
        // gives 15 (normal branch). 15 is the threshold used across this service.
        int percentage = level * 100 / scale;

        Timber.d("battery changed! level = %d, scale = %d", level, scale);

        AppPreferences settings = AntilossApplication.from(context).getAppComponent().appPreferences();
        if (percentage >= 15) {
          // The stored level is still the previous reading here, because it is overwritten only at
          // the end. This detects a rise from below 15 to 15 or more. Vibration-only is then
          // lifted, unless it was already on before the battery fell.
          if(settings.getPhoneBatteryLevel() < 15) { // battery supply recovered
            if(!settings.isVibrationOnlyWhenNormalBattery()){
              AntilossApplication.from(context).getAppComponent().appPreferences().setVibrationOnly(false);
              AntilossApplication.from(context).getAppComponent().beaconDeviceManager().setVibrationOnly(false);
            }
          } else {
            // While the battery stays normal, the current vibration-only choice is remembered so
            // it can be restored after a later low-battery period forces it on.
            settings.setVibrationOnlyWhenNormalBattery(settings.isVibrationOnly());
          }
          if (!settings.isSyncEnabled()) { // sync has been paused, recover it!
            settings.setSyncEnabled(true);
          }
        } else if (percentage < 15) {
          // Low battery forces vibration-only in both the stored preferences and the live manager,
          // keeping the two in step.
          if(!settings.isVibrationOnly()){
            AntilossApplication.from(context).getAppComponent().appPreferences().setVibrationOnly(true);
            AntilossApplication.from(context).getAppComponent().beaconDeviceManager().setVibrationOnly(true);
          }
          // On the first low reading with sync on, each connected device that is currently
          // locating triggers a charge-phone reminder, and then sync is paused. Later low readings
          // skip this because sync is already off; the normal branch above turns it back on.
          if (settings.isSyncEnabled()) { // sync is working...
            dataStore.getDeviceList()
                    .filter(device -> device.getConnectionState() == Device.ConnectionState.CONNECTED)
                    .subscribe(device ->{
                      dataStore.isLocating(device.getAddress())
                              .subscribe(locating -> {
                                if (locating){
                                  notifier.notifyChargePhoneWithLuggage(device);
                                }
                              }, Timber::e);
                    }, Timber::e);
            settings.setSyncEnabled(false); // maybe locating mode is on. Turn it off to pause sync.
          }
        }
        // Sent on every reading in both branches. The percentage is saved only after this, so the
        // rise test above compares against the previous reading.
        context.sendBroadcast(new Intent("co.bridaro.antiloss.BroadcastReceiver.battery_change_vibration_only"));
        settings.setPhoneBatteryLevel(percentage);
      }
    }
  };

  private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
        // Defaults to 0 when the extra is missing, which matches no case and does nothing.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
        switch (state) {
          case BluetoothAdapter.STATE_OFF:
            // Clearing the manager's subscriptions when Bluetooth turns off applies to only one
            // device brand, as reported by Build.BRAND. Other phones ignore this event.
            if (Build.BRAND.equals("HUAWEI")) {
              beaconManager.clearSubscriptions();
            }
            break;
          default:
            break;
        }
      }
    }
  };

  private final BroadcastReceiver userPresentReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
        Timber.d("User unlock the phone!");
        // Unlocking dismisses alerts only when that option is enabled. It clears both the
        // call-style notifications and the per-device ones.
        if (settings.isUnlockToCancelAlarm()) {
          Timber.d("cancel all notifications!");
          AlertNotifier.clearAllCallNotifications(getApplicationContext());
          notifier.cancelAllDeviceNotifications();
        }
      }
    }
  };
  private final BroadcastReceiver notificationDeletedReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals("co.bridaro.antiloss.BroadcastReceiver.notification_deleted")) {
        Timber.d("Notification deleted, reshow notification!");
        // The foreground notification's delete intent fires this action, so a removed notification
        // is shown again at once.
        showForegroundNotification();
      }
    }
  };
  private final BroadcastReceiver ringerModeReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(AudioManager.RINGER_MODE_CHANGED_ACTION)) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Silent and vibrate both force vibration-only. Any other ringer mode falls through with
        // no change.
        switch (audioManager.getRingerMode()){
          case AudioManager.RINGER_MODE_SILENT:
          case AudioManager.RINGER_MODE_VIBRATE:
            Timber.e("Ringer mode change to vibrate or silent");
            settings.setVibrationOnly(true);
            beaconManager.setVibrationOnly(true);
            break;
          case AudioManager.RINGER_MODE_NORMAL:
            Timber.e("Ringer mode change to normal");
            // In normal ringer mode, vibration-only stays on only if the last stored battery level
            // is below 15, matching the battery receiver's rule. For example, a stored 12 keeps it
            // on and a stored 40 turns it off.
            boolean onlyVibration = settings.getPhoneBatteryLevel() < 15;
            settings.setVibrationOnly(onlyVibration);
            beaconManager.setVibrationOnly(onlyVibration);
            break;
        }
      }
    }
  };

  /**
   * Guards against registering the phone state listener twice. It stays false if registration
   * throws, so a later permission broadcast tries again.
   */
  boolean phoneListenerRegistered = false;
  private final BroadcastReceiver locationPermissionReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals("co.bridaro.antiloss.BroadcastReceiver.location_permission_granted")) {
        if(!phoneListenerRegistered){
          try {
            Timber.d("set phone state listener!");
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Listening to call state drives onCallStateChanged, and listening to cell location
            // drives onCellLocationChanged below.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE | PhoneStateListener.LISTEN_CELL_LOCATION);
            phoneListenerRegistered = true;
          } catch (Exception e){
            // even the user grant location permission, we still cannot register this listener
            // do nothing
          }
        }
      }
    }
  };

  /**
   * Time of the last handled cell change in epoch milliseconds; 0 means none has been handled yet.
   */
  private long lastCellChangeTime = 0;
  private final PhoneStateListener phoneStateListener = new PhoneStateListener(){

    @Override
    public void onCallStateChanged (int state, String incomingNumber){
      super.onCallStateChanged(state, incomingNumber);

      // Off-hook marks the manager ready to sync and idle marks it not ready. Ringing alone
      // changes nothing.
      switch (state){
        case TelephonyManager.CALL_STATE_IDLE: // hang up
          Timber.d("Hang up!");
          beaconManager.setSyncReady(false);
          break;
        case TelephonyManager.CALL_STATE_OFFHOOK: // display number dialing or talking is on going
          Timber.d("Answer the phone!");
          beaconManager.setSyncReady(true);
          break;
        case TelephonyManager.CALL_STATE_RINGING: // comming call
          Timber.d("There is a comming call!");
          break;
      }
    }

    @Override
    public void onCellLocationChanged (CellLocation location){
      // Cell changes are throttled to one per locate interval. Example: with an interval of 300000
      // ms and the last change handled at 1000000, a change at 1200000 differs by 200000 and is
      // ignored. A change at 1400000 differs by 400000 and is handled.
      if(lastCellChangeTime == 0
              || (System.currentTimeMillis() - lastCellChangeTime) > beaconManager.getLocateIntervalMs()) {

        lastCellChangeTime = System.currentTimeMillis();
        dataStore.recordUsageEvent(UsageEvent.locationChange);
        dataStore.checkLostDevices();

        // A fresh location fix, with null fixes dropped, goes to the airport check. The result is
        // discarded and errors are only logged.
        LocationProvider.getLocation(BeaconService.this)
                .filter(l -> l != null)
                .flatMap(l -> beaconManager.checkAirportLocation(l.getLatitude(), l.getLongitude(), l.getAccuracy()))
                .subscribe(result -> {}, Timber::e);

        //在手机移动时，让服务判定后台定位的类型。重点是飞行模式和航站楼判断。
        Intent airplaneChangedIntent = new Intent("co.bridaro.antiloss.BroadcastReceiver.airplane_mode_change");
        // Sends the same action as airplaneModeReceiver, but always with the on/off extra false
        // rather than the real airplane state.
        airplaneChangedIntent.putExtra("co.bridaro.antiloss.BroadcastReceiver.airplane_mode_change_onoff", false);
        sendBroadcast(airplaneChangedIntent);
      }
      super.onCellLocationChanged(location);
    }
  };
  private final BroadcastReceiver airplaneModeReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if(intent.getAction().equals(Intent.ACTION_AIRPLANE_MODE_CHANGED)){
        Bundle extras = intent.getExtras();
        if(extras!=null){
          // The system puts the new airplane state in the "state" extra. It is stored and then
          // re-sent under the app's own action with the same value.
          boolean state = extras.getBoolean("state");
          settings.setAirplaneMode(state);
          Intent airplaneChangedIntent = new Intent("co.bridaro.antiloss.BroadcastReceiver.airplane_mode_change");
          airplaneChangedIntent.putExtra("co.bridaro.antiloss.BroadcastReceiver.airplane_mode_change_onoff", state);
          sendBroadcast(airplaneChangedIntent);
        }
      }
    }
  };

  @Nullable
  @Override
  public IBinder onBind(Intent intent){
    // Binding is not supported; the service is only started.
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    Timber.i("service onCreate");
    // Injection must come first, because the following steps and every receiver use the injected
    // fields.
    AntilossApplication.from(this).getAppComponent().inject(this);
    LocaleUtils.applyLocaleLegacy(this);
    this.beaconManager.startSync();
    showForegroundNotification();
    wifiInfoProvider = new com.github.pwittchen.reactivewifi.ReactiveWifi();
    // Both the Wi-Fi provider and the subscription container must exist before
    // subscribeWifiChanges runs.
    subscriptions = new rx.subscriptions.CompositeSubscription();
    subscribeWifiChanges();
    registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    // Battery change is a sticky broadcast, so registering delivers the current level at once and
    // the battery rules apply right at startup.
    registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    registerReceiver(notificationDeletedReceiver, new IntentFilter("co.bridaro.antiloss.BroadcastReceiver.notification_deleted"));
    registerReceiver(userPresentReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
    registerReceiver(ringerModeReceiver, new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION));
    registerReceiver(airplaneModeReceiver, new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED));
    registerReceiver(locationPermissionReceiver, new IntentFilter("co.bridaro.antiloss.BroadcastReceiver.location_permission_granted"));
  }

  @Override
  public void onDestroy() {
    Timber.e("onDestroy()");
    stopForeground(true);
    if(!subscriptions.isUnsubscribed()) subscriptions.unsubscribe();
    beaconManager.clearCaches();
    AppUtils.unregisterReceiverSafely(this, connectivityReceiver);
    AppUtils.unregisterReceiverSafely(this, batteryReceiver);
    AppUtils.unregisterReceiverSafely(this, bluetoothStateReceiver);
    AppUtils.unregisterReceiverSafely(this, notificationDeletedReceiver);
    AppUtils.unregisterReceiverSafely(this, userPresentReceiver);
    AppUtils.unregisterReceiverSafely(this, ringerModeReceiver);
    AppUtils.unregisterReceiverSafely(this, airplaneModeReceiver);
    AppUtils.unregisterReceiverSafely(this, locationPermissionReceiver);

    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    // LISTEN_NONE stops every callback of the phone listener, whether or not the permission
    // receiver ever registered it.
    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);

    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Timber.i("Starting service...");
    Timber.d("Service on %s", Thread.currentThread().getName());
    // START_STICKY asks the system to recreate the service after killing it. The start intent
    // carries nothing this service reads.
    return Service.START_STICKY;
  }

  /**
   * Receiver that starts the service once a network is available. It first disables itself as a
   * component, so later connectivity changes do not start the service again until it is
   * re-enabled.
   */
  public static class ConnectivityRestartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION) && NetworkUtils.isNetworkAvailable(context)) {
        Timber.i("Connection is now available, triggering sync...");
        ComponentUtils.setComponentEnabled(context, ConnectivityRestartReceiver.class, false);
        context.startService(createIntent(context));
      }
    }
  }

  public static boolean isServiceRunning(Context context) {
    return ComponentUtils.isServiceRunning(context, BeaconService.class);
  }
  public static Intent createIntent(Context context) {
    return new Intent(context, BeaconService.class);
  }

  private void subscribeWifiChanges() {
    // Kept in subscriptions so onDestroy ends it. An error is logged and ends the stream.
    subscriptions.add(wifiInfoProvider.observeWifiAccessPointChanges(getApplicationContext())
            .subscribeOn(rx.schedulers.Schedulers.io()) // perform recording in IO thread
            .observeOn(AndroidSchedulers.mainThread()) // and other things in main thread
            .subscribe(this::onWifiConnected, Timber::e));
  }

  private void showForegroundNotification() {
    // Deleting the notification broadcasts this action, and notificationDeletedReceiver answers by
    // calling this method again.
    Intent notificationIntent = new Intent("co.bridaro.antiloss.BroadcastReceiver.notification_deleted");
    PendingIntent notificationDeletedPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, notificationIntent, 0);
    NotificationCompat.Builder builder = NotificationBuilderFactory
            .create(this, NotificationBuilderFactory.BuilderMode.NONE)
            .setTicker(getString(R.string.bluetoothle_service))
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.notification_slogan))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(true)
            .setWhen(System.currentTimeMillis())
            .setDeleteIntent(notificationDeletedPendingIntent);
    // Uses the same id on every call, so a repeat replaces the existing notification instead of
    // adding a second one.
    startForeground(100, builder.build());
  }

  public void onWifiConnected(WifiInfo wifiInfo) {
    // Access point events that do not describe a live connection are ignored.
    if(!AppUtils.isWifiConnected(wifiInfo)) return;

    WifiConnectCountEntity wifiConnectCountEntity = new WifiConnectCountEntity();
    // The record identifies the network by BSSID and SSID and stamps the connection time.
    // incrementWifiConnectCount emits the saved entity, whose count is tested next.
    wifiConnectCountEntity.setMacAddress(wifiInfo.getBSSID());
    wifiConnectCountEntity.setSsid(AppUtils.getWifiSsid(wifiInfo));
    wifiConnectCountEntity.setLastConnectTime(Calendar.getInstance().getTimeInMillis());
    dataStore.incrementWifiConnectCount(wifiConnectCountEntity)
            .subscribe(savedEntity -> {
              Timber.d("succeed to upsert the wifiConnectCount table, wifi = %s, count = %s",
                      wifiConnectCountEntity.getSsid(),
                      wifiConnectCountEntity.getCount());

              // remind the user only when this wifi reaches 7 connections
              if (savedEntity.getCount() != 7) return;
              //判定当前连接的wifi是否在安全区已经存在。如果存在，则不进行提醒。
              dataStore.getSafetyZones()
                      .toList()
                      .filter(safetyZoneEntities -> {
                        // toList gathers every zone into one list, so this filter runs once. The
                        // flag stays true unless some zone has the same SSID as the current
                        // network.
                        boolean notInZone = true;
                        for (SafetyZoneEntity safetyZoneEntity : safetyZoneEntities) {
                          if(safetyZoneEntity.getSsid().equals(wifiConnectCountEntity.getSsid())){
                            notInZone = false;
                          }
                        }

                        // A network already used by a safety zone is not suggested. Its device
                        // count is incremented instead and the list is filtered out, so nothing is
                        // saved or shown.
                        if (!notInZone){
                          Timber.d("the current wifi(%s) has been set in safetyzone, do not recommend!", wifiConnectCountEntity.getSsid());
                          dataStore.incrementDeviceCount(savedEntity.getMacAddress());
                          return false;
                        } else {
                          return true;
                        }

                      })
                      .flatMap(safetyZones -> dataStore.saveCurrentWifi())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(savedWifiName -> {
                        Timber.d("suggest user to set the current wifi(%s) in safetyzone", wifiConnectCountEntity.getSsid());
                        // Reached only when the network on its seventh connection matches no zone.
                        // saveCurrentWifi emits the saved name used in the suggestion.
                        notifier.notifySafetyZoneAutoAdded(savedWifiName);
                      }, throwable -> {
                        Timber.e("failed to upsert the wifiConnectCount table, wifi = %s, count = %s, error = ", wifiConnectCountEntity.getSsid(), wifiConnectCountEntity.getCount(), throwable.getMessage());
                      });
            }, throwable -> {
              Timber.e("failed to upsert the wifiConnectCount table, wifi = %s, count = %s, error = ",
                      wifiConnectCountEntity.getSsid(),
                      wifiConnectCountEntity.getCount(),
                      throwable.getMessage());
            });

    // Runs for every live connection, separate from the count pipeline above. It passes the user's
    // safety zone setting and the current SSID.
    beaconManager.checkSafetyZone(settings.isEnableSafetyZone(), AppUtils.getWifiSsid(wifiInfo));
  }

}
