/*
 * Asks for coarse and fine location on the splash screen. requestLocationPermission reports
 * success at once when both are held and otherwise sends the system request. SplashActivity must
 * forward its permission results to onRequestPermissionsResult, which reports a grant, a lasting
 * denial or a denial that can still be explained.
 */
package co.bridaro.view.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SplashPermissionHelper {

    private static final String[] LOCATION_PERMISSIONS = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    static void requestLocationPermission(SplashActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            activity.onLocationPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_CODE);
        }
    }

    static void onRequestPermissionsResult(SplashActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onLocationPermissionGranted();
            } else {
                // No rationale after a denial means further prompts are blocked, so
                // onLocationPermissionDenied is used; otherwise onLocationRationaleShown.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                    activity.onLocationPermissionDenied();
                } else {
                    activity.onLocationRationaleShown();
                }
            }
        }
    }

    /**
     * Keeps these results apart from PairPermissionHelper's, which use 0.
     */
    private static final int REQUEST_CODE = 1;

    private SplashPermissionHelper() {}
}
