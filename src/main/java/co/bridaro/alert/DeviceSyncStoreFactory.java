/*
 * Dagger factory that constructs a DeviceSyncStore from six providers, one per constructor
 * argument. get() pulls a value from each provider at the moment it is called and passes them in
 * the constructor's order: context, notification manager, device manager, device preferences, app
 * preferences, alert player. Any change to the constructor's parameter list must be mirrored in
 * that call. create is the static entry point that wraps the providers in a new factory instance.
 */
package co.bridaro.alert;

import android.app.NotificationManager;
import android.content.Context;

import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.data.store.DevicePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSyncStoreFactory implements Factory<DeviceSyncStore> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DevicePreferences> devicePreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AlertPlayer> alertPlayerProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public DeviceSyncStoreFactory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DevicePreferences> devicePreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AlertPlayer> alertPlayerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.devicePreferencesProvider = devicePreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.alertPlayerProvider = alertPlayerProvider;
  }

  /**
   * Every call constructs a new DeviceSyncStore with freshly fetched dependencies.
   */
  @Override public DeviceSyncStore get() {
    return new DeviceSyncStore(contextProvider.get(), notificationManagerProvider.get(), deviceManagerProvider.get(), devicePreferencesProvider.get(), appPreferencesProvider.get(), alertPlayerProvider.get());
  }

  public static Factory<DeviceSyncStore> create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DevicePreferences> devicePreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AlertPlayer> alertPlayerProvider) {
    return new DeviceSyncStoreFactory(contextProvider, notificationManagerProvider, deviceManagerProvider, devicePreferencesProvider, appPreferencesProvider, alertPlayerProvider);
  }
}
