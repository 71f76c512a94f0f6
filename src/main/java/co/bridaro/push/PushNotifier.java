/*
 * Turns a raw push string into on-screen alerts. dispatchPushMessage parses it with
 * PushMessage.parse and routes it by type. SOS and the three position kinds (locate, arrival,
 * flight) open or offer a map screen and post a notification, while multiRegister only posts a
 * text notification. AppConstants.isFeatureEnabled picks between the AMap and Google map screens.
 * A notification is posted only when AlertNotifier.isNotificationEnabled() is true.
 */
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
import co.bridaro.view.activity.SosAMapActivity;
import co.bridaro.view.activity.SosGoogleMapActivity;

public class PushNotifier {

    public static final String SOS_MESSAGE_TAG = "SosMessage";

    /**
     * Kept apart from the fixed id 15 used for multiRegister notifications, so the three kinds do
     * not replace each other.
     */
    private static final int NOTIFICATION_ID_FIRST = 88;
    private static final int NOTIFICATION_ID_SECOND = 89;

    public static void dispatchPushMessage(final Context context, String messageContent) {
        // Any exception from parsing or from starting an activity is printed and swallowed here,
        // so it does not propagate to the push receiver.
        try {
            final PushMessage message = PushMessage.parse(context, messageContent);
            if (message == null) {
                return;
            }

            // isFeatureEnabled is read for each message, so the choice of map screen follows the
            // current setting at dispatch time.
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
        NotificationCompat.Builder builder = NotificationBuilderFactory.create(context, NotificationBuilderFactory.BuilderMode.NORMAL);
        String title = context.getResources().getString(R.string.app_name);

        builder
                .setContentTitle(title)
                .setContentText(message.getMessage())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, 0, new Intent(), 0))
                .setWhen(System.currentTimeMillis());

        Notification notification = builder.build();

        // Vibration and sound are written to the built Notification's fields after build(), so
        // they overwrite whatever the builder mode set.
        notification.vibrate = AppConstants.VIBRATION_PATTERN;
        notification.sound = RingtoneManager.getActualDefaultRingtoneUri(
                context.getApplicationContext(),
                RingtoneManager.TYPE_NOTIFICATION);

        // The custom layout replaces the standard content view and repeats the same title, text
        // and icon.
        RemoteViews notificationView =
                new RemoteViews(context.getPackageName(), R.layout.custom_notification);
        notificationView.setTextViewText(R.id.custom_notification_title, title);
        notificationView.setTextViewText(R.id.custom_notification_content, message.getMessage());
        notificationView.setImageViewResource(R.id.custom_notification_icon, R.mipmap.ic_launcher);
        notification.contentView = notificationView;

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // With the fixed id 15, a newer multiRegister notification replaces the previous one. The
        // notification is built even when posting is turned off.
        if (AlertNotifier.isNotificationEnabled()) {
            notificationManager.notify(15, notification);
        }
    }

    private static void handleLocateMessage(final Context context, final PushMessage message, boolean featureOn) {
        // The position asked for is shown at once on the map screen; an open map screen takes it
        // through onNewIntent.
        context.startActivity(createMapIntent(context, message, featureOn));
        // A notification is posted as well, even though the map screen has just been started.
        showMapNotification(context, message, featureOn, NOTIFICATION_ID_SECOND);
    }

    private static void handleSosMessage(Context context, PushMessage message, boolean featureOn) {
        // An open map screen shows the new position straight away; otherwise the notification
        // opens it.
        if (featureOn ? SosAMapActivity.isVisible : SosGoogleMapActivity.isActive) {
            context.startActivity(createMapIntent(context, message, featureOn));
        }
        showMapNotification(context, message, featureOn, NOTIFICATION_ID_FIRST);
    }

    /**
     * AMap's screen in China (featureOn), Google's elsewhere, with the message in the
     * SOS_MESSAGE_TAG extra that both screens read.
     */
    private static Intent createMapIntent(Context context, PushMessage message, boolean featureOn) {
        Intent intent = featureOn ? SosAMapActivity.createIntent(context) : SosGoogleMapActivity.createIntent(context);
        intent.putExtra(SOS_MESSAGE_TAG, message);
        // NEW_TASK is needed because the context may belong to a receiver rather than an Activity.
        // SINGLE_TOP makes an instance already on top receive onNewIntent instead of a second copy
        // being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * An SOS uses NOTIFICATION_ID_FIRST and a located position NOTIFICATION_ID_SECOND, so each
     * new message of a kind replaces the last one. A tap opens the map at the message's position.
     */
    private static void showMapNotification(Context context, PushMessage message, boolean featureOn, int notificationId) {
        // Only SOS gets the SOS title; locate, arrival and flight all share lost_time_text.
        String title = context.getResources().getString(message.getType() == PushMessage.MessageType.sos
                ? R.string.device_function_sos : R.string.lost_time_text);
        // The request code is the notification id, so the SOS and position PendingIntents stay
        // distinct even though their intents match. FLAG_UPDATE_CURRENT then swaps in the newest
        // message's extras. For example, an SOS followed by a locate uses codes 88 and 89, and a
        // second SOS rewrites only code 88's extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId,
                createMapIntent(context, message, featureOn),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = NotificationBuilderFactory.create(context, NotificationBuilderFactory.BuilderMode.NORMAL)
                .setContentTitle(title)
                .setContentText(message.getMessage())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis())
                .build();

        if (AlertNotifier.isNotificationEnabled()) {
            NotificationManagerCompat.from(context).notify(notificationId, notification);
        }
    }
}
