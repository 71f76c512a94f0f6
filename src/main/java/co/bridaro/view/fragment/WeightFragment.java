/*
 * Weighs the device chosen by the hosting WeightAdjustActivity. startWeighing polls the device
 * each second through the beacon manager, and a broadcast receiver registered in onCreateView
 * receives the weight broadcasts for that device's address. Each reading is shown at once, and the
 * last five are kept in a queue. When they settle, their average is shown as the final weight,
 * later broadcasts are ignored and polling stops, which also tells the device to stop weighing.
 * onDestroyView unregisters the receiver and stops polling, and the again button hands control
 * back to the activity.
 */
package co.bridaro.view.fragment;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.DeviceManager;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.UsageEvent;
import co.bridaro.util.AppUtils;
import co.bridaro.view.activity.WeightAdjustActivity;
import co.bridaro.view.custom.WeightView;

import java.text.DecimalFormat;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class WeightFragment extends StepFragment {

  /**
   * Shows a raw reading divided by 1000 with one decimal and a leading zero, e.g. 800 becomes
   * "0.8" and 2500 becomes "2.5".
   */
  private static final DecimalFormat weightFormat = new DecimalFormat("#0.0");
  @BindView(R.id.weight_view)
  WeightView mWeightView;
  @BindView(R.id.tv_kg)
  TextView tvKg;
  @BindView(R.id.btn_weight_again) Button btnWeightAgain;
  private BeaconDeviceManager beaconManager;
  private DeviceManager dataRepository;
  private DeviceEntity device;

  /**
   * Sliding window of the latest five raw readings, with the oldest at the head.
   */
  private ConcurrentLinkedQueue<Integer> recentWeights = new ConcurrentLinkedQueue<>();
  private Subscription weighSubscription;
  /**
   * Set once a reading is final. While it is true the receiver ignores broadcasts, and
   * startWeighing clears it.
   */
  private boolean weighed = false;
  private ObjectAnimator weightAnimator;

  private BroadcastReceiver weightReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals("co.bridaro.antiloss.BroadcastReceiver.weigh") && !weighed) {
        // Readings for other addresses are dropped, and nothing is taken before onCreateView has
        // set device.
        if (device != null && device.getAddress().equals(intent.getStringExtra("macAddress"))) {
          int weight = intent.getIntExtra("weight", 0);
          getActivity().runOnUiThread(() -> {
            String strWeight = weightFormat.format(weight / 1000.0f);
            tvKg.setText(strWeight);
            mWeightView.setWeightAnimator(weight / 1000.0f);
          });
          recentWeights.offer(weight);
          while (recentWeights.size() > 5) recentWeights.poll();
          if (recentWeights.size() < 5) return;

          // The reading is final once the last five values average above 500 and differ little from each other.
          Integer[] weights = new Integer[5];
          recentWeights.toArray(weights);
          float avg = (weights[0] + weights[1] + weights[2] + weights[3] + weights[4]) / 5.0f;
          // Example: readings 1000, 1200, 1100, 1300 and 1250 average 5850 / 5 = 1170, and the
          // steps 200, 100, 200 and 50 are all under 500, so 1170 becomes final. A jump from 1000
          // to 1600 fails the check.
          if (avg > 500
              && Math.abs(weights[1] - weights[0]) < 500
              && Math.abs(weights[2] - weights[1]) < 500
              && Math.abs(weights[3] - weights[2]) < 500
              && Math.abs(weights[4] - weights[3]) < 500) {
            weighed = true;
            // Truncates toward zero, e.g. 1170.8 becomes 1170.
            int intAvg = new Float(avg).intValue();
            showFinalWeight(intAvg);
            // Unsubscribing also runs doOnUnsubscribe, which tells the device to stop weighing.
            if (weighSubscription != null && !weighSubscription.isUnsubscribed())
              weighSubscription.unsubscribe();
          }
        }
      }
    }
  };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_weigh, container, false);
    ButterKnife.bind(this, v);

    beaconManager = AntilossApplication.from(getContext()).getAppComponent().beaconDeviceManager();
    dataRepository = AntilossApplication.from(getContext()).getAppComponent().deviceManager();
    device = ((WeightAdjustActivity) getActivity()).getDevice();

    IntentFilter weightFilter = new IntentFilter();
    weightFilter.addAction("co.bridaro.antiloss.BroadcastReceiver.weigh");
    // Registered against the activity, so it must be unregistered in onDestroyView to avoid
    // outliving this view.
    getActivity().registerReceiver(weightReceiver, weightFilter);

    AntilossApplication.from(getContext()).getAppComponent().deviceManager()
        .recordUsageForAddress(UsageEvent.weighScale, device.getAddress());
    return v;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    AppUtils.unregisterReceiverSafely(getActivity(), weightReceiver);
    if (weighSubscription != null && !weighSubscription.isUnsubscribed())
      weighSubscription.unsubscribe();
  }

  @OnClick(R.id.btn_weight_again) public void onWeighAgainClick(View v) {
    ((WeightAdjustActivity)getActivity()).proceed();
  }

  /**
   * Clears the window and the final flag so that a new reading can settle, then starts polling. It
   * needs beaconManager and device, so it must run after onCreateView. An error in the poll is
   * logged and ends the polling.
   */
  public void startWeighing() {
    weighed = false;
    recentWeights.clear();

    // Asks the device to weigh every second while this fragment is visible.
    weighSubscription = Observable.interval(1L, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .filter(x -> isVisible())
        .doOnUnsubscribe(() -> beaconManager.stopWeigh(device.getAddress()))
        .subscribe((result) -> beaconManager.enableWeigh(device.getAddress()),
            (error) -> Timber.e("Fail to weigh!"));
  }

  /**
   * The text is formatted before posting; the UI thread then animates the weight view, sets the
   * text and shows the weigh-again button.
   */
  private void showFinalWeight(int intAvg) {
    String strAvg = weightFormat.format(intAvg / 1000.0f);
    getActivity().runOnUiThread(() -> {
      mWeightView.setWeightAnimator(intAvg / 1000.0f);
      tvKg.setText(strAvg);
      btnWeightAgain.setVisibility(View.VISIBLE);
    });
  }
}
