/*
 * Dagger factory for DevicePreferences: each get call constructs a new instance from the context
 * the provider returns, and create only wraps the provider in a factory.
 */
package co.bridaro.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicePreferencesFactory implements Factory<DevicePreferences> {
  private final Provider<Context> contextProvider;

  public DevicePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static Factory<DevicePreferences> create(Provider<Context> contextProvider) {
    return new DevicePreferencesFactory(contextProvider);
  }

  @Override public DevicePreferences get() {
    return new DevicePreferences(contextProvider.get());
  }
}
