/*
 * Rate-limits clicks for the whole app: allowClick returns true, and restarts the window, only
 * after more than 600 ms since the last accepted click.
 */
package co.bridaro.view.utils;

public class ClickDebouncer {
    private static final long MIN_CLICK_DELTA_MS = 600;

    private static long lastClickTime;

    public static boolean allowClick() {
        if (System.currentTimeMillis() - lastClickTime > MIN_CLICK_DELTA_MS) {
            lastClickTime = System.currentTimeMillis();

            return true;
        }

        return false;
    }
}
