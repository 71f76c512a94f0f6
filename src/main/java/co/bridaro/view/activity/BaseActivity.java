/*
 * Base class for the app's screens. It gives each one a locale-adjusted base context, a styled
 * status bar, and an ActivityComponent built from a ConfigPersistentComponent that outlives
 * configuration changes. That parent component is cached in a static map keyed by an activity id.
 * onSaveInstanceState writes the id into the bundle, and the recreated instance's onCreate reads
 * it back to find the same cached component. onDestroy removes the entry only when the activity is
 * not being recreated, and while the activity is resumed a network monitor listener can show a
 * no-network dialog.
 */
package co.bridaro.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.di.component.ActivityComponent;
import co.bridaro.di.component.ComponentFactory;
import co.bridaro.di.component.ConfigPersistentComponentBuilder;
import co.bridaro.di.module.ActivityModule;
import co.bridaro.network.NetworkMonitor;
import co.bridaro.util.DialogHelper;
import co.bridaro.util.LocaleUtils;
import co.bridaro.util.WindowUtils;

import timber.log.Timber;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseActivity extends AppCompatActivity {

    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    /**
     * Process-wide id source; getAndIncrement gives 0 to the first newly created activity, 1 to
     * the next, and so on.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(0);
    /**
     * Static cache of parent components by activity id. It outlives single activity instances, so
     * a recreated activity can pick up its entry; entries are added in onCreate and removed in
     * onDestroy.
     */
    private static final LongSparseArray<ComponentFactory> componentsArray = new LongSparseArray<>();
    private ActivityComponent activityComponent;
    private long activityId;

    private AlertDialog networkDialog;
    private NetworkMonitor networkMonitor;

    @Override
    protected void attachBaseContext(Context context) {
        // The context returned by LocaleUtils becomes the base context before anything reads
        // resources through it.
        super.attachBaseContext(LocaleUtils.applyLocale(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowUtils.setStatusBarColor(getWindow(), Color.parseColor("#FAFAFA"), true);
        WindowUtils.setLightStatusBar(getWindow(), true);

        // Create ActivityComponent and reuses cached ConfigPersistentComponent if this is
        // being called after a configuration change.
        activityId = savedInstanceState != null ?
                savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();

        ComponentFactory configPersistentComponent;
        // Example: a first launch with no bundle takes id 0 and moves NEXT_ID to 1; after a
        // rotation the bundle holds 0, so this lookup finds the cached component and reuses it
        // instead of building a new one.
        if (componentsArray.get(activityId) == null) {
            Timber.i("Creating new ConfigPersistentComponent id=%d", activityId);

            // A new parent component hangs off the application's AppComponent.
            configPersistentComponent = ConfigPersistentComponentBuilder.builder()
                    .appComponent(AntilossApplication.from(this).getAppComponent())
                    .build();

            componentsArray.put(activityId, configPersistentComponent);
        } else {
            Timber.i("Reusing ConfigPersistentComponent id=%d", activityId);
            configPersistentComponent = componentsArray.get(activityId);
        }

        // Fetched here because onResume and onPause both use it.
        networkMonitor = AntilossApplication.from(this).getAppComponent().networkMonitor();

        // Each activity instance gets a fresh ActivityComponent, even when the parent is reused,
        // because ActivityModule is built around this instance.
        activityComponent = configPersistentComponent.createActivityComponent(new ActivityModule(this));
    }

    @Override
    protected void onDestroy() {
        // isChangingConfigurations is true when the activity is torn down only to be recreated, so
        // the entry is kept for the next instance; otherwise it is removed so the static map does
        // not keep components of finished activities.
        if (!isChangingConfigurations()) {
            Timber.i("Clearing ConfigPersistentComponent id=%d", activityId);
            componentsArray.remove(activityId);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // With the listener cleared, network callbacks stop reaching this activity until onResume
        // sets it again.
        networkMonitor.setListener(null);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The callback switches to the UI thread with runOnUiThread before touching any dialog.
        networkMonitor.setListener(() -> runOnUiThread(() -> {
            // PairAcivity screens never get the no-network dialog.
            if (this instanceof PairAcivity) {
                return;
            }

            // A new dialog appears only when there is none yet or the last one is no longer
            // showing, so repeated callbacks don't stack dialogs.
            if (networkDialog == null || !networkDialog.isShowing()) {
                networkDialog = DialogHelper.showPositiveDialog(BaseActivity.this,
                        getResources().getString(R.string.dialog_no_network),
                        getResources().getString(R.string.dialog_no_network_confirm),
                        true, v -> {
                        });
            }
        }));
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the id so the next instance's onCreate looks up the cached component under the
        // same key.
        outState.putLong(KEY_ACTIVITY_ID, activityId);
    }
}
