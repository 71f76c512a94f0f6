/*
 * Returns the Android API level of the running device, read from Build.VERSION.SDK_INT.
 */
package co.bridaro.util;

import android.os.Build;

public class AndroidVersion {
    private static final boolean FLAG = false;

    private AndroidVersion() {
    }

    public static int sdkVersion(int mock) {
        return Build.VERSION.SDK_INT;
    }
}
