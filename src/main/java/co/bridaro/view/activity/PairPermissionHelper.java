/*
 * Runs the location-permission flow that gates scanning in PairAcivity. startScanWithCheck scans
 * at once if coarse and fine location are both held. Otherwise it hands the activity a rationale
 * callback or requests the permissions directly. The activity must pass its permission results to
 * onRequestPermissionsResult, which starts the scan or reports the denial back to the activity.
 */
package co.bridaro.view.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PairPermissionHelper {

    private static final String[] LOCATION_PERMISSIONS = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    static void startScanWithCheck(PairAcivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            activity.startScan();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
            activity.handlePermissionRationale(new PermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_CODE);
        }
    }

    static void onRequestPermissionsResult(PairAcivity activity, int requestCode, int[] grantResults) {
        // Results tagged with other request codes are ignored here.
        if (requestCode == REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.startScan();
            } else {
                // After a denial, no rationale to show means the user turned off further prompts,
                // so the activity gets finishNeverAskLocation; a plain denial goes to
                // onLocationDenied.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                    activity.finishNeverAskLocation();
                } else {
                    activity.onLocationDenied();
                }
            }
        }
    }

    private static final class PermissionCallback implements PermissionRequest {

        /**
         * Held weakly so a pending callback does not keep a destroyed activity alive; both methods
         * return without effect once it is gone.
         */
        private final WeakReference<PairAcivity> activityRef;

        private PermissionCallback(PairAcivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            PairAcivity ref = activityRef.get();
            if (ref == null) {
                return;
            }

            ActivityCompat.requestPermissions(ref, LOCATION_PERMISSIONS, REQUEST_CODE);
        }

        @Override
        public void cancel() {
            PairAcivity activity = activityRef.get();
            if (activity == null) return;

            activity.onLocationDenied();
        }
    }

    /**
     * Tags this flow's permission results; SplashPermissionHelper uses 1.
     */
    private static final int REQUEST_CODE = 0;

    private PairPermissionHelper() {}
}
