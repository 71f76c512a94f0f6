/*
 * Reuses the barcode library's capture screen unchanged, under this app's own activity class.
 */
package co.bridaro.view.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

public class ScanQRCodeActivity extends CaptureActivity {
}
