package co.bridaro.beacon;

import android.content.Context;

import co.bridaro.alert.DeviceSyncStore;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.data.store.DevicePreferences;
import co.bridaro.user.auth.UserPreferences;

import e.l.a.f0;

import f.l.e_2;

import javax.inject.Provider;

/**
 * Builds a new BeaconDeviceManager on every get(), using fresh values from each provider; nothing
 * is cached here.
 */
public final class BeaconManagerFactory implements e_2<BeaconDeviceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<f0> dataSourceProvider;

  private final Provider<DeviceManager> repositoryProvider;

  private final Provider<AppPreferences> settingsProvider;

  private final Provider<DevicePreferences> configProvider;

  private final Provider<DeviceSyncStore> notifierProvider;

  private final Provider<UserPreferences> bluetoothProvider;

  private final Provider<DistanceEstimator> alarmHelperProvider;

  /**
   * Providers are kept in the order in which get() passes their values to the BeaconDeviceManager
   * constructor. Keep the two orders in step.
   */
  public BeaconManagerFactory(
      Provider<Context> contextProvider,
      Provider<f0> dataSourceProvider,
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
   * Static entry point equivalent to calling the constructor.
   */
  public static e_2<BeaconDeviceManager> create(
      Provider<Context> contextProvider,
      Provider<f0> dataSourceProvider,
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
   * Builds a manager directly from ready instances, bypassing the providers.
   */
  public static BeaconDeviceManager createManager(
      Context context,
      f0 dataSource,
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
