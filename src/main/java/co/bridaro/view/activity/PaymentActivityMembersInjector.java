/*
 * Injects PaymentActivity's dataRepository field with a DeviceManager from the provider.
 * injectMembers checks for a null activity first. create builds the injector, and injectRepository
 * writes the same field from a passed provider without that check.
 */
package co.bridaro.view.activity;

import co.bridaro.data.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivityMembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<DeviceManager> repositoryProvider;

  public PaymentActivityMembersInjector(Provider<DeviceManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataRepository = repositoryProvider.get();
  }

  public static MembersInjector<PaymentActivity> create(Provider<DeviceManager> repositoryProvider) {
    return new PaymentActivityMembersInjector(repositoryProvider);
  }

  public static void injectRepository(PaymentActivity instance, Provider<DeviceManager> repositoryProvider) {
    instance.dataRepository = repositoryProvider.get();
  }
}
