/*
 * Shows the lost-record screen for one device address passed in the launch intent, with a back
 * button bound to onBackPressed. Two factories build the intent: newIntent takes a caller-supplied
 * address, and newEmptyIntent does not.
 */
package co.bridaro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.R;

public class LostRecordActivity extends BaseActivity {

  /**
   * Extra key shared by both factories and by onCreate.
   */
  private static final String EXTRA_MAC_ADDRESS = "MAC_ADDRESS";

  private String macAddress;

  public String getMacAddress () {
    return macAddress;
  }

  @Override
  protected void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    macAddress = intent.getStringExtra(EXTRA_MAC_ADDRESS);
    // finish() only marks the activity to close, so the layout below is still set and bound before
    // it goes away.
    if (TextUtils.isEmpty(macAddress)) {
      finish();
    }

    setContentView(R.layout.activity_lost_record);
    ButterKnife.bind(this);
  }

  /**
   * This overload takes the clicked view because the binding passes one in. It delegates to the
   * framework's back handling.
   */
  @OnClick(R.id.back)
  public void onBackPressed (View v) {
    onBackPressed();
  }

  public static Intent newEmptyIntent (Context context) {
    Intent intent = new Intent(context, LostRecordActivity.class);
    intent.putExtra(EXTRA_MAC_ADDRESS, "");
    return intent;
  }

  public static Intent newIntent (Context context, String macAddress) {
    Intent intent = new Intent(context, LostRecordActivity.class);
    intent.putExtra(EXTRA_MAC_ADDRESS, macAddress);
    return intent;
  }
}
