/*
 * Lets the user choose a new four-digit app code on four wheels, each offering digits 1 to 5, then
 * stores the code and sends it to all devices. Confirm sets RESULT_OK and finishes. A pause after
 * the screen has once been resumed finishes it with RESULT_FIRST_USER, so the caller can tell the
 * two outcomes apart.
 */
package co.bridaro.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.util.AppUtils;
import co.bridaro.data.store.AppPreferences;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class ResetPasswordActivity extends BaseActivity {

  @BindView(R.id.wheel_picker_1) WheelPicker mWheelPicker1;
  @BindView(R.id.wheel_picker_2) WheelPicker mWheelPicker2;
  @BindView(R.id.wheel_picker_3) WheelPicker mWheelPicker3;
  @BindView(R.id.wheel_picker_4) WheelPicker mWheelPicker4;

  /**
   * Backing list shared by all four wheels. A wheel position is turned into a digit through this
   * list, so position 0 means digit 1.
   */
  private List<Integer> wheelItems = new ArrayList<>();

  AppPreferences settingsStore;

  /**
   * Set in onResume; onPause acts only when it is true, so a pause before the first resume is
   * ignored.
   */
  private boolean resumed;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
    settingsStore = AntilossApplication.from(this).getAppComponent().appPreferences();
    ButterKnife.bind(this);
    setupWheelPickers();
  }

  private void setupWheelPickers() {
    AppUtils.useSoftwareLayer(mWheelPicker1);
    AppUtils.useSoftwareLayer(mWheelPicker2);
    AppUtils.useSoftwareLayer(mWheelPicker3);
    AppUtils.useSoftwareLayer(mWheelPicker4);

    // Adds digits 1 through 5; 0 is never offered.
    for (int i = 1; i < 6; i++) {
      wheelItems.add(i);
    }

    mWheelPicker1.setData(wheelItems);
    mWheelPicker2.setData(wheelItems);
    mWheelPicker3.setData(wheelItems);
    mWheelPicker4.setData(wheelItems);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Leaving the screen once it has been shown cancels the reset.
    if(resumed) {
      setResult(RESULT_FIRST_USER);
      finish();
    }
  }

  @Override
  protected void onResume() {
    resumed = true;
    super.onResume();
  }

  @OnClick(R.id.back)
  public void onBackClick() {
    onBackPressed();
  }

  @OnClick(R.id.confirm)
  public void onConfirmClick() {
    // Example: wheels at positions 2, 0, 4 and 1 map to digits 3, 1, 5 and 2, giving the stored
    // string "3152". The empty strings force string concatenation; without them the ints would be
    // added to 11.
    int password1 = wheelItems.get(mWheelPicker1.getCurrentItemPosition());
    int password2 = wheelItems.get(mWheelPicker2.getCurrentItemPosition());
    int password3 = wheelItems.get(mWheelPicker3.getCurrentItemPosition());
    int password4 = wheelItems.get(mWheelPicker4.getCurrentItemPosition());
    settingsStore.setAppPasswordSync(password1 + "" + password2 + "" + password3 + "" + password4);
    // The new code is saved before sendPinCodeToAll is called.
    AntilossApplication.from(this).getAppComponent().beaconDeviceManager().sendPinCodeToAll();
    setResult(RESULT_OK);
    finish();
  }
}
