/*
 * Each get() constructs a fresh AlertPlayer from the provider's current context; create wraps a
 * provider in a new factory.
 */
package co.bridaro.alert;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertPlayerFactory implements Factory<AlertPlayer> {
  private final Provider<Context> contextProvider;

  public AlertPlayerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public AlertPlayer get() {
    return new AlertPlayer(contextProvider.get());
  }

  public static Factory<AlertPlayer> create(Provider<Context> contextProvider) {
    return new AlertPlayerFactory(contextProvider);
  }
}
