package co.bridaro.util;

import android.content.Context;
import android.text.format.DateFormat;

/**
 * The user's date order, as the screens that pick a date read it.
 */
public final class ActivityHelper {

    private ActivityHelper() {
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
