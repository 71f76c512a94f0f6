/*
 * Sets the personal settings layout through data binding and binds ButterKnife to it; the returned
 * binding object is not kept.
 */
package co.bridaro.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import co.bridaro.R;
import co.bridaro.databinding.PersonalSettingBinding;

public class PersonalSettingActivity extends BaseActivity {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    PersonalSettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_setting);

    ButterKnife.bind(this);

  }
}
