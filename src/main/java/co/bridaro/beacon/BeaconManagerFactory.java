/*
 * Builds BeaconDeviceManager instances for dependency injection. The factory holds eight
 * providers, and each get() call takes one value from every provider and constructs a new manager.
 * The static create wraps providers into a factory, while createManager skips providers and builds
 * a manager straight from ready values. Arguments reach the constructor by position, so the order
 * of the eight parameters must stay the same in get(), create and createManager.
 */
package co.bridaro.beacon;

import android.content.Context;

import co.bridaro.alert.DeviceSyncStore;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.data.store.DevicePreferences;
import co.bridaro.user.auth.UserPreferences;

import com.polidea.rxandroidble.RxBleClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeaconManagerFactory implements Factory<BeaconDeviceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RxBleClient> dataSourceProvider;

  private final Provider<DeviceManager> repositoryProvider;

  private final Provider<AppPreferences> settingsProvider;

  private final Provider<DevicePreferences> configProvider;

  private final Provider<DeviceSyncStore> notifierProvider;

  private final Provider<UserPreferences> bluetoothProvider;

  private final Provider<DistanceEstimator> alarmHelperProvider;

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public BeaconManagerFactory(
      Provider<Context> contextProvider,
      Provider<RxBleClient> dataSourceProvider,
      Provider<DeviceManager> repositoryProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<DevicePreferences> configProvider,
      Provider<DeviceSyncStore> notifierProvider,
      Provider<UserPreferences> bluetoothProvider,
      Provider<DistanceEstimator> alarmHelperProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.notifierProvider = notifierProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.alarmHelperProvider = alarmHelperProvider;
  }

  @Override
  public BeaconDeviceManager get() {
    // Makes a new manager on each call. Whether its dependencies are shared between managers
    // depends on what each provider returns.
    return new BeaconDeviceManager(
        contextProvider.get(),
        dataSourceProvider.get(),
        repositoryProvider.get(),
        settingsProvider.get(),
        configProvider.get(),
        notifierProvider.get(),
        bluetoothProvider.get(),
        alarmHelperProvider.get());
  }

  /**
   * Returns the factory as the Factory interface; no provider is asked for a value here.
   */
  public static Factory<BeaconDeviceManager> create(
      Provider<Context> contextProvider,
      Provider<RxBleClient> dataSourceProvider,
      Provider<DeviceManager> repositoryProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<DevicePreferences> configProvider,
      Provider<DeviceSyncStore> notifierProvider,
      Provider<UserPreferences> bluetoothProvider,
      Provider<DistanceEstimator> alarmHelperProvider) {
    return new BeaconManagerFactory(
        contextProvider,
        dataSourceProvider,
        repositoryProvider,
        settingsProvider,
        configProvider,
        notifierProvider,
        bluetoothProvider,
        alarmHelperProvider);
  }

  /**
   * Builds one manager directly from values that are already resolved, without going through any
   * provider.
   */
  public static BeaconDeviceManager createManager(
      Context context,
      RxBleClient dataSource,
      DeviceManager dataStore,
      AppPreferences settings,
      DevicePreferences config,
      DeviceSyncStore notifier,
      UserPreferences bluetooth,
      DistanceEstimator alarmHelper) {
    return new BeaconDeviceManager(
        context,
        dataSource,
        dataStore,
        settings,
        config,
        notifier,
        bluetooth,
        alarmHelper);
  }
}
