/*
 * Turns per-device alert events into system notifications and the sound and vibration that go with
 * them. Callers pass a device and an integer event id to showAlert. A non-zero id builds and posts
 * a notification tagged with the device address, while 0 cancels the id last posted for that
 * device. The id picks the title, the alarm category and, while the device manager reports that
 * sync is not ready, the custom layout, ringtone and vibration pattern played through the injected
 * player. The last posted id for each address is kept in a concurrent map that the cancel path
 * reads and clears.
 */
package co.bridaro.alert;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.util.BitmapScaler;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.beacon.BeaconFeature;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.view.activity.OADActivity;
import co.bridaro.view.activity.SplashActivity;

import com.google.common.base.Preconditions;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import timber.log.Timber;

public class AlertNotifier {

	/**
	 * Set by the app component inside the constructor, and null until that inject call returns.
	 */
	@Inject
	NotificationManager notificationManager;

	@Inject
	AlertPlayer alertController;

	private final Context context;
	/**
	 * Read on every alert for sync readiness and for the per-device alert mode that gates sound
	 * and vibration.
	 */
	private BeaconDeviceManager alertSettings;
	/**
	 * Default alarm ringtone, read once at construction, so this instance never sees a later
	 * change to the system default. Only whether it is null is used: it decides whether ids 1, 2
	 * and 4 get the custom layout and ringtone.
	 */
	private final Uri defaultRingtoneUri;
	/**
	 * Maps a device address to the last notification id posted for it. A new post for the same
	 * address overwrites the earlier id, so only the latest one can be cancelled through
	 * showAlert.
	 */
	private ConcurrentHashMap<String, Integer> notificationIds;

	public AlertNotifier(Context context, BeaconDeviceManager alertSettings) {
		Preconditions.checkNotNull(context);
		// Injection runs before any other field is set. It fills the two @Inject fields that
		// showNotification and cancelShownAlert depend on.
		AntilossApplication.from(context).getAppComponent().inject(this);

		this.context = context;
		this.alertSettings = alertSettings;

		defaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(this.context.getApplicationContext(),
				RingtoneManager.TYPE_ALARM);

		notificationIds = new ConcurrentHashMap<>();
	}

	/**
	 * For every device the device manager loads, cancels the notifications tagged with its address
	 * under ids 1 to 15, skipping 7. It needs only a Context, not an AlertNotifier, and it leaves
	 * every instance's id map untouched.
	 */
	public static void clearAllCallNotifications(Context context) {
		Timber.i("Something terrible happened. Clear all InCall notifications");
		final NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// Each emitted device has its ids cancelled as it arrives, and a load error is only
		// logged.
		AntilossApplication.from(context).getAppComponent().deviceManager().loadDevices().subscribe(device -> {
			// Example: a device with address A has (A,1) to (A,6) and (A,8) to (A,15) cancelled,
			// 14 calls in all. The tag must equal the address showNotification used, or the cancel
			// misses.
			notificationManager.cancel(device.getAddress(), 1);
			notificationManager.cancel(device.getAddress(), 2);
			notificationManager.cancel(device.getAddress(), 3);
			notificationManager.cancel(device.getAddress(), 4);
			notificationManager.cancel(device.getAddress(), 5);
			notificationManager.cancel(device.getAddress(), 6);
			notificationManager.cancel(device.getAddress(), 8);
			notificationManager.cancel(device.getAddress(), 9);
			notificationManager.cancel(device.getAddress(), 10);
			notificationManager.cancel(device.getAddress(), 11);
			notificationManager.cancel(device.getAddress(), 12);
			notificationManager.cancel(device.getAddress(), 13);
			notificationManager.cancel(device.getAddress(), 14);
			notificationManager.cancel(device.getAddress(), 15);
		}, error -> Timber.e("Failed to cancel clearAllCallNotifications!"));
	}


	/**
	 * Builds and posts one notification for a device and a non-zero id. The builder is fully
	 * configured before build(); the auto-cancel flag and the custom content view are then applied
	 * to the built Notification.
	 */
	private void showNotification(final DeviceEntity device, final int notificationId) {

		// A null alert mode falls back to STATIC. Only its value() is used, for the public
		// version's timestamp.
		Device.AlertMode iconMode = device.getAlertMode() != null ? device.getAlertMode() : Device.AlertMode.STATIC;

		final int icon = getNotificationIcon(device);
		final Bitmap image = this.getLargeIcon(device);
		final String content = getDeviceName(device);
		final String title = getNotificationText(notificationId);
		// getLargeIcon returns null, so largeIcon stays null and scaleLargeIcon is not called
		// here.
		Bitmap largeIcon = image != null ? scaleLargeIcon(image) : null;

		NotificationBuilderFactory.BuilderMode builderMode = NotificationBuilderFactory.BuilderMode.NONE;

		NotificationCompat.Builder builder = NotificationBuilderFactory.create(context, builderMode);

		// Every branch below asks for the same NONE mode as the builder created just above, so the
		// builder in use does not depend on which branch matches.
		if (!alertSettings.isSyncReady()) {
			if (notificationId == 8
					|| shouldPlayRingtone(notificationId, defaultRingtoneUri)) {
				builder = NotificationBuilderFactory.create(context, builderMode);
			} else if (isReconnectType(notificationId)
					&& alertSettings.resolveAlertMode(device) == BeaconFeature.FeatureState.ENABLE) {
				builder = NotificationBuilderFactory.create(context, builderMode);
			} else if ((notificationId == 8)
					|| (isRepeatingAlert(notificationId) && alertSettings.resolveAlertMode(device) != BeaconFeature.FeatureState.DISABLE)) {
				builder = NotificationBuilderFactory.create(context, builderMode);
			}
		}


		builder.setOngoing(false);
		builder.setPriority(NotificationCompat.PRIORITY_HIGH);

		// On API 21 and up, attaches a reduced public version for the system to show on a secure
		// lock screen: small icon, device name, accent color and current time only.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

			Notification.Builder publicBuilder = new Notification.Builder(context);
			publicBuilder.setSmallIcon(icon).setContentTitle(getDeviceName(device));

			// Use the same color as the primary notification.
			publicBuilder.setColor(context.getResources().getColor(R.color.theme_primary_accent));

			// Both branches of applyTimestamp set the time to now with no chronometer, so the mode
			// value does not change the result.
			applyTimestamp(device, iconMode.value(), publicBuilder);

			// Attach the new Public Version to parent builder.

			builder.setPublicVersion(publicBuilder.build());
		}

		builder.setContentIntent(createContentIntent());
		// Ids 1, 2, 4, 5 and 8 get the alarm category on API 21 and up; ids 3 and 6 do not.
		if (notificationId == 1
				|| notificationId == 2
				|| notificationId == 4
				|| notificationId == 5
				|| notificationId == 8) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				builder.setCategory(Notification.CATEGORY_ALARM);
			}
		}

		builder.setContentText(content);
		builder.setSmallIcon(icon);
		builder.setContentTitle(title);
		builder.setLargeIcon(largeIcon);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			builder.setColor(context.getResources().getColor(R.color.theme_primary_accent));
		}

		Notification notification = builder.build();
		// Set on the built notification so that tapping it also dismisses it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		// Sound, vibration and the custom layout apply only while sync is not ready; otherwise the
		// notification is posted without any player call.
		if (!alertSettings.isSyncReady()) {
			// Id 8 always gets the custom layout, and ids 1, 2 and 4 get it only when a default
			// alarm ringtone exists. Example: id 2 with a ringtone sets the theft icon and starts
			// playAlarm, while id 8 keeps the launcher icon and starts no sound here.
			if (notificationId == 8 || shouldPlayRingtone(notificationId, defaultRingtoneUri)) {
				RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.custom_notification);
				contentView.setTextViewText(R.id.custom_notification_title, title);
				contentView.setTextViewText(R.id.custom_notification_content, content);
				contentView.setViewVisibility(R.id.custom_notification_btn, View.VISIBLE);
				int flagIcon = R.mipmap.ic_launcher;

				// Only ids 1, 2 and 4 start a sound. Any other id that reaches this switch keeps
				// the launcher icon.
				switch (notificationId) {
					case 1:
						flagIcon = R.drawable.ic_noti_lost;
						alertController.playAlarm();
						break;

					case 2:
						flagIcon = R.drawable.ic_noti_theft;
						alertController.playAlarm();
						break;

					case 4:
						flagIcon = R.drawable.ic_noti_manual_alert;
						alertController.playAlarmOnce();
						break;
				}

				contentView.setImageViewResource(R.id.custom_notification_icon, flagIcon);
				// Assigning contentView after build() replaces the standard layout made from the
				// builder's title, text and icons.
				notification.contentView = contentView;
			}
			// Vibrates for id 8, or for ids 1 to 6 when the device's alert mode is not DISABLE.
			// Ids 3, 4 and 6 vibrate once; ids 1, 2, 5 and 8 use the alarm pattern.
			if ((notificationId == 8) || (isRepeatingAlert(notificationId) && alertSettings.resolveAlertMode(device) != BeaconFeature.FeatureState.DISABLE)) {
				if (notificationId == 3 || notificationId == 4
						|| notificationId == 6) {
					alertController.vibrateOnce(true);
				} else {
					alertController.vibrateAlarm(true);
				}
			}

			// Reconnect ids 3 and 6 add one notify sound, but only when the alert mode is exactly
			// ENABLE, not merely "not DISABLE".
			if (isReconnectType(notificationId)) {
				if (alertSettings.resolveAlertMode(device) == BeaconFeature.FeatureState.ENABLE) {
					alertController.playNotifyOnce();
				}
			}

		}

		// The sound and vibration above have already run by this point, whether or not the check
		// below lets the notification be posted.
		Timber.i("Displaying notification for " + notificationId);

		// The tag is the device address, so each device has its own slot per id, and a cancel
		// needs both tag and id.
		final String tag = device.getAddress();

		// The id is recorded only if it was actually posted, so cancelShownAlert never cancels an id
		// that was never shown.
		if (isNotificationEnabled()){
			notificationManager.notify(tag, notificationId, notification);
			// Overwrites any earlier id for this tag. The earlier notification stays posted but is
			// no longer tracked.
			notificationIds.put(tag, notificationId);
		}
	}

	/**
	 * Returns the same active-notifications drawable for every device, whatever its alert mode.
	 */
	private int getNotificationIcon(DeviceEntity device) {
		if (device.getAlertMode() != null && device.getAlertMode() == Device.AlertMode.TRANSIT) {
		}

		return R.drawable.ic_notifications_active_white_24dp;
	}

	private Notification.Builder createBaseBuilder() {
		Notification.Builder builder = new Notification.Builder(context);
		builder.setOngoing(false);
		builder.setPriority(Notification.PRIORITY_HIGH);
		return builder;
	}

	/**
	 * Cancels the last id recorded for the device's address and forgets it, so a second call finds
	 * nothing and does nothing. A recorded 0 is removed from the map without any cancel.
	 */
	private void cancelShownAlert(DeviceEntity device) {
		String tag = device.getAddress();

		final Integer id = notificationIds.get(tag);
		if (id != null) {
			if (id != 0) {
				Timber.d("cancelInCall()...", new Object[0]);
				notificationManager.cancel(tag, id);
			}
			notificationIds.remove(tag);
		}
	}

	// An id of 0 cancels the notification currently shown for the device.
	public void showAlert(DeviceEntity device, int id) {

		// A null device is ignored for both posting and cancelling.
		if (device != null) {
			if (id != 0) {
				showNotification(device, id);
			} else {
				cancelShownAlert(device);
			}
		}
	}


	/**
	 * Works on the platform Notification.Builder rather than the compat one, because it is only
	 * applied to the public version.
	 */
	private void applyTimestamp(DeviceEntity device, int iconMode, Notification.Builder builder) {
		if (iconMode == 0) {
			builder.setUsesChronometer(false);
			builder.setWhen(System.currentTimeMillis());
		} else {
			builder.setUsesChronometer(false);
			builder.setWhen(System.currentTimeMillis());
		}
	}

	/**
	 * Maps 2 to alert, 3 to reconnect, 4 to find it, 6 to connect and 8 to arrival. Ids 1, 5 and
	 * any other value fall to the lost text.
	 */
	private String getNotificationText(int notificationId) {
		switch (notificationId) {
			case 2:
				return context.getString(R.string.device_alert);

			case 3:
				return context.getString(R.string.device_reconnect);

			case 4:
				return context.getString(R.string.device_find_it);

			case 6:
				return context.getString(R.string.device_connect);

			case 8:
				return context.getString(R.string.device_arrival);

			default:
				return context.getString(R.string.device_lost);
		}
	}

	/**
	 * Crops the bitmap to a circle sized by the platform's large-icon dimensions, truncating the
	 * float pixel sizes to int. A null input returns null.
	 */
	private Bitmap scaleLargeIcon(Bitmap largeIcon) {
		if (largeIcon == null) {
			return null;
		}

		final int iconSize = (int) context.getResources().getDimension(android.R.dimen.notification_large_icon_height);
		final int iconWidth = (int) context.getResources().getDimension(android.R.dimen.notification_large_icon_width);

		return BitmapScaler.cropCircle(largeIcon, iconWidth, iconSize);
	}

	/**
	 * @return false while OADActivity is alive, so no notification is posted then
	 */
	public static boolean isNotificationEnabled() {
		// Static and checked when each alert is posted, so whether OADActivity is alive at that
		// moment decides.
		return !OADActivity.isActivityAlive();
	}

	private String getDeviceName(DeviceEntity device) {
		return device.getName();
	}

	/**
	 * Tapping opens the splash screen. Request code 0 and flags 0 are used every time with the
	 * same intent, so every alert shares one equivalent PendingIntent.
	 */
	private PendingIntent createContentIntent() {
		Intent intent = SplashActivity.createIntent(context);
		return PendingIntent.getActivity(context, 0, intent, 0);

	}

	/**
	 * True only for ids 1, 2 and 4, and only when ringtoneUri is non-null.
	 */
	private boolean shouldPlayRingtone(int notificationId, @Nullable Uri ringtoneUri) {
		boolean needToPlaySound = (notificationId == 1
				|| notificationId == 2
				|| notificationId == 4);
		return needToPlaySound && ringtoneUri != null;
	}

	private boolean isAlarmType(int notificationId) {
		return (notificationId == 1
				|| notificationId == 2
				|| notificationId == 5
				|| notificationId == 4);
	}

	/**
	 * Ids 3 and 6, the ones titled reconnect and connect.
	 */
	private boolean isReconnectType(int notificationId) {
		return notificationId == 3 || notificationId == 6;
	}

	private Bitmap getLargeIcon(DeviceEntity device) {
		return null;
	}

	/**
	 * Ids 1 to 6. Together with id 8 and a non-DISABLE alert mode, this gates vibration in
	 * showNotification.
	 */
	private boolean isRepeatingAlert(int notificationId) {
		return notificationId == 1 ||
				notificationId == 2 ||
				notificationId == 3 ||
				notificationId == 6 ||
				notificationId == 4 ||
				notificationId == 5;
	}
}
