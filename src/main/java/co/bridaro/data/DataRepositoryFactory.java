/*
 * Gathers the eight dependencies of DeviceManager behind providers: the two server services, a
 * scheduler, the entity store, the app and device preference stores, a context and the user
 * preferences. The constructor and create() only store the providers. get() reads them all and
 * hands them on unchanged.
 */
package co.bridaro.data;

import android.content.Context;

import co.bridaro.data.remote.RGuardianService;
import co.bridaro.data.remote.RGuardianThirdService;
import co.bridaro.data.store.AppPreferences;
import co.bridaro.data.store.DevicePreferences;
import co.bridaro.data.store.EntityRepository;
import co.bridaro.user.auth.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Builds a new DeviceManager on every get() from the providers' current values; nothing is cached
 * here. The providers are in the order of the DeviceManager constructor's parameters.
 */
public final class DataRepositoryFactory implements Factory<DeviceManager> {
  private final Provider<RGuardianService> guardianServiceProvider;

  private final Provider<RGuardianThirdService> thirdPartyServiceProvider;

  /**
   * Supplies the Scheduler, which is DeviceManager's third constructor argument.
   */
  private final Provider<Scheduler> sessionHolderProvider;

  /**
   * Supplies the EntityRepository, the fourth argument.
   */
  private final Provider<EntityRepository> deviceStoreProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Supplies the DevicePreferences, the sixth argument.
   */
  private final Provider<DevicePreferences> lockStoreProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the UserPreferences, the eighth and last argument.
   */
  private final Provider<UserPreferences> userSessionProvider;

  /**
   * Only stores the providers; none of them is asked for a value here, so they may still be
   * unresolved when the factory is built.
   */
  public DataRepositoryFactory(
      Provider<RGuardianService> guardianServiceProvider,
      Provider<RGuardianThirdService> thirdPartyServiceProvider,
      Provider<Scheduler> sessionHolderProvider,
      Provider<EntityRepository> deviceStoreProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<DevicePreferences> lockStoreProvider,
      Provider<Context> contextProvider,
      Provider<UserPreferences> userSessionProvider) {
    this.guardianServiceProvider = guardianServiceProvider;
    this.thirdPartyServiceProvider = thirdPartyServiceProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.lockStoreProvider = lockStoreProvider;
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public DeviceManager get() {
    // Each provider's get() is called once per call, in argument order. A provider that makes new
    // objects therefore gives each DeviceManager its own, while a caching one shares the same
    // object between them. The order here must follow DeviceManager's constructor parameters.
    return new DeviceManager(
        guardianServiceProvider.get(),
        thirdPartyServiceProvider.get(),
        sessionHolderProvider.get(),
        deviceStoreProvider.get(),
        preferencesProvider.get(),
        lockStoreProvider.get(),
        contextProvider.get(),
        userSessionProvider.get());
  }

  /**
   * Builds the same factory as the constructor, with the providers in the same order, but returns
   * it typed as Factory.
   */
  public static Factory<DeviceManager> create(
      Provider<RGuardianService> guardianServiceProvider,
      Provider<RGuardianThirdService> thirdPartyServiceProvider,
      Provider<Scheduler> sessionHolderProvider,
      Provider<EntityRepository> deviceStoreProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<DevicePreferences> lockStoreProvider,
      Provider<Context> contextProvider,
      Provider<UserPreferences> userSessionProvider) {
    return new DataRepositoryFactory(
        guardianServiceProvider,
        thirdPartyServiceProvider,
        sessionHolderProvider,
        deviceStoreProvider,
        preferencesProvider,
        lockStoreProvider,
        contextProvider,
        userSessionProvider);
  }
}
