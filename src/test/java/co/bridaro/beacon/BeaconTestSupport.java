package co.bridaro.beacon;

import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import co.bridaro.AntilossApplication;
import co.bridaro.di.component.AppComponent;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.DeviceScanResult;
import co.bridaro.sim.SimulatedTag;

import com.polidea.rxandroidble.RxBleScanResult;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.schedulers.AndroidSchedulers;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/**
 * Runs the app with the simulated tag (tests run under BeaconTestApplication): io, new-thread and
 * main-thread work runs at once on the test thread, and timers run on a TestScheduler the test
 * moves forward.
 */
public final class BeaconTestSupport {

    public final TestScheduler time = new TestScheduler();

    public BeaconTestSupport() {
        synchronousRx(time);
        RxJavaHooks.setOnNewThreadScheduler(s -> Schedulers.immediate());
        SimulatedTag.reset();
    }

    /** io and main-thread work run at once on the test thread; timers on the given clock. */
    public static void synchronousRx(TestScheduler time) {
        RxJavaHooks.reset();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        RxJavaHooks.setOnComputationScheduler(s -> time);
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        AndroidSchedulers.reset();
    }

    /** The phone's location provider reports a fresh GPS fix at the place. */
    public static void phoneAt(double latitude, double longitude, float accuracy) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    public static void tearDown() {
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }

    public AppComponent app() {
        return AntilossApplication.from(RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /** Drops what an earlier test's app left in BeaconDeviceManager's static caches. */
    public void clearCaches() {
        app().beaconDeviceManager().clearCaches();
    }

    /** Starts BeaconService, then pairs the tag as the pairing screen does: scan, store, load. */
    public DeviceEntity startServiceAndPairTag() {
        BeaconDeviceManager beacons = app().beaconDeviceManager();
        beacons.clearCaches(); // its caches are static: drop what an earlier test's app left
        Robolectric.buildService(BeaconService.class).create();
        RxBleScanResult found = beacons.scanForDevices().toBlocking().first();
        DeviceEntity saved = beacons.addScannedDevice(new DeviceScanResult(found, false)).toBlocking().first();
        beacons.onDeviceLoaded(saved);
        time.advanceTimeBy(2, TimeUnit.SECONDS); // the GATT setup starts 1 s after the connection
        return saved;
    }
}
