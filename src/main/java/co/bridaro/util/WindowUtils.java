/*
 * Recolours a Window's status and navigation bars and switches its status bar icons between light
 * and dark; each call does nothing on API levels older than the one it needs.
 */
package co.bridaro.util;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Colours of the status and navigation bars. */
public class WindowUtils {

    public static void setStatusBarColor(Window window, int color, boolean drawsBarBackground) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A bar colour only shows when the window draws the system bar backgrounds and the
            // status bar is not translucent, so both flags are set first.
            if (drawsBarBackground) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setStatusBarColor(color);
        }
    }

    public static void setWindowColor(Window window, int color, boolean drawsBarBackground) {
        setStatusBarColor(window, color, drawsBarBackground);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(color);
        }
    }

    public static void setLightStatusBar(Window window, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar bit changes; the other visibility flags already on the
            // decor view are kept.
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
