/*
 * Application class that builds the dependency component at startup, runs initialization and the
 * SIM check through it, then starts the beacon service. Other classes reach the component through
 * from(context), so onCreate assigns it before doing anything else. createComponentBuilder can be
 * overridden to supply other modules, and setAppComponent replaces the component afterwards.
 */
package co.bridaro;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDexApplication;

import co.bridaro.beacon.BeaconService;
import co.bridaro.data.remote.ApiModule;
import co.bridaro.di.component.AppComponent;
import co.bridaro.di.component.AppComponentProvider;
import co.bridaro.di.module.AppModule;

public class AntilossApplication extends MultiDexApplication {

    @NonNull
    public static AntilossApplication from(Context context) {
        // The cast succeeds only when this class is the registered application; otherwise it
        // throws ClassCastException.
        return (AntilossApplication) context.getApplicationContext();
    }

    AppComponent appComponent;

    @NonNull
    protected AppComponentProvider.AppComponentBuilder createComponentBuilder() {

        final AppModule appModule = new AppModule(this);
        final ApiModule apiModule = new ApiModule("https://api.tracker.example:3000/");

        return AppComponentProvider.builder().appModule(appModule).apiModule(apiModule);

    }

    @Override
    public void onCreate() {
        super.onCreate();

        appComponent = createComponentBuilder().build();
        getAppComponent().getAppInitializer().initialize();
        getAppComponent().deviceManager().checkChinaSim();

        // From Android O, background apps may not start ordinary services, so the foreground
        // variant is used there; that service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(BeaconService.createIntent(this));
        } else {
            startService(BeaconService.createIntent(this));
        }

    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public void setAppComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
