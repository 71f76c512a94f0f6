/*
 * Dagger factory whose get builds a fresh NetworkMonitor on each call, taking the context from its
 * provider at that moment rather than at factory creation.
 */
package co.bridaro.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {
  private final Provider<Context> contextProvider;

  public NetworkMonitor_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {  
    return new NetworkMonitor(contextProvider.get());
  }

  public static Factory<NetworkMonitor> create(Provider<Context> contextProvider) {  
    return new NetworkMonitor_Factory(contextProvider);
  }
}
