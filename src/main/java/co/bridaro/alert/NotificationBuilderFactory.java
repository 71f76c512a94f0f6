/*
 * Hands out NotificationCompat builders bound to one of two channels: a silent one without sound
 * or vibration, and a normal one with the app's vibration pattern and the default notification
 * sound. On Android O and later each call registers the chosen channel before returning the
 * builder; older versions just use the builder. Registering an existing channel id again leaves
 * its sound and vibration as first created, so changes here reach existing installs only under a
 * new id.
 */
package co.bridaro.alert;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import co.bridaro.data.AppConstants;

public class NotificationBuilderFactory {
  private static final String NONE_CHANNEL_ID = "CHANNEL_ID_NONE";
  private static final String NONE_CHANNEL_NAME = "R_GUARDIAN";
  private static final String NORMAL_CHANNEL_ID = "CHANNEL_ID_NORMAL";
  private static final String NORMAL_CHANNEL_NAME = "R_GUARDIAN_NORMAL";

    /**
     * Returns a builder on the silent or the normal channel; the channel is created on Android O and later.
     */
  public static NotificationCompat.Builder create(Context context, BuilderMode builderMode) {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      if (builderMode == BuilderMode.NONE) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              NotificationChannel channel = new NotificationChannel(NONE_CHANNEL_ID, NONE_CHANNEL_NAME,
                      NotificationManager.IMPORTANCE_DEFAULT);
              // Both channels bypass Do Not Disturb, so alerts appear even when the phone is
              // silenced.
              channel.setBypassDnd(true);
              // A null pattern and null sound make this the silent channel.
              channel.setVibrationPattern(null);
              channel.setSound(null, null);
              notificationManager.createNotificationChannel(channel);
          }
          return new NotificationCompat.Builder(context, NONE_CHANNEL_ID);
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          NotificationChannel channel = new NotificationChannel(NORMAL_CHANNEL_ID, NORMAL_CHANNEL_NAME,
                  NotificationManager.IMPORTANCE_DEFAULT);
          channel.setBypassDnd(true);
          channel.enableVibration(true);
          channel.setVibrationPattern(AppConstants.VIBRATION_PATTERN);
          // The ringtone is read from the user's current setting, but it only sticks when the
          // channel is first created.
          channel.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION),
                  Notification.AUDIO_ATTRIBUTES_DEFAULT);
          notificationManager.createNotificationChannel(channel);
      }
      return new NotificationCompat.Builder(context, NORMAL_CHANNEL_ID);
  }

    /**
     * NONE selects the silent channel, NORMAL the one with sound and vibration.
     */
    public enum BuilderMode {
        NONE,
        NORMAL,
    }
}
