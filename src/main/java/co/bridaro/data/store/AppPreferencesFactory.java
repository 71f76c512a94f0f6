/*
 * Dagger factory for AppPreferences: get builds a new instance from the context the provider
 * supplies and does no caching of its own, while create only wraps the provider.
 */
package co.bridaro.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  public AppPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static Factory<AppPreferences> create(Provider<Context> contextProvider) {
    return new AppPreferencesFactory(contextProvider);
  }

  @Override public AppPreferences get() {
    return new AppPreferences(contextProvider.get());
  }
}
