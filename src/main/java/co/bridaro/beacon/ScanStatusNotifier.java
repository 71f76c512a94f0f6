/*
 * Turns the reason code of a scan failure into a short Snackbar message shown on the given view.
 */
package co.bridaro.beacon;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.polidea.rxandroidble.exceptions.BleScanException;

/**
 * Shows a Snackbar that tells the user why scanning could not start
 */
public class ScanStatusNotifier {

  public static void showScanError(View container, BleScanException error) {
    // reason code of the scan error
    switch (error.getReason()) {
      // Codes one through four each get a specific message.
      case 1:
        Snackbar.make(container, "Enable bluetooth and try again", Snackbar.LENGTH_SHORT).show();
        break;
      case 2:
        Snackbar.make(container, "Bluetooth is not available", Snackbar.LENGTH_SHORT).show();
        break;
      case 3:
        Snackbar.make(container, "On Android 6.0 location permission is required. Implement Runtime Permissions",
          Snackbar.LENGTH_SHORT).show();
        break;
      case 4:
        Snackbar.make(container, "Location services needs to be enabled on Android 6.0", Snackbar.LENGTH_SHORT).show();
        break;
      // Any other reason code, including zero or a negative value, falls back to a generic
      // message, so the user still sees a Snackbar.
      default:
        Snackbar.make(container, "Unable to start scanning", Snackbar.LENGTH_SHORT).show();
        break;
    }
  }

}
