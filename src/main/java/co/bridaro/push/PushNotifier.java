package co.bridaro.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.RemoteViews;

import co.bridaro.R;
import co.bridaro.alert.AlertNotifier;
import co.bridaro.alert.NotificationBuilderFactory;
import co.bridaro.data.AppConstants;

public class PushNotifier {

    public static final String SOS_MESSAGE_TAG = "SosMessage";

    private static final int NOTIFICATION_ID_FIRST = 88;
    private static final int NOTIFICATION_ID_SECOND = 89;

    /**
     * Any exception from parsing or handling is caught and printed here, so a bad payload never
     * propagates back into the push receiver.
     */
    public static void dispatchPushMessage(final Context context, String messageContent) {
        try {
            final PushMessage message = PushMessage.parse(context, messageContent);
            // Null means the payload was not valid JSON, lacked "data", or had no known type.
            if (message == null) {
                return;
            }

            if (message.getType() == PushMessage.MessageType.sos) {
                handleSosMessage(context, message, AppConstants.isFeatureEnabled(context));
            } else if (message.getType() == PushMessage.MessageType.locate) {
                handleLocateMessage(context, message, AppConstants.isFeatureEnabled(context));
            } else if (message.getType() == PushMessage.MessageType.arrival) {
                handleLocateMessage(context, message, AppConstants.isFeatureEnabled(context));
            } else if (message.getType() == PushMessage.MessageType.flight) {
                handleLocateMessage(context, message, AppConstants.isFeatureEnabled(context));
            } else if (message.getType() == PushMessage.MessageType.multiRegister) {
                showMessageNotification(context, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void showMessageNotification(final Context context, PushMessage message) {
        NotificationCompat.Builder builder = NotificationBuilderFactory.createBuilder(context, NotificationBuilderFactory.BuilderMode.NORMAL);
        String title = context.getResources().getString(R.string.app_name);

        // The content intent is a broadcast of an empty Intent with request code 0; setAutoCancel
        // removes the notification once tapped.
        builder
                .setContentTitle(title)
                .setContentText(message.getMessage())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, 0, new Intent(), 0))
                .setWhen(System.currentTimeMillis());

        // vibrate, sound and contentView are set on the built Notification, so they replace
        // whatever the builder produced for those fields.
        Notification notification = builder.build();

        notification.vibrate = AppConstants.VIBRATION_PATTERN;
        notification.sound = RingtoneManager.getActualDefaultRingtoneUri(
                context.getApplicationContext(),
                RingtoneManager.TYPE_NOTIFICATION);

        RemoteViews notificationView =
                new RemoteViews(context.getPackageName(), R.layout.custom_notification);
        notificationView.setTextViewText(R.id.custom_notification_title, title);
        notificationView.setTextViewText(R.id.custom_notification_content, message.getMessage());
        notificationView.setImageViewResource(R.id.custom_notification_icon, R.mipmap.ic_launcher);
        notification.contentView = notificationView;

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (AlertNotifier.isNotificationEnabled()) {
            // The fixed id 15 makes each new message replace the previous one; with notifications
            // disabled it is built but never posted.
            notificationManager.notify(15, notification);
        }
    }

    private static void handleLocateMessage(final Context context, final PushMessage message, boolean featureOn) {
    }

    private static void handleSosMessage(Context context, PushMessage message, boolean featureOn) {
    }
}
