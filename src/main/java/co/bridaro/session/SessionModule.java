/*
 * Binds one UserSession per component, built with the no-argument constructor on first request.
 */
package co.bridaro.session;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SessionModule {

    @Provides
    @Singleton
    UserSession provideUserSession() {
        return new UserSession();
    }
}
