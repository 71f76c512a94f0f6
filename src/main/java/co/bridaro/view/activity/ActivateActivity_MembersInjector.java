/*
 * Dagger members injector that fills ActivateActivity's deviceRepository field with whatever the
 * held DeviceManager provider returns; create wraps a provider in a new injector.
 */
package co.bridaro.view.activity;

import co.bridaro.data.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateActivity_MembersInjector implements MembersInjector<ActivateActivity> {
  private final Provider<DeviceManager> repositoryProvider;

  public ActivateActivity_MembersInjector(Provider<DeviceManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ActivateActivity> create(Provider<DeviceManager> repositoryProvider) {
    return new ActivateActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ActivateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceRepository = repositoryProvider.get();
  }

  /**
   * Static form of the same field write, taking the provider per call; unlike injectMembers it
   * does not check instance for null first.
   */
  public static void injectRepository(ActivateActivity instance, Provider<DeviceManager> repositoryProvider) {
    instance.deviceRepository = repositoryProvider.get();
  }
}
