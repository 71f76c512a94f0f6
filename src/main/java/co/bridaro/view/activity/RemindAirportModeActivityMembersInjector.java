/*
 * Injects RemindAirportModeActivity's three fields from a DeviceManager, a BeaconDeviceManager and
 * an AppPreferences provider. injectMembers rejects a null activity and then assigns each field
 * from one get() call. create builds the injector. The three static inject methods each set a
 * single field from a passed provider, without the null check.
 */
package co.bridaro.view.activity;

import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindAirportModeActivityMembersInjector implements MembersInjector<RemindAirportModeActivity> {
  private final Provider<DeviceManager> repositoryProvider;

  /**
   * Its BeaconDeviceManager goes into beaconManager.
   */
  private final Provider<BeaconDeviceManager> beaconProvider;

  /**
   * Supplies AppPreferences, which lands in the settingsStore field.
   */
  private final Provider<AppPreferences> reminderStoreProvider;

  public RemindAirportModeActivityMembersInjector(Provider<DeviceManager> repositoryProvider, Provider<BeaconDeviceManager> beaconProvider, Provider<AppPreferences> reminderStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.beaconProvider = beaconProvider;
    this.reminderStoreProvider = reminderStoreProvider;
  }

  @Override
  public void injectMembers(RemindAirportModeActivity instance) {
    if (instance == null) {
      // A null activity throws before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in order, so a failing get() leaves the later fields unset.
    instance.deviceRepository = repositoryProvider.get();
    instance.beaconManager = beaconProvider.get();
    instance.settingsStore = reminderStoreProvider.get();
  }

  public static MembersInjector<RemindAirportModeActivity> create(Provider<DeviceManager> repositoryProvider, Provider<BeaconDeviceManager> beaconProvider, Provider<AppPreferences> reminderStoreProvider) {
    return new RemindAirportModeActivityMembersInjector(repositoryProvider, beaconProvider, reminderStoreProvider);
  }

  /**
   * Writes only deviceRepository; a null instance fails at the field write.
   */
  public static void injectRepository(RemindAirportModeActivity instance, Provider<DeviceManager> repositoryProvider) {
    instance.deviceRepository = repositoryProvider.get();
  }

  public static void injectBeaconManager(RemindAirportModeActivity instance, Provider<BeaconDeviceManager> beaconProvider) {
    instance.beaconManager = beaconProvider.get();
  }

  public static void injectReminderStore(RemindAirportModeActivity instance, Provider<AppPreferences> reminderStoreProvider) {
    instance.settingsStore = reminderStoreProvider.get();
  }
}
