/*
 * Supplies FirmwareUpdater from three providers. The constructor only stores them, and get() reads
 * each provider's current value and passes the three to FirmwareUpdater's constructor in its
 * parameter order. The factory keeps no instance, so each get() builds a new FirmwareUpdater.
 */
package co.bridaro.beacon.firmware;

import android.content.Context;

import co.bridaro.data.DeviceManager;
import co.bridaro.data.store.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdaterFactory implements Factory<FirmwareUpdater> {
  private final Provider<Context> contextProvider;
  private final Provider<DeviceManager> deviceManagerProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  public FirmwareUpdaterFactory(Provider<Context> contextProvider,
                                Provider<DeviceManager> deviceManagerProvider,
                                Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * No provider is asked for a value until this runs, so the factory can exist before the context,
   * DeviceManager or preferences are ready.
   */
  @Override public FirmwareUpdater get() {
    return new FirmwareUpdater(contextProvider.get(), deviceManagerProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the result typed as Factory.
   */
  public static Factory<FirmwareUpdater> create(Provider<Context> contextProvider,
                                                Provider<DeviceManager> deviceManagerProvider,
                                                Provider<AppPreferences> appPreferencesProvider) {
    return new FirmwareUpdaterFactory(contextProvider, deviceManagerProvider, appPreferencesProvider);
  }
}
