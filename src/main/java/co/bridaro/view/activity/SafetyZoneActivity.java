/*
 * Builds the safety-zone screen by passing a data-binding view model the activity, the injected
 * device, beacon, Wi-Fi and settings objects, and the zone list and switch views taken from the
 * binding.
 */
package co.bridaro.view.activity;

import android.databinding.DataBindingUtil;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import butterknife.ButterKnife;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.databinding.SafetyZoneBinding;
import co.bridaro.viewModel.SafetyZoneListViewModel;

import javax.inject.Inject;

public class SafetyZoneActivity extends BaseActivity {
    @Inject DeviceManager deviceRepository;
    @Inject WifiManager wifiManager;
    @Inject BeaconDeviceManager beaconManager;
    @Inject AppPreferences settingsStore;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final SafetyZoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_safety_zone);
        // Injection must run before the view model is constructed. That constructor call reads the
        // injected fields, which would still be null if the two steps were swapped.
        AntilossApplication.from(this).getAppComponent().inject(this);
        ButterKnife.bind(this);

        binding.setViewModel(new SafetyZoneListViewModel(this,
                deviceRepository,
                beaconManager,
                wifiManager,
                settingsStore,
                binding.zoneList,
                binding.zoneSwitch));
    }
}
