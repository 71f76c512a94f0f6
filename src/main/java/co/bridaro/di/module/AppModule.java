/*
 * Supplies the dependency graph with the Application, its Context, app preferences, a BLE client,
 * three system services and an I/O scheduler, all drawn from the one Application passed in at
 * construction. Each @Singleton method runs at most once per component. provideContext has no
 * scope and may run on every request, but it always returns that same Application.
 */
package co.bridaro.di.module;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Vibrator;

import co.bridaro.data.store.AppPreferences;
import co.bridaro.sim.SimulatedTag;

import com.polidea.rxandroidble.RxBleClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/** Application-wide bindings: the application itself, its system services and settings. */
@Module
public class AppModule {
    /**
     * Every provider reads from this one object, so every binding here lives as long as the
     * application.
     */
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    AppPreferences provideAppPreferences() {
        return new AppPreferences(application);
    }

    /**
     * The client is chosen once, on the first request; turning SimulatedTag on or off later leaves
     * the component holding the client it already made.
     */
    @Provides
    @Singleton
    RxBleClient provideGoogleApiClient() {
        return SimulatedTag.isEnabled() ? SimulatedTag.client() : RxBleClient.create(application);
    }

    @Provides
    @Singleton
    NotificationManager provideNotificationManager() {
        return (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    @Singleton
    Vibrator provideVibrator() {
        return (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Provides
    @Singleton
    WifiManager provideWifiManager() {
        return (WifiManager) application.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Every unqualified Scheduler injection receives RxJava's I/O scheduler, meant for blocking
     * work such as disk and network.
     */
    @Provides
    @Singleton
    Scheduler providePreferences() {
        return Schedulers.io();
    }
}
