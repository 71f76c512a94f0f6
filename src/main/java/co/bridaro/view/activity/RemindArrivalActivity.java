/*
 * Asks the user whether they have arrived. Yes turns the stored airplane mode off and pushes the
 * mode to every device in the device list; No just closes the screen. Back is ignored until either
 * button is pressed, and both handlers open that gate before calling onBackPressed.
 */
package co.bridaro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.util.WindowUtils;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class RemindArrivalActivity extends BaseActivity {

  /**
   * Boolean extra key that RemindAirportModeActivity.scheduleRemind puts on the SplashActivity
   * intent when stats exist but matchCount is 0 or less.
   */
  public static final String REMIND_ARRIVAL_EXTRA = "LAUNCH_REMIND_ARRIVAL_ACTIVITY";

  @Inject DeviceManager deviceRepository;
  @Inject BeaconDeviceManager beaconManager;
  @Inject AppPreferences settingsStore;

  // Back is ignored until the user has answered.
  private boolean finishAllowed = false;

  public static void start(final Context context) {
    final Intent intent = new Intent(context, RemindArrivalActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  public void onBackPressed() {
    if(finishAllowed) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Window styling is applied before the content view is set and before injection.
    WindowUtils.setStatusBarColor(getWindow(), Color.parseColor("#3C444F"), true);
    WindowUtils.setLightStatusBar(getWindow(), false);

    DataBindingUtil.setContentView(this, R.layout.activity_remind_arrival);
    AntilossApplication.from(this).getAppComponent().inject(this);
    ButterKnife.bind(this);
  }

  @OnClick(R.id.btn_confirm)
  public void onYesClick() {
    // The preference is written before the per-device calls start. A failing device's error
    // becomes a null item, so the stream continues to the remaining devices.
    settingsStore.setAirplaneMode(false);
    deviceRepository.getDeviceList()
       .flatMap(device -> beaconManager.setDeviceMode(device).onErrorResumeNext(Observable.just(null)))
       .subscribe(s -> {}, e -> Timber.e(e));
    finishAllowed = true;
    onBackPressed();
  }

  @OnClick(R.id.btn_cancel)
  public void onNoClick() {
    finishAllowed = true;
    onBackPressed();
  }
}
