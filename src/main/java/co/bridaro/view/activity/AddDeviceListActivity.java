/*
 * Screen that only inflates the add-device list layout through data binding and binds views with
 * ButterKnife; it has no behaviour of its own.
 */
package co.bridaro.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.ButterKnife;

import co.bridaro.R;

public class AddDeviceListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_add_device_list);
        ButterKnife.bind(this);
    }
}
