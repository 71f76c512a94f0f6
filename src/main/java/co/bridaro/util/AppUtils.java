package co.bridaro.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.view.View;
import android.widget.Toast;

import co.bridaro.R;
import co.bridaro.model.Device;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Arrays;
import java.util.Locale;

import rx.Subscription;

/**
 * Small helpers shared by the screens, the service and the beacon manager.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The transition of a screen opened over the current one (or closed back to it).
     */
    public static void applyPopUpTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The transition of a screen opened from a pop-up screen.
     */
    public static void applySecondaryPopUpTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * first followed by second, in a new array.
     */
    public static byte[] concatBytes(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * Pads bytes with zeros up to length; bytes already that long or longer come back as they are.
     */
    public static byte[] padBytes(byte[] bytes, int length) {
        if (bytes.length >= length) {
            return bytes;
        }
        return Arrays.copyOf(bytes, length);
    }

    /**
     * True when a network is reported; otherwise tells the user there is none and returns false.
     */
    public static boolean ensureNetworkAvailable(Context context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            return true;
        }
        Toast.makeText(context, R.string.dialog_no_network, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * The app's version name, empty when the package manager does not know it.
     */
    public static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The tag's battery level as a percentage from 0 to 100.
     */
    public static int getBatteryPercent(Device device) {
        return Math.max(0, Math.min(100, device.getBatteryLevel()));
    }

    /**
     * The picture of the device's brand in the device lists.
     */
    public static int getDeviceListBackground(Device device) {
        switch (Device.Brand.nameOf(device.getName())) {
            case INFINITE:
                return R.drawable.bg_device_infinite;
            case JOURNEY:
                return R.drawable.bg_device_journey;
            case JOURNEYPLUS:
                return R.drawable.bg_device_journey_plus;
            case RUNNER:
                return R.drawable.bg_device_runner;
            case UP:
                return R.drawable.bg_device_up;
            case URBANPLUS:
                return R.drawable.bg_device_urban_plus;
            default:
                return R.drawable.bg_device_urban;
        }
    }

    /**
     * The phone's language as a BCP 47 tag, for example "en-US" or "zh-CN".
     */
    public static String getLocaleTag() {
        return Locale.getDefault().toLanguageTag();
    }

    /**
     * The SSID without the quotes Android puts around it; null without a connection.
     */
    public static String getWifiSsid(WifiInfo wifiInfo) {
        if (wifiInfo == null || wifiInfo.getSSID() == null) {
            return null;
        }
        return wifiInfo.getSSID().replace("\"", "");
    }

    /**
     * True when the Wi-Fi is joined to a network.
     */
    public static boolean isWifiConnected(WifiInfo wifiInfo) {
        return wifiInfo != null && wifiInfo.getNetworkId() != -1;
    }

    public static boolean isChineseLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale != null && "zh".equals(locale.getLanguage());
    }

    /**
     * True when the phone shows the night (dark) theme.
     */
    public static boolean isDarkMode(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isGooglePlayServicesAvailable2(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Wraps text to show in red in Html.fromHtml.
     */
    public static String toRedHtml(String text) {
        return "<font color=\"#FF0000\">" + text + "</font>";
    }

    /**
     * Unregisters the receiver; one that is not registered is ignored.
     */
    public static void unregisterReceiverSafely(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }

    /**
     * Unsubscribes a subscription that is set and still live.
     */
    public static void unsubscribeQuietly(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Draws the view in software, for views whose drawing the hardware layer gets wrong.
     */
    public static void useSoftwareLayer(View view) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
