package co.bridaro.data;

import android.content.Context;

import co.bridaro.data.store.AppPreferences;

import java.io.File;

/**
 * Constants and settings shared across the app.
 */
public class AppConstants {

    public static final long[] VIBRATION_PATTERN = {0, 500, 500, 500};

    /** Stroke and fill of the circle around a lost record on the map. */
    public static final int GREY_COLOR = 0xFF9E9E9E;
    public static final int DEFAULT_BACKGROUND_COLOR = 0x339E9E9E;

    /** Stroke and fill of the circle around an SOS position on the map. */
    public static final int CIRCLE_STROKE_COLOR = 0xFFE53935;
    public static final int CIRCLE_FILL_COLOR = 0x33E53935;

    /** Whether the device-lost toast may be shown. */
    public static boolean isReady = true;

    /**
     * The app id and secret of the app at WeChat; these are placeholders, the real ones are the
     * maker's.
     */
    private static final String WECHAT_APP_ID = "wx0000000000000000";
    private static final String WECHAT_APP_SECRET = "00000000000000000000000000000000";

    public static String getWechatAppId() {
        return WECHAT_APP_ID;
    }

    public static String getWechatAppSecret() {
        return WECHAT_APP_SECRET;
    }

    /**
     * On in China, where the maps are the web map or AMap instead of Google Maps.
     */
    public static boolean isFeatureEnabled(Context context) {
        return new AppPreferences(context.getApplicationContext()).isInChina();
    }

    /**
     * The folder of the HTTP cache.
     */
    public static File getDataCacheDir(Context context) {
        return new File(context.getCacheDir(), "data");
    }
}
