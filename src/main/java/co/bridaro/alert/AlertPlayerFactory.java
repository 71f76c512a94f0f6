package co.bridaro.alert;

import android.content.Context;

import f.l.e_2;

import javax.inject.Provider;

public final class AlertPlayerFactory implements e_2<AlertPlayer> {
  private final Provider<Context> contextProvider;

  public AlertPlayerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new AlertPlayer on every call; this class keeps no instance.
   */
  @Override public AlertPlayer get() {
    return new AlertPlayer(contextProvider.get());
  }

  public static e_2<AlertPlayer> create(Provider<Context> contextProvider) {
    return new AlertPlayerFactory(contextProvider);
  }
}
