package co.bridaro.di.module;

import android.app.Activity;

import dagger.Module;

/** Per-activity bindings: the activity that the component belongs to. */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
