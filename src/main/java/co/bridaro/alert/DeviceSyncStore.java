/*
 * Builds and posts the app's notifications: one-off alerts for battery, luggage and safety zones,
 * and an ongoing per-device control notification whose layout reflects connection state and the
 * device's functions. sendAlert and notifyAllDevices gate on the notification and sync-alert
 * preferences, load registered devices on the io scheduler and render on the main thread through
 * showDeviceNotification. That method remembers each device's last shown state, gives every button
 * a distinct PendingIntent request code from a shared static counter, may sound or vibrate through
 * AlertPlayer, then lets Glide fill in a brand image. start and stop manage a timed partial wake
 * lock.
 */
package co.bridaro.alert;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.PowerManager;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import co.bridaro.AntilossApplication;
import co.bridaro.AntilossBroadcastReceiver;
import co.bridaro.R;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.beacon.BeaconFeature;
import co.bridaro.data.AppConstants;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.data.store.DevicePreferences;
import co.bridaro.injection.qualifier.ApplicationContext;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.Function;
import co.bridaro.model.SafetyZone;
import co.bridaro.model.SafetyZoneEntity;
import co.bridaro.model.WifiConnectCountEntity;
import co.bridaro.util.LocationProvider;
import co.bridaro.view.activity.SafetyZoneActivity;
import co.bridaro.view.activity.SplashActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

@Singleton
public class DeviceSyncStore {

  /**
   * Static, so every instance draws request codes from one sequence.
   */
  private static int notificationIdCounter = 8;

  private Context context;
  private NotificationManager notificationManager;
  private DeviceManager deviceManager;
  private final Uri alarmRingtoneUri;
  private final Uri notificationRingtoneUri;
  private DevicePreferences devicePreferences;
  private AppPreferences appPreferences;
  /**
   * Not injected; fetched from the application component on first use in showDeviceNotification.
   */
  private BeaconDeviceManager beaconDeviceManager;
  private AlertPlayer alertPlayer;
  private Vibrator vibrator;
  /**
   * Device address to whether it was last drawn as connected.
   */
  private HashMap<String, Boolean> lastConnectedStates = new HashMap<>();
  private PowerManager.WakeLock keepAliveLock;

  @Inject
  public DeviceSyncStore(@ApplicationContext Context context,
                         NotificationManager notificationManager,
                         DeviceManager deviceManager,
                         DevicePreferences devicePreferences,
                         AppPreferences appPreferences,
                         AlertPlayer alertPlayer) {
    this.context = context;
    this.notificationManager = notificationManager;
    this.deviceManager = deviceManager;
    this.devicePreferences = devicePreferences;
    this.appPreferences = appPreferences;
    this.alertPlayer = alertPlayer;
    alarmRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(this.context.getApplicationContext(), RingtoneManager.TYPE_ALARM);
    notificationRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
  }

  /** Keeps the phone awake while a tag's firmware is written (OADActivity), until stop(). */
  public void start() {
    if (keepAliveLock == null) {
      keepAliveLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
          .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "bridaro:oad");
    }
    // 30 minutes is 1,800,000 ms, after which the lock is released even without stop().
    keepAliveLock.acquire(30 * 60 * 1000L);
  }

  public void stop() {
    // The isHeld check makes stop harmless when start never ran or the timeout already released
    // the lock.
    if (keepAliveLock != null && keepAliveLock.isHeld()) {
      keepAliveLock.release();
    }
  }

  /**
   * When isNt is true, a tap broadcasts the MAC with the anti-thief action to
   * AntilossBroadcastReceiver; otherwise it opens SplashActivity. Each call takes a new request
   * code so PendingIntents for different devices and buttons stay separate.
   */
  private PendingIntent createAntiThiefIntent(String macAddress, boolean isNt) {
    if (isNt) {
      Intent notificationIntent = new Intent(context, AntilossBroadcastReceiver.class);
      notificationIntent.putExtra("co.bridaro.antiloss.BroadcastReceiver.DATA_NOTIFICATION_MAC_ADDRESS", macAddress);
      notificationIntent.setAction("co.bridaro.antiloss.BroadcastReceiver.ACTION_NOTIFICATION_ANTI_THIEF");
      return PendingIntent.getBroadcast(context, nextNotificationId(), notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    } else {
      return PendingIntent.getActivity(context, nextNotificationId(), SplashActivity.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT);
    }
  }

  /**
   * Posted under the zone's MAC as tag with id 7, the same pair notifyRecommendSafetyZone uses, so
   * for one MAC each replaces the other.
   */
  public void notifySafetyZoneAutoAdded(SafetyZoneEntity safetyZoneEntity) {
    PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0,
            new Intent(context, SafetyZoneActivity.class),
            PendingIntent.FLAG_UPDATE_CURRENT);
    NotificationCompat.Builder builder = NotificationBuilderFactory.create(context, NotificationBuilderFactory.BuilderMode.NORMAL);
    builder.setTicker(context.getResources().getString(R.string.safetyzone_auto_added_title))
            .setContentTitle(context.getResources().getString(R.string.safetyzone_auto_added_title))
            .setContentText(context.getResources().getString(R.string.safetyzone_auto_added_content, safetyZoneEntity.getSsid()))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .setWhen(System.currentTimeMillis());
    Notification notification = builder.build();
    // Vibration and default sound are set on the built Notification; on Android O and later the
    // channel's settings govern instead.
    notification.vibrate = AppConstants.VIBRATION_PATTERN;
    notification.defaults |= Notification.DEFAULT_SOUND;
    if (AlertNotifier.isNotificationEnabled())
        notificationManager.notify(safetyZoneEntity.getMacAddress(), 7, notification);
  }


  /**
   * Tag is the device address with id 13; no sound, vibration or auto-cancel is set.
   */
  public void notifyBatteryLow(DeviceEntity deviceEntity) {
    PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
            SplashActivity.createIntent(context),
            PendingIntent.FLAG_UPDATE_CURRENT);
    NotificationCompat.Builder builder = NotificationBuilderFactory.create(context, NotificationBuilderFactory.BuilderMode.NORMAL);
    builder.setTicker(context.getString(R.string.battery_low_warning, deviceEntity.getName()))
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.battery_low_warning, deviceEntity.getName()))
            .setSmallIcon(R.drawable.icon_battery)
            .setContentIntent(contentIntent)
            .setWhen(System.currentTimeMillis());
    Notification notification = builder.build();
    if (AlertNotifier.isNotificationEnabled())
      notificationManager.notify(deviceEntity.getAddress(), 13, notification);
  }

  /**
   * Tag is the device address with id 12.
   */
  public void notifyChargePhoneWithLuggage(DeviceEntity deviceEntity) {
    NotificationCompat.Builder builder = NotificationBuilderFactory.create(context, NotificationBuilderFactory.BuilderMode.NORMAL);
    builder.setTicker(context.getString(R.string.device_charge_phone_with_luggage_battery))
            .setContentTitle(deviceEntity.getName())
            .setContentText(context.getString(R.string.device_charge_phone_with_luggage_battery))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(), 0));
    Notification notification = builder.build();
    notification.vibrate = AppConstants.VIBRATION_PATTERN;
    notification.defaults |= Notification.DEFAULT_SOUND;
    if (AlertNotifier.isNotificationEnabled())
      notificationManager.notify(deviceEntity.getAddress(), 12, notification);
  }

  /**
   * Tag is the device address with id 11.
   */
  public void notifyTakeOutLuggage(DeviceEntity deviceEntity) {
    NotificationCompat.Builder builder = NotificationBuilderFactory.create(context, NotificationBuilderFactory.BuilderMode.NORMAL);
    builder.setTicker(context.getString(R.string.device_take_out_luggage_battery))
            .setContentTitle(deviceEntity.getName())
            .setContentText(context.getString(R.string.device_take_out_luggage_battery))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(), 0));
    Notification notification = builder.build();
    notification.vibrate = AppConstants.VIBRATION_PATTERN;
    notification.defaults |= Notification.DEFAULT_SOUND;
    if (AlertNotifier.isNotificationEnabled())
      notificationManager.notify(deviceEntity.getAddress(), 11, notification);
  }

  private PendingIntent createSplashIntent(String macAddress) {
    return PendingIntent.getActivity(context, nextNotificationId(), SplashActivity.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT);
  }

  /**
   * The gate is evaluated on the calling thread; when false the filter drops it and nothing
   * further runs. Only a registered device is drawn, after a UI-refresh broadcast, with mode
   * selecting any sound or vibration. Errors are logged with Timber.
   */
  public void sendAlert(String macAddress, int mode) {
    rx.Observable.just(AlertNotifier.isNotificationEnabled() && appPreferences.useDeviceSyncAlerts())
            .filter(BooleanPassThrough.INSTANCE)
            .flatMap(ok -> deviceManager.findDevice(macAddress))
            .filter(deviceEntity -> deviceEntity.isRegistered())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(deviceEntity -> {
      context.sendBroadcast(new Intent("co.bridaro.antiloss.BroadcastReceiver.ACTION_REFRESH_DEVICE_UI_IF_NEED"));
      showDeviceNotification(deviceEntity, mode);
    }, Timber::e);
  }

  // Request codes wrap around before reaching the int limit.
  private static synchronized int nextNotificationId() {
    // Returned codes run from 8 to 2,100,000,000; the next call then resets to 8. Class-level
    // synchronization keeps concurrent callers from getting the same code.
    if (DeviceSyncStore.notificationIdCounter > 2100000000) {
      DeviceSyncStore.notificationIdCounter = 8;
    }
    return DeviceSyncStore.notificationIdCounter++;
  }

  /**
   * Same gate as sendAlert, but every registered device is redrawn with mode 0, so nothing sounds
   * or vibrates.
   */
  public void notifyAllDevices() {
    rx.Observable.just(AlertNotifier.isNotificationEnabled() && appPreferences.useDeviceSyncAlerts())
            .filter(BooleanPassThroughAlt.INSTANCE)
            .flatMap(ok -> deviceManager.getDeviceList())
            .filter(deviceEntity -> deviceEntity.isRegistered())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(deviceEntity -> {
      context.sendBroadcast(new Intent("co.bridaro.antiloss.BroadcastReceiver.ACTION_REFRESH_DEVICE_UI_IF_NEED"));
      showDeviceNotification(deviceEntity);
    }, Timber::e);
  }

  /**
   * Builds an "other" safety zone from the Wi-Fi record, waits for a location and attaches the
   * zone to a broadcast that fires when the notification is tapped.
   */
  public void notifyRecommendSafetyZone(WifiConnectCountEntity wifiConnectCountEntity) {
    Intent notificationIntent = new Intent(context, AntilossBroadcastReceiver.class);

    final SafetyZoneEntity safetyZoneEntity = new SafetyZoneEntity();
    safetyZoneEntity.setType(SafetyZone.SafetyZoneType.other);
    safetyZoneEntity.setMacAddress(wifiConnectCountEntity.getMacAddress());
    safetyZoneEntity.setSsid(wifiConnectCountEntity.getSsid());
    LocationProvider.getLocation(context)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(location -> {
              // Coordinates are filled only when a location arrives; otherwise the zone is sent
              // without them.
              if (location != null) {
                safetyZoneEntity.setLatitude(location.getLatitude());
                safetyZoneEntity.setLongitude(location.getLongitude());
              }
              notificationIntent.putExtra("SafetyZoneEntity",
                      safetyZoneEntity);
              notificationIntent.setAction("co.bridaro.antiloss.BroadcastReceiver.click_recommend_safety_zone");
              // Request code 0 with FLAG_UPDATE_CURRENT means a newer recommendation overwrites
              // the extras of any earlier pending one.
              PendingIntent contentIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 0,
                      notificationIntent,
                      PendingIntent.FLAG_UPDATE_CURRENT);

              NotificationCompat.Builder builder = NotificationBuilderFactory.create(context, NotificationBuilderFactory.BuilderMode.NORMAL);
              builder.setTicker(context.getResources().getString(R.string.recommend_safetyzone))
                      .setContentTitle(context.getResources().getString(R.string.recommend_safetyzone_set))
                      .setContentText(context.getResources().getString(R.string.recommend_safetyzone_ssid, wifiConnectCountEntity.getSsid()))
                      .setSmallIcon(R.mipmap.ic_launcher)
                      .setContentIntent(contentIntent)
                      .setAutoCancel(true)
                      .setWhen(System.currentTimeMillis());
              Notification notification = builder.build();
              notification.vibrate = AppConstants.VIBRATION_PATTERN;
              notification.defaults |= Notification.DEFAULT_SOUND;
              if (AlertNotifier.isNotificationEnabled())
                notificationManager.notify(wifiConnectCountEntity.getMacAddress(), 7, notification);
            }, Timber::e);


  }

  /**
   * Same as createAntiThiefIntent but with the anti-lost action; isNt here is the device's
   * anti-lost flag.
   */
  private PendingIntent createAntiLostIntent(String macAddress, boolean isNt) {
    if (isNt) {
      Intent notificationIntent = new Intent(context, AntilossBroadcastReceiver.class);
      notificationIntent.putExtra("co.bridaro.antiloss.BroadcastReceiver.DATA_NOTIFICATION_MAC_ADDRESS", macAddress);
      notificationIntent.setAction("co.bridaro.antiloss.BroadcastReceiver.ACTION_NOTIFICATION_ANTI_LOST");
      return PendingIntent.getBroadcast(context, nextNotificationId(), notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    } else {
      return PendingIntent.getActivity(context, nextNotificationId(), SplashActivity.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT);
    }
  }

  /**
   * Mode 0 matches no case in showDeviceNotification's switch, so the device is redrawn silently.
   */
  public void notifyDeviceChanged(String macAddress) {
    sendAlert(macAddress, 0);
  }

  public void cancelNotification(String macAddress, int notificationId) {
      // Cancels by id alone on the main thread, matching the untagged notify in
      // showDeviceNotification.
      rx.Observable.just(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ok -> notificationManager.cancel(notificationId), Timber::e);
  }

  public void cancelAllDeviceNotifications() {
    deviceManager.getDeviceList()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(deviceEntity -> {
      cancelNotification(deviceEntity.getAddress(), NotificationIds.forDevice(deviceEntity));
      // Forgetting the state lets the next draw show the device even if it is still disconnected.
      lastConnectedStates.remove(deviceEntity.getAddress());
    }, Timber::e);
  }

  private void showDeviceNotification(Device device) {
    showDeviceNotification(device, 0);
  }

  private void showDeviceNotification(Device device, int mode) {
    if (beaconDeviceManager == null) {
      beaconDeviceManager = AntilossApplication.from(context).getAppComponent().beaconDeviceManager();
    }

    // Connected means a live connection and in range; anything else is drawn as lost.
    boolean connected = device.getConnectionState() == Device.ConnectionState.CONNECTED && !device.isOutOfRange();

    // A device already shown as disconnected is not shown again while it stays disconnected.
    if (lastConnectedStates.containsKey(device.getAddress()) && !lastConnectedStates.get(device.getAddress()) && !connected) {
      return;
    }

    // Example: first disconnected call finds no key, draws and stores false; the next disconnected
    // call returns early; a connected call always redraws.
    lastConnectedStates.put(device.getAddress(), connected);

    boolean isNt = device.isAntilostEnabled();
    boolean isTo = device.getAlertMode() != Device.AlertMode.DISABLED;

    boolean isLocked = devicePreferences.isLocked(device.getAddress());
    boolean isNbDark = appPreferences.isNotificationBarDark();

    // The silent channel keeps the ongoing notification quiet; audible alerts come from
    // AlertPlayer below.
    NotificationCompat.Builder builder = NotificationBuilderFactory.create(context, NotificationBuilderFactory.BuilderMode.NONE);
    if (!beaconDeviceManager.isSyncReady()
            && beaconDeviceManager.resolveAlertMode(device) != BeaconFeature.FeatureState.DISABLE
            && mode == 1) {
      builder = NotificationBuilderFactory.create(context, NotificationBuilderFactory.BuilderMode.NONE);
    }

    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_control);
    builder.setContent(remoteViews)
            .setWhen(System.currentTimeMillis())
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher);

    Notification notification = builder.build();

    boolean hasAntiLoss = false;
    boolean hasAntiThief = false;
    boolean hasLuggageLock = false;
    // Any of the three antiloss types enables the anti-loss button, any alert type the anti-theft
    // button; other types are ignored. A device with alertStatic and luggageLock shows anti-theft
    // and lock only.
    for (Function function : device.getFuntions()) {
      switch (function.getFunctionType()) {
        case antilossLong:
        case antilossLongMiddle:
        case antilossLongPassive:
          hasAntiLoss = true;
          break;
        case alertStatic:
        case alertTransit:
        case alertStaticTransit:
          hasAntiThief = true;
          break;
        case luggageLock:
          hasLuggageLock = true;
          break;
      }
    }

    if (connected) {
      remoteViews.setViewVisibility(R.id.notification_control_ll_tv, View.GONE);
      remoteViews.setViewVisibility(R.id.notification_control_ll_btn, View.VISIBLE);

      if (hasAntiLoss) {
        remoteViews.setViewVisibility(R.id.notification_control_anti_loss_ll, View.VISIBLE);
        remoteViews.setImageViewResource(R.id.notification_control_anti_loss_iv, isNt ? R.drawable.ic_noti_anti_loss_on : R.drawable.ic_noti_anti_loss_off);
        remoteViews.setOnClickPendingIntent(R.id.notification_control_anti_loss_ll, createAntiLostIntent(device.getAddress(), isNt));
      } else {
        remoteViews.setViewVisibility(R.id.notification_control_anti_loss_ll, View.GONE);
      }

      if (hasAntiThief) {
        remoteViews.setViewVisibility(R.id.notification_control_anti_theft_ll, View.VISIBLE);
        remoteViews.setImageViewResource(R.id.notification_control_anti_theft_iv, isTo ? R.drawable.ic_noti_anti_theft_on : R.drawable.ic_noti_anti_theft_off);
        remoteViews.setOnClickPendingIntent(R.id.notification_control_anti_theft_ll, createAntiThiefIntent(device.getAddress(), isTo));
      } else {
        remoteViews.setViewVisibility(R.id.notification_control_anti_theft_ll, View.GONE);
      }

      if (hasLuggageLock) {
        remoteViews.setViewVisibility(R.id.notification_control_lock_ll, View.VISIBLE);
        remoteViews.setImageViewResource(R.id.notification_control_lock_iv, isLocked ? R.drawable.ic_noti_lock_on : R.drawable.ic_noti_lock_off);
        remoteViews.setOnClickPendingIntent(R.id.notification_control_lock_ll, createSplashIntent(device.getAddress()));
      } else {
        remoteViews.setViewVisibility(R.id.notification_control_lock_ll, View.GONE);
      }
    } else {
      remoteViews.setViewVisibility(R.id.notification_control_ll_tv, View.VISIBLE);
      remoteViews.setViewVisibility(R.id.notification_control_ll_btn, View.GONE);
      // White text on a dark notification bar, grey otherwise.
      remoteViews.setTextColor(R.id.notification_control_ll_tv_lost, isNbDark ? Color.WHITE: context.getResources().getColor(R.color.grey_title));
    }

    // Mode 1 plays seven alarm sounds and vibrations, 3 and 6 one notify sound and vibration, 5
    // seven vibrations only; other modes do nothing.
    if (!beaconDeviceManager.isSyncReady()
            && beaconDeviceManager.resolveAlertMode(device) != BeaconFeature.FeatureState.DISABLE) {
      switch (mode) {
        case 1:
          alertPlayer.playAlarm();
          alertPlayer.vibrateAlarm(true);
          break;
        case 3:
          alertPlayer.playNotifyOnce();
          alertPlayer.vibrateOnce(true);
          break;
        case 5:
          alertPlayer.vibrateAlarm(true);
          break;
        case 6:
          alertPlayer.playNotifyOnce();
          alertPlayer.vibrateOnce(true);
          break;
      }
    }



    // The image variant matches the bar: white for dark, black otherwise.
    String url = device.getResourceUrl() + (isNbDark ? "/noti_w.png" : "/noti_b.png");
    int notificationId = NotificationIds.forDevice(device);
    notificationManager.notify(notificationId, notification);
    // Glide puts the loaded bitmap into the brand view and re-posts under the same id.
    NotificationTarget target = new NotificationTarget(context, remoteViews, R.id.notification_control_brand, notification, notificationId);
    Glide.with(context).load(url).asBitmap().into(target);
  }
}
