/*
 * Shows the result of pairing one device address. It loads the stored device, fills in the battery
 * text and gauge, and picks a brand background from the device name. Back is ignored, so the Done
 * button is the way out offered here. Done returns RESULT_OK, which PairAcivity passes on to its
 * own caller.
 */
package co.bridaro.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.data.DeviceManager;
import co.bridaro.databinding.PairDoneBinding;
import co.bridaro.model.Device;
import co.bridaro.util.AppUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PairDoneAcivity extends BaseActivity {
    @BindView(R.id.bg_brand)
    public ImageView bgBrand;

    /**
     * Key for the device address; PairAcivity passes the registered device's address after saving
     * it.
     */
    private final static String EXTRA_DEVICE = "DATA_DEVICE";
    public static Intent createIntent(Activity activity, String address) {
        Intent intent = new Intent(activity, PairDoneAcivity.class);
        intent.putExtra(EXTRA_DEVICE, address);
        return intent;
    }

    @Override
    public void onBackPressed() {
        //Back navigation is disabled on this screen
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PairDoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pair_done);
        ButterKnife.bind(this);

        String address = getIntent().getStringExtra(EXTRA_DEVICE);

        DeviceManager repository = AntilossApplication.from(this).getAppComponent().deviceManager();
        // Reads the device saved by PairAcivity. On error nothing is updated, so the layout
        // defaults stay.
        repository.getDeviceByAddress(address)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((device) -> {
                    // Text and gauge both show AppUtils.getBatteryPercent, with a percent sign
                    // appended to the text.
                    binding.batteryText.setText(AppUtils.getBatteryPercent(device) + "%");
                    binding.batteryView.setBattery(AppUtils.getBatteryPercent(device));
                    // The background is chosen from the stored name, which onRegisterSuccess set
                    // from the server modelName or, for URBAN and JOURNEY variants, from the
                    // chosen brand. Other names keep the default image.
                    switch (Device.Brand.nameOf(device.getName())) {
                        case UP:
                            bgBrand.setImageResource(R.drawable.bg_pair_done_up);
                            break;
                        case INFINITE:
                            bgBrand.setImageResource(R.drawable.bg_pair_done_infinite);
                            break;
                        case RUNNER:
                            bgBrand.setImageResource(R.drawable.bg_pair_done_runner);
                            break;
                        case URBAN:
                            bgBrand.setImageResource(R.drawable.bg_pair_done_urban);
                            break;
                        case URBANPLUS:
                            bgBrand.setImageResource(R.drawable.bg_pair_done_urban_plus);
                            break;
                        case JOURNEY:
                            bgBrand.setImageResource(R.drawable.bg_pair_done_journey);
                            break;
                        case JOURNEYPLUS:
                            bgBrand.setImageResource(R.drawable.bg_pair_done_journey_plus);
                            break;
                        default:
                            break;
                    }
                }, (e) -> {

                });



    }


    @OnClick(R.id.done)
    public void onDone(View view) {
        // RESULT_OK makes PairAcivity set RESULT_OK and finish too, closing both screens.
        setResult(RESULT_OK);
        finish();
        AppUtils.applySecondaryPopUpTransition(this);
    }

}
