/*
 * Builds a new EntityRepository on each get call, using the Context from the supplied provider;
 * create is a static shortcut for the constructor.
 */
package co.bridaro.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntityRepository_Factory implements Factory<EntityRepository> {
    private final Provider<Context> contextProvider;

    public EntityRepository_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public EntityRepository get() {
        // Nothing is cached here, so every get runs the EntityRepository constructor again and
        // opens a separate store.
        return new EntityRepository(contextProvider.get());
    }

    public static Factory<EntityRepository> create(Provider<Context> contextProvider) {
        return new EntityRepository_Factory(contextProvider);
    }
}
