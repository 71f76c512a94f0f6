package co.bridaro;

import timber.log.Timber;

/** What the app sets up once at its start, before any screen or service runs. */
public class AppInitializer {

    public void initialize() {
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
