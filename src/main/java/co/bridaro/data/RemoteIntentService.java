package co.bridaro.data;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import co.bridaro.AntilossApplication;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.network.TaskQueue;

/**
 * Background sync with the server: each intent it is started with uploads the usage events that
 * wait in the store (DeviceManager sends them once ten have built up) and runs the queued server
 * tasks. The fields are set by RemoteIntentService_MembersInjector through the app component.
 */
public class RemoteIntentService extends IntentService {

    DeviceManager repository;

    AppPreferences settings;

    TaskQueue manager;

    public RemoteIntentService() {
        super("RemoteIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AntilossApplication.from(this).getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        repository.uploadUsageEvents();
        manager.start();
    }
}
