/*
 * Forwards each toggle of the SwitchButton to the fragment's applyAntilossSetting, passing the new
 * checked state and always Device.Distance.LONG.
 */
package co.bridaro.view.fragment;

import co.bridaro.model.Device;

import com.suke.widget.SwitchButton;

class MyBridaroSwitchListener implements SwitchButton.OnCheckedChangeListener {
  final MyBridaroFragment fragment;

  MyBridaroSwitchListener(MyBridaroFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
    fragment.applyAntilossSetting(isChecked, Device.Distance.LONG);
  }
}
