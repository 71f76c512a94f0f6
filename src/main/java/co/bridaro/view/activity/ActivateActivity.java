/*
 * Screen showing a device's subscription status, offering to pay or to continue without paying.
 * Each resume shows a cancelable loading dialog and refreshes the device through DeviceManager. If
 * the refreshed device has an IMSI, the screen then fetches its data info. Success reveals the
 * status text and both buttons. Any failure, including a missing IMSI, reveals only the not-pay
 * button. Pay passes the device and the fetched data info to the payment screen. Not-pay records a
 * usage event, opens a map screen and finishes.
 */
package co.bridaro.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.data.AppConstants;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.remote.DataInfoResponseData;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.UsageEvent;
import co.bridaro.util.AppUtils;
import co.bridaro.util.ProgressHelper;
import co.bridaro.util.WindowUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivateActivity extends BaseActivity {
    /**
     * Intent extra key: createIntent stores the device under it, and onCreate reads it back as a
     * parcelable.
     */
    private static final String EXTRA_DEVICE = "Device";

    @BindView(R.id.btn_pay)
    public Button btnPay;
    @BindView(R.id.btn_not_pay)
    public Button btnNotPay;
    @BindView(R.id.ll_status)
    public LinearLayout llStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;

    private ProgressHelper loadingDialog;

    private DeviceEntity device;
    /**
     * Set only when a data-info load succeeds, which is also the only path that shows the pay
     * button.
     */
    private DataInfoResponseData dataInfo;

    @Inject
    DeviceManager deviceRepository;

    public static Intent createIntent(Context context, Device device) {
        Intent intent = new Intent(context, ActivateActivity.class);
        intent.putExtra(EXTRA_DEVICE, device);
        return intent;
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setStatusBarColor(getWindow(), Color.WHITE, true);
        WindowUtils.setLightStatusBar(getWindow(), true);
        DataBindingUtil.setContentView(this, R.layout.activity_activate);
        ButterKnife.bind(this);
        // Injection has to happen here, before onResume uses deviceRepository.
        AntilossApplication.from(this).getAppComponent().inject(this);
        device = getIntent().getParcelableExtra(EXTRA_DEVICE);
        // All status views start hidden until the load started in onResume reports back.
        llStatus.setVisibility(View.GONE);
        btnPay.setVisibility(View.GONE);
        btnNotPay.setVisibility(View.GONE);
        loadingDialog = new ProgressHelper(this);
    }

    @OnClick(R.id.btn_not_pay)
    public void onNotPayClick() {
        deviceRepository.recordUsageForAddress(UsageEvent.locateActivated, device.getAddress());
        // The Google map screen opens only when the feature flag is off and Play services are
        // available; every other combination opens the web map.
        if (!AppConstants.isFeatureEnabled(this) && AppUtils.isGooglePlayServicesAvailable2(this)) {
            Intent intentGoogleMap = GoogleMapLineActivity.newIntent(this, device, true);
            startActivity(intentGoogleMap);
        } else {
            Intent intentWebMap = WebMapActivity.createIntent(this, device, true);
            startActivity(intentWebMap);
        }
        // Finishing removes this screen from the back stack, so leaving the map does not return
        // here.
        finish();
    }

    @OnClick(R.id.btn_pay)
    public void onPayClick() {
        startActivity(PaymentActivity.createIntent(this, device, dataInfo));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The load runs on every resume, not just once, so coming back from the payment screen
        // refreshes the status.
        loadingDialog.showCancelableMessage(getResources().getString(R.string.loading_holder), true);
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Canceling the dialog leaves the screen the same way the back button does.
                onBackClick();
            }
        });
        deviceRepository.updateDevice(device).map(deviceEntity -> {
            // The refreshed entity replaces the local copy, so later clicks pass the updated
            // device on.
            device = deviceEntity;
            return !TextUtils.isEmpty(device.getImsi());
        }).flatMap(valid -> {
            if (valid) {
                return deviceRepository.getDataInfo(device.getImsi());
            }
            // A device without an IMSI is routed to the error branch instead of querying data
            // info.
            return Observable.error(new Throwable());
        }).subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(dataInfo -> {
                ActivateActivity.this.dataInfo = dataInfo;
                loadingDialog.dismiss();
                llStatus.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.VISIBLE);
                btnNotPay.setVisibility(View.VISIBLE);

                // The subscription counts as active only while its expiry is later than the
                // current time in milliseconds. An expiry equal to now counts as expired.
                if (dataInfo.expiryDate > System.currentTimeMillis()) {//activated
                    tvStatus.setTextColor(getResources().getColor(R.color.button_green));
                    tvStatus.setText(getResources().getString(R.string.payment_subscription_status_activated));
                } else {//expiried
                    tvStatus.setTextColor(getResources().getColor(R.color.red));
                    tvStatus.setText(getResources().getString(R.string.payment_subscription_status_expired));
                }
         }, throwable -> {
                // On failure the error is not shown. The dialog closes and the not-pay button is
                // made visible, so the user can still continue to the map.
                loadingDialog.dismiss();
                btnNotPay.setVisibility(View.VISIBLE);
         });
    }
}
