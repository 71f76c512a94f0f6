package co.bridaro.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.text.format.DateFormat;

import rx.Subscription;

/**
 * Small helpers the screens share for their lifecycle: leaving, receivers, subscriptions, and the
 * user's date order.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * The transition of a pop-up screen closing back to the one that opened it.
     */
    public static void applyFinishTransition(Activity activity) {
        AppUtils.applyPopUpTransition(activity);
    }

    /**
     * Unregisters the receiver; one that is not registered is ignored.
     */
    public static void safeUnregisterReceiver(Context context, BroadcastReceiver receiver) {
        AppUtils.unregisterReceiverSafely(context, receiver);
    }

    /**
     * Unsubscribes a subscription that is set and still live; null is ignored.
     */
    public static void unsubscribe(Subscription subscription) {
        AppUtils.unsubscribeQuietly(subscription);
    }

    /**
     * True when the user's date format puts the month before the day, as "03-05" for 5 March.
     */
    public static boolean isMonthBeforeDay(Context context) {
        char[] order = DateFormat.getDateFormatOrder(context);
        for (char field : order) {
            if (field == 'M') {
                return true;
            }
            if (field == 'd') {
                return false;
            }
        }
        return true;
    }
}
