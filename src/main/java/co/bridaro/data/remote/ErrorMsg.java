package co.bridaro.data.remote;

import android.content.Context;

import co.bridaro.R;

/**
 * The text shown for a server error, by the customStatusCode of its answer.
 */
public class ErrorMsg {

    public static String getMsg(Context context, int customStatusCode) {
        if (customStatusCode == 40013) {
            return context.getResources().getString(R.string.error_40013);
        }
        return getDefaultMsg(context);
    }

    public static String getDefaultMsg(Context context) {
        return context.getResources().getString(R.string.error_time_out);
    }
}
