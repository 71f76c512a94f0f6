/*
 * Injects SafetyZoneActivity's four fields: a DeviceManager, the Android WifiManager, a
 * BeaconDeviceManager and an AppPreferences. injectMembers rejects a null activity, then assigns
 * each field from one get() call on its provider. create builds the injector. The four static
 * inject methods each set one field from a passed provider and skip the null check.
 */
package co.bridaro.view.activity;

import android.net.wifi.WifiManager;

import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyZoneActivityMembersInjector implements MembersInjector<SafetyZoneActivity> {
  private final Provider<DeviceManager> repositoryProvider;

  /**
   * Supplies the platform WifiManager for the wifiManager field.
   */
  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<BeaconDeviceManager> beaconProvider;

  /**
   * Its AppPreferences ends up in settingsStore.
   */
  private final Provider<AppPreferences> reminderStoreProvider;

  public SafetyZoneActivityMembersInjector(Provider<DeviceManager> repositoryProvider, Provider<WifiManager> wifiManagerProvider, Provider<BeaconDeviceManager> beaconProvider, Provider<AppPreferences> reminderStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.beaconProvider = beaconProvider;
    this.reminderStoreProvider = reminderStoreProvider;
  }

  @Override
  public void injectMembers(SafetyZoneActivity instance) {
    if (instance == null) {
      // Raised before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in order; if a provider throws, the remaining fields stay unset.
    instance.deviceRepository = repositoryProvider.get();
    instance.wifiManager = wifiManagerProvider.get();
    instance.beaconManager = beaconProvider.get();
    instance.settingsStore = reminderStoreProvider.get();
  }

  public static MembersInjector<SafetyZoneActivity> create(Provider<DeviceManager> repositoryProvider, Provider<WifiManager> wifiManagerProvider, Provider<BeaconDeviceManager> beaconProvider, Provider<AppPreferences> reminderStoreProvider) {
    return new SafetyZoneActivityMembersInjector(repositoryProvider, wifiManagerProvider, beaconProvider, reminderStoreProvider);
  }

  public static void injectRepository(SafetyZoneActivity instance, Provider<DeviceManager> repositoryProvider) {
    instance.deviceRepository = repositoryProvider.get();
  }

  /**
   * Sets only wifiManager; a null instance fails with NullPointerException at the write.
   */
  public static void injectWifiManager(SafetyZoneActivity instance, Provider<WifiManager> wifiManagerProvider) {
    instance.wifiManager = wifiManagerProvider.get();
  }

  public static void injectBeaconManager(SafetyZoneActivity instance, Provider<BeaconDeviceManager> beaconProvider) {
    instance.beaconManager = beaconProvider.get();
  }

  public static void injectReminderStore(SafetyZoneActivity instance, Provider<AppPreferences> reminderStoreProvider) {
    instance.settingsStore = reminderStoreProvider.get();
  }
}
