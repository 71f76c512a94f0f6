/*
 * Converts between pixels and dp. toDp divides by densityDpi / 160, so 480 px at 320 dpi gives 240
 * dp, and dpToPx delegates to BatteryView.
 */
package co.bridaro.util;

import android.content.Context;

import co.bridaro.view.custom.BatteryView;

public class DensityUtils {

    public static float toDp(float px, Context context){
        float scale= context.getResources().getDisplayMetrics().densityDpi / 160f;
        float dp = px / scale;
        return dp;
    }

    public static int dpToPx(Context context, float dp) {
        return BatteryView.dpToPx(context, dp);
    }
}
