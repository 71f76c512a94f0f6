/*
 * Injects SelectBrandActivity with a DeviceManager in its deviceManager field and a
 * BeaconDeviceManager in beaconDeviceManager. injectMembers throws for a null activity before
 * calling either provider. create builds the injector, and the two static inject methods each set
 * one of those fields from a passed provider without the null check.
 */
package co.bridaro.view.activity;

import co.bridaro.beacon.BeaconDeviceManager;
import co.bridaro.data.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBrandActivityMembersInjector implements MembersInjector<SelectBrandActivity> {
  /**
   * Its DeviceManager is written to the deviceManager field.
   */
  private final Provider<DeviceManager> repositoryProvider;

  /**
   * Its BeaconDeviceManager is written to beaconDeviceManager.
   */
  private final Provider<BeaconDeviceManager> beaconProvider;

  public SelectBrandActivityMembersInjector(Provider<DeviceManager> repositoryProvider, Provider<BeaconDeviceManager> beaconProvider) {
    this.repositoryProvider = repositoryProvider;
    this.beaconProvider = beaconProvider;
  }

  @Override
  public void injectMembers(SelectBrandActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the first get() throws, beaconDeviceManager is never set.
    instance.deviceManager = repositoryProvider.get();
    instance.beaconDeviceManager = beaconProvider.get();
  }

  public static MembersInjector<SelectBrandActivity> create(Provider<DeviceManager> repositoryProvider, Provider<BeaconDeviceManager> beaconProvider) {
    return new SelectBrandActivityMembersInjector(repositoryProvider, beaconProvider);
  }

  public static void injectRepository(SelectBrandActivity instance, Provider<DeviceManager> repositoryProvider) {
    instance.deviceManager = repositoryProvider.get();
  }

  public static void injectBeaconManager(SelectBrandActivity instance, Provider<BeaconDeviceManager> beaconProvider) {
    instance.beaconDeviceManager = beaconProvider.get();
  }
}
