/*
 * Injects MainActivity: injectMembers throws NullPointerException for a null activity, then sets
 * dataRepository to a DeviceManager taken from the provider. create is the factory that wraps a
 * provider in a new injector.
 */
package co.bridaro.view.activity;

import co.bridaro.data.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DeviceManager> repositoryProvider;

  public MainActivityMembersInjector(Provider<DeviceManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataRepository = repositoryProvider.get();
  }

  public static MembersInjector<MainActivity> create(Provider<DeviceManager> repositoryProvider) {
    return new MainActivityMembersInjector(repositoryProvider);
  }
}
