/*
 * Provides the intents that open this screen, one carrying a Device.Brand and one carrying a
 * boolean scan flag, each under its own extra key. The screen binds its layout and closes through
 * its back view.
 */
package co.bridaro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.R;
import co.bridaro.model.Device;

public class SelectDeviceActivity extends BaseActivity {

  public static final String EXTRA_BRAND = "data_brand";
  public static final String EXTRA_SCAN_ARC_BOOT = "data_is_scan_arc_boot";

  public static Intent createBrandIntent(final Context context, final Device.Brand brand) {
    final Intent intent = new Intent(context, SelectDeviceActivity.class);
    intent.putExtra(EXTRA_BRAND, brand);
    return intent;
  }

  /**
   * Neither factory sets intent flags. Starting the result from a non-activity context therefore
   * needs FLAG_ACTIVITY_NEW_TASK added by the caller.
   */
  public static Intent createScanArcBootIntent(final Context context, final boolean isScanArcBoot) {
    final Intent intent = new Intent(context, SelectDeviceActivity.class);
    intent.putExtra(EXTRA_SCAN_ARC_BOOT, isScanArcBoot);
    return intent;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_device);
    ButterKnife.bind(this);
  }

  @OnClick(R.id.activity_select_select_btn_back)
  public void onCloseClicked() {
    onBackPressed();
  }
}
