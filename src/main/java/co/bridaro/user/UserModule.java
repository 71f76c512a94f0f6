/*
 * Binds UserPreferences to the private shared-preferences file named by
 * UserPreferences.PREFS_NAME. The file is opened from whatever Context the graph supplies, and
 * @Singleton keeps one instance per component.
 */
package co.bridaro.user;

import android.content.Context;

import co.bridaro.user.auth.UserPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/** The signed-in user's stored account. */
@Module
public class UserModule {

    @Provides
    @Singleton
    UserPreferences provideUserPreferences(Context context) {
        return new UserPreferences(context.getSharedPreferences(UserPreferences.PREFS_NAME, Context.MODE_PRIVATE));
    }
}
