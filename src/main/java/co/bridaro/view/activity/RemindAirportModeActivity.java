/*
 * Prompts the user to switch on airplane mode, and decides from a background check which of two
 * reminder flows to launch. scheduleRemind needs no activity instance: when the beacon manager
 * reports the user is outside a safety zone, it waits 1.2 s, loads airport stats for a record, and
 * on the main thread launches SplashActivity with one of two boolean extras, then records the
 * airport entry. The static lastRemindTime is shared across calls and limits these launches to one
 * per minute. The activity itself ignores back until confirm is pressed; confirm stores airplane
 * mode and pushes the mode to each device.
 */
package co.bridaro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.model.UsageEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class RemindAirportModeActivity extends BaseActivity {

    /**
     * Boolean extra key that scheduleRemind puts on the SplashActivity intent in the no-stats
     * branch.
     */
    public static final String REMIND_AIRPORT_MODE_EXTRA = "LAUNCH_REMIND_AIRPORT_MODE_ACTIVITY";
    /**
     * Wall-clock millis of the last pass through scheduleRemind that cleared the throttle; it
     * starts at 0, so the first pass always clears the one-minute check.
     */
    public static long lastRemindTime;

    @Inject DeviceManager deviceRepository;
    @Inject BeaconDeviceManager beaconManager;
    @Inject AppPreferences settingsStore;

    // Back is ignored until the user has confirmed.
    private boolean finishAllowed = false;

    /**
     * Dependencies come from the application component because this static method has no injected
     * instance. Inside a safety zone the filter drops the single item, so no stats are loaded and
     * nothing is launched or recorded.
     */
    public static void scheduleRemind(final Context context, final int recordId) {
        final BeaconDeviceManager beaconManager = AntilossApplication.from(context).getAppComponent().beaconDeviceManager();
        final DeviceManager repository = AntilossApplication.from(context).getAppComponent().deviceManager();
        final AppPreferences settingsStore = AntilossApplication.from(context).getAppComponent().appPreferences();

        Observable.just(true)
                .filter(value -> !beaconManager.isInSafetyZone())
                .delay(1200L, TimeUnit.MILLISECONDS)
                .flatMap(value -> repository.getAirportStats(recordId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // Remind at most once a minute
                    if(System.currentTimeMillis() - lastRemindTime > 60 * 1000) {
                        // With totalCount 0 the airport-mode reminder launches, unless airplane
                        // mode is already stored as on. With some stats but matchCount 0 or less,
                        // the arrival reminder launches instead. Both intents clear the task and
                        // add NEW_TASK, which Android requires when the context is not an
                        // activity.
                        if(r.totalCount == 0) {
                            if(!settingsStore.isAirplaneMode()) {
                                Intent intent = new Intent(context, SplashActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra(REMIND_AIRPORT_MODE_EXTRA, true);
                                context.startActivity(intent);
                            }
                        } else if(r.matchCount <= 0){
                            final Intent intent = new Intent(context, SplashActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(RemindArrivalActivity.REMIND_ARRIVAL_EXTRA, true);
                            context.startActivity(intent);
                        }
                        // The timestamp and the enterAirport call run on every pass that clears
                        // the throttle, even when no branch launched anything. For example,
                        // totalCount 0 with airplane mode already on still records the entry and
                        // resets the one-minute window.
                        lastRemindTime = System.currentTimeMillis();
                        repository.enterAirport(recordId).subscribe(ign -> {}, err -> Timber.e(err));
                    }
                }, e -> Timber.e(e));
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
        DataBindingUtil.setContentView(this, R.layout.activity_remind_airport);
        AntilossApplication.from(this).getAppComponent().inject(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * The usage event and the preference are written before the per-device updates start.
     */
    @OnClick(R.id.btn_confirm)
    public void onYesClick() {
        deviceRepository.recordUsageEvent(UsageEvent.activatedFlightMode);
        settingsStore.setAirplaneMode(true);
        // A device whose mode update fails has its error replaced by a null item, so the remaining
        // devices are still processed.
        deviceRepository.getDeviceList()
                .flatMap(device -> beaconManager.setDeviceMode(device).onErrorResumeNext(Observable.just(null)))
                .subscribe(s -> {}, e -> Timber.e(e));
        // finishAllowed must be set before onBackPressed; otherwise the override swallows the call
        // and the screen stays open.
        finishAllowed = true;
        onBackPressed();
    }

    public static void start(final Context context) {
        final Intent intent = new Intent(context, RemindAirportModeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
