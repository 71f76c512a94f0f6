/*
 * Fills the three injected fields of a RemoteIntentService from providers: a DeviceManager into
 * repository, AppPreferences into settings and a TaskQueue into manager. injectMembers sets all
 * three in one call after a null check. The static inject methods each set a single field, so a
 * caller can inject fields one at a time without building an injector instance.
 */
package co.bridaro.data;

import co.bridaro.data.store.AppPreferences;
import co.bridaro.network.TaskQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteIntentService_MembersInjector implements MembersInjector<RemoteIntentService> {

    private final Provider<DeviceManager> serviceProvider;

    private final Provider<AppPreferences> configProvider;

    private final Provider<TaskQueue> apiProvider;

    public RemoteIntentService_MembersInjector(final Provider<DeviceManager> service, final Provider<AppPreferences> config, final Provider<TaskQueue> api) {
        this.serviceProvider = service;
        this.configProvider = config;
        this.apiProvider = api;
    }

    public static MembersInjector<RemoteIntentService> create(final Provider<DeviceManager> service,
                                                  final Provider<AppPreferences> config, final Provider<TaskQueue> api) {
        return new RemoteIntentService_MembersInjector(service, config, api);
    }

    public static void injectConfig(final RemoteIntentService instance, final Provider<AppPreferences> configProvider) {
        instance.settings = configProvider.get();
    }

    public static void injectApi(final RemoteIntentService instance, final Provider<TaskQueue> apiProvider) {
        instance.manager = apiProvider.get();
    }

    @Override
    public void injectMembers(final RemoteIntentService instance) {
        // A null target is rejected before any provider is consulted, so no provider's get runs
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, in the order repository, settings, manager.
        // The providers decide whether repeated injections receive the same instances.
        instance.repository = serviceProvider.get();
        instance.settings = configProvider.get();
        instance.manager = apiProvider.get();
    }

    public static void injectService(final RemoteIntentService instance, final Provider<DeviceManager> serviceProvider) {
        instance.repository = serviceProvider.get();
    }
}
