/*
 * Fills the six injected fields of BeaconService from providers, as a Dagger MembersInjector.
 * injectMembers resolves all six providers in one call. Each static injectX method sets just one
 * field, for callers that inject field by field. Whether instances are shared across services
 * depends on what each provider returns.
 */
package co.bridaro.beacon;

import android.net.wifi.WifiManager;
import android.os.Vibrator;

import co.bridaro.alert.DeviceSyncStore;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeaconServiceInjector implements MembersInjector<BeaconService> {
  private final Provider<BeaconDeviceManager> beaconManagerProvider;

  private final Provider<DeviceManager> repositoryProvider;

  private final Provider<Vibrator> vibratorProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<AppPreferences> settingsProvider;

  private final Provider<DeviceSyncStore> notifierProvider;

  public BeaconServiceInjector(
      Provider<BeaconDeviceManager> beaconManagerProvider,
      Provider<DeviceManager> repositoryProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<DeviceSyncStore> notifierProvider) {
    this.beaconManagerProvider = beaconManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.vibratorProvider = vibratorProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.settingsProvider = settingsProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public void injectMembers(BeaconService instance) {
    // A null target fails fast with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which works because BeaconService declares them
    // package-private in this same package.
    instance.beaconManager = beaconManagerProvider.get();
    // The repository provider fills the dataStore field; only the DeviceManager type links the
    // two.
    instance.dataStore = repositoryProvider.get();
    instance.vibrator = vibratorProvider.get();
    instance.wifiManager = wifiManagerProvider.get();
    instance.settings = settingsProvider.get();
    instance.notifier = notifierProvider.get();
  }

  /**
   * Wraps the six providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BeaconService> create(
      Provider<BeaconDeviceManager> beaconManagerProvider,
      Provider<DeviceManager> repositoryProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<DeviceSyncStore> notifierProvider) {
    return new BeaconServiceInjector(
        beaconManagerProvider,
        repositoryProvider,
        vibratorProvider,
        wifiManagerProvider,
        settingsProvider,
        notifierProvider);
  }

  /**
   * Sets only beaconManager. Each static setter below works the same way for its own field.
   */
  public static void injectBeaconManager(
      BeaconService instance, Provider<BeaconDeviceManager> beaconManagerProvider) {
    instance.beaconManager = beaconManagerProvider.get();
  }

  public static void injectRepository(
      BeaconService instance, Provider<DeviceManager> repositoryProvider) {
    instance.dataStore = repositoryProvider.get();
  }

  public static void injectVibrator(
      BeaconService instance, Provider<Vibrator> vibratorProvider) {
    instance.vibrator = vibratorProvider.get();
  }

  public static void injectWifiManager(
      BeaconService instance, Provider<WifiManager> wifiManagerProvider) {
    instance.wifiManager = wifiManagerProvider.get();
  }

  public static void injectSettings(
      BeaconService instance, Provider<AppPreferences> settingsProvider) {
    instance.settings = settingsProvider.get();
  }

  public static void injectNotifier(
      BeaconService instance, Provider<DeviceSyncStore> notifierProvider) {
    instance.notifier = notifierProvider.get();
  }
}
