package co.bridaro.data.store;

import android.content.Context;

import f.l.e_2;

import javax.inject.Provider;

/**
 * Each get() builds a new AppPreferences from the provider's Context; no instance is cached here.
 */
public final class AppPreferencesFactory implements e_2<AppPreferences> {
  private final Provider<Context> contextProvider;

  public AppPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static e_2<AppPreferences> create(Provider<Context> contextProvider) {
    return new AppPreferencesFactory(contextProvider);
  }

  @Override public AppPreferences get() {
    return new AppPreferences(contextProvider.get());
  }
}
