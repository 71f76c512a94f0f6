/*
 * Runs a four-page weight calibration wizard for the device passed in the launching intent. Each
 * page is a fragment in a pager, and the int step mirrors the shown page and drives the header. At
 * step 0, confirm checks that the device is connected, starts calibration, moves to step 1 and
 * arms a 15-second failure check. A broadcast result then either moves to step 2 after one second
 * or returns to step 0. At step 2, confirm starts weighing on page 3, and confirm on page 3
 * restarts at step 0.
 */
package co.bridaro.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.util.AppUtils;
import co.bridaro.util.DialogHelper;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.DeviceManager;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.view.custom.NoSliderViewPager;
import co.bridaro.view.fragment.StepFragment;
import co.bridaro.view.fragment.WeightAdjustStep1Fragment;
import co.bridaro.view.fragment.WeightAdjustStep2Fragment;
import co.bridaro.view.fragment.WeightAdjustStep3Fragment;
import co.bridaro.view.fragment.WeightFragment;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class WeightAdjustActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    NoSliderViewPager viewPager;
    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    @BindView(R.id.tv_current_index)
    TextView tvCurrentIndex;
    @BindView(R.id.tv_weighing)
    TextView tvWeighing;

    private DeviceEntity device;
    /**
     * List order is the step order: index equals step, and the receiver casts index 1 to
     * WeightAdjustStep2Fragment, so reordering breaks that cast.
     */
    private ArrayList<StepFragment> fragments;
    /**
     * Current page, 0 to 3, written only through setStep; proceed, the timeout and the receiver
     * read it to ignore events that arrive at the wrong step.
     */
    private int step;
    private WeightFragment weightFragment;
    private BeaconDeviceManager beaconManager;
    private DeviceManager deviceRepository;
    /**
     * Pending 15-second failure check; it is unsubscribed before a new one is armed, on a failed
     * result and in onDestroy.
     */
    private Subscription adjustTimeout;

    public DeviceEntity getDevice() {
        return device;
    }

    /**
     * Needs viewPager bound first, so it runs after ButterKnife.bind; the final setStep(0) brings
     * the header in line with the first page.
     */
    public void setupFragments() {
        fragments = new ArrayList<>();
        fragments.add(new WeightAdjustStep1Fragment());
        fragments.add(new WeightAdjustStep2Fragment());
        fragments.add(new WeightAdjustStep3Fragment());

        weightFragment = new WeightFragment();
        fragments.add(weightFragment);

        viewPager.setAdapter(new StepPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new PageChangeListener());

        setStep(0);
    }

    /**
     * Only steps 0, 2 and 3 act here; step 1 waits for the broadcast. If the device is not
     * connected, a snackbar is shown and the step stays the same.
     */
    public void proceed() {
        if (step == 0) {
            deviceRepository.findDevice(device.getAddress()).observeOn(AndroidSchedulers.mainThread()).subscribe(connected -> {
                if (connected.getConnectionState() == Device.ConnectionState.CONNECTED) {
                    setStep(1);

                    beaconManager.startWeighAdjust(device.getAddress());

                    // Report a failure if the calibration result has not arrived after 15 seconds
                    AppUtils.unsubscribeQuietly(adjustTimeout);
                    // Fires on the main thread but acts only if still at step 1. Example: a
                    // successful result at 4 s moves to step 2 at 5 s, so at 15 s nothing is
                    // shown.
                    adjustTimeout = Observable.just(true).delay(15, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(ignored -> {
                        if (step == 1) {
                            DialogHelper.showPositiveDialog(WeightAdjustActivity.this, getResources().getString(R.string.weigh_adjust_failed), getResources().getString(R.string.normal_ok), true, dialog -> {
                                setStep(0);
                            });
                        }
                    }, (rx.functions.Action1<Throwable>) timber.log.Timber::e);

                } else {
                    Snackbar.make(findViewById(R.id.btn_confirm), R.string.reminding_lost_body, Snackbar.LENGTH_SHORT).show();
                }
            }, (rx.functions.Action1<Throwable>) timber.log.Timber::e);

        } else if (step == 2) {
            deviceRepository.findDevice(device.getAddress()).observeOn(AndroidSchedulers.mainThread()).subscribe(connected -> {
                if (connected.getConnectionState() == Device.ConnectionState.CONNECTED) {
                    setStep(3);

                    // Step 3 is the weighing page, so the page is shown before weighing starts.
                    weightFragment.startWeighing();

                } else {
                    Snackbar.make(findViewById(R.id.btn_confirm), R.string.reminding_lost_body, Snackbar.LENGTH_SHORT).show();
                }
            }, (rx.functions.Action1<Throwable>) timber.log.Timber::e);

        }  else if(step == 3) {
            // Confirm on the weighing page starts the wizard over.
            setStep(0);
        }
    }

    @OnClick({R.id.back})
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Closes with a pop transition instead of the default back handling.
        finish();
        AppUtils.applyPopUpTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_weight_adjust);

        ButterKnife.bind(this);

        beaconManager = AntilossApplication.from(this).getAppComponent().beaconDeviceManager();
        deviceRepository = AntilossApplication.from(this).getAppComponent().deviceManager();

        // The key must match the one createIntent uses.
        device = getIntent().getParcelableExtra("DATA_DEVICE");

        setupFragments();
        // Registered after setupFragments because onReceive reads fragments and step.
        registerReceiver(receiver, new IntentFilter("co.bridaro.antiloss.BroadcastReceiver.weigh_adjust"));
    }

    @Override
    protected void onDestroy() {
        // Unregistering and cancelling the timeout keep callbacks from reaching a destroyed
        // activity.
        AppUtils.unregisterReceiverSafely(this, receiver);
        AppUtils.unsubscribeQuietly(adjustTimeout);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen ends the wizard, so a new launch always begins at step 0.
        finish();
    }

    public static Intent createIntent(Context context, DeviceEntity device) {
        Intent intent = new Intent(context, WeightAdjustActivity.class);
        intent.putExtra("DATA_DEVICE", device);
        return intent;
    }

    /**
     * Page changes are animated except the jump back to 0. Steps 0 to 2 show the index text step+1
     * ("1" to "3"); step 3 hides the index and shows the weighing label instead.
     * PageChangeListener also calls this after a page change.
     */
    public void setStep(int step) {
        this.step = step;
        viewPager.setCurrentItem(this.step, this.step == 0 ? false : true);

        if (this.step == 3) {
            llIndex.setVisibility(View.GONE);
            tvWeighing.setVisibility(View.VISIBLE);

        } else {
            llIndex.setVisibility(View.VISIBLE);
            tvWeighing.setVisibility(View.GONE);

            tvCurrentIndex.setText("" + (this.step + 1));
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("co.bridaro.antiloss.BroadcastReceiver.weigh_adjust")) {
                // A missing extra counts as failure.
                boolean success = intent.getBooleanExtra("success", false);

                // Results that arrive at any other step, such as after a timeout reset, are
                // dropped.
                if (step == 1) {
                    // The UI is touched below, so the work is posted to the main thread.
                    runOnUiThread(() -> {
                        WeightAdjustStep2Fragment step2Fragment = (WeightAdjustStep2Fragment) fragments.get(1);
                        // Called with true on both success and failure, before the branch.
                        step2Fragment.updateCalibrated(true);

                        if (success) {
                            // The second page stays visible for one second, then the wizard moves
                            // to step 2 and updateCalibrated(false) resets that page for a later
                            // pass.
                            Observable.timer(1L, TimeUnit.SECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ignored -> {
                                setStep(2);

                                if (step2Fragment != null)
                                    step2Fragment.updateCalibrated(false);
                            }, error -> {
                            });

                        } else {
                            // On failure the 15-second check is cancelled and the screen returns to
                            // step 0.
                            AppUtils.unsubscribeQuietly(adjustTimeout);
                            setStep(0);
                            DialogHelper.showPositiveDialog(WeightAdjustActivity.this, getResources().getString(R.string.weigh_adjust_failed), getResources().getString(R.string.normal_ok), true, dialog -> {
                            });
                        }
                    });
                }
            }
        }
    };

    /**
     * Keeps step in line with the pager: each selected page goes through setStep, so header state
     * follows any page change.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setStep(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Serves the activity's own fragment list, so page position equals list index and step.
     */
    private class StepPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<StepFragment> fragments;

        public StepPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public StepPagerAdapter(FragmentManager manager, ArrayList<StepFragment> fragments) {
            super(manager);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
