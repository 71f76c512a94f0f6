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

import o.g_2;
import o.p.e.a_2;

import p.a.c_2;

/**
 * Full-screen prompt to put every device into airplane mode. Back does nothing until the user
 * confirms.
 */
public class RemindAirportModeActivity extends BaseActivity {

    public static final String REMIND_AIRPORT_MODE_EXTRA = "LAUNCH_REMIND_AIRPORT_MODE_ACTIVITY";
    /**
     * Time in milliseconds of the last reminder, shared by every caller in the process. It starts
     * at 0, so the first check always passes the one-minute gap.
     */
    public static long lastRemindTime;

    @Inject DeviceManager deviceRepository;
    @Inject BeaconDeviceManager beaconManager;
    @Inject AppPreferences settingsStore;

    // Back is ignored until the user has confirmed.
    private boolean finishAllowed = false;

    /**
     * Static and context-only, so its collaborators come from the application component instead of
     * field injection.
     */
    public static void scheduleRemind(final Context context, final int recordId) {
        final BeaconDeviceManager beaconManager = AntilossApplication.from(context).getAppComponent().beaconDeviceManager();
        final DeviceManager repository = AntilossApplication.from(context).getAppComponent().deviceManager();
        final AppPreferences settingsStore = AntilossApplication.from(context).getAppComponent().appPreferences();

        g_2.h(true)
                .k(value -> !beaconManager.isInSafetyZone())
                .e(1200L, TimeUnit.MILLISECONDS)
                .m(value -> repository.getAirportRecord(recordId))
                .d(o.x.c_2.f())
                .a(a_2.b())
                .b(r -> {
                    // Remind at most once a minute
                    if(System.currentTimeMillis() - lastRemindTime > 60 * 1000) {
                        // A record with count 0 leads to the airport-mode prompt. The prompt is
                        // launched only while airplane mode is still off.
                        if(r.count == 0) {
                            if(!settingsStore.isAirplaneMode()) {
                                // NEW_TASK is required when starting from a non-activity context.
                                // CLEAR_TASK drops any existing task, and the extra is what marks
                                // this launch as a reminder.
                                Intent intent = new Intent(context, SplashActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra(REMIND_AIRPORT_MODE_EXTRA, true);
                                context.startActivity(intent);
                            }
                        } else if(r.remaining <= 0){
                            // Reached only for a nonzero count with remaining at zero or below.
                            // This shows the arrival prompt instead.
                            final Intent intent = new Intent(context, SplashActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(RemindArrivalActivity.REMIND_ARRIVAL_EXTRA, true);
                            context.startActivity(intent);
                            repository.updateAirportRecord(recordId).b(lr -> {}, e -> c_2.b(e));
                        }
                        // The timestamp and record update run even when nothing was launched, so
                        // any further check within the minute is skipped.
                        lastRemindTime = System.currentTimeMillis();
                        repository.updateAirportRecord(recordId).b(ign -> {}, err -> c_2.b(err));
                    }
                }, e -> c_2.b(e));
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

    @OnClick(R.id.btn_confirm)
    public void onYesClick() {
        // Device mode updates run without waiting. Errors go only to the error handler, and the
        // screen closes regardless.
        deviceRepository.recordUsageEvent(UsageEvent.activatedFlightMode);
        settingsStore.setAirplaneMode(true);
        deviceRepository.getDeviceList()
                .m(device -> beaconManager.setDeviceMode(device).f(g_2.h(null)))
                .b(s -> {}, e -> c_2.b(e));
        // Must be set before onBackPressed, or the override swallows the call and the screen stays
        // open.
        finishAllowed = true;
        onBackPressed();
    }

    public static void start(final Context context) {
        final Intent intent = new Intent(context, RemindAirportModeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
