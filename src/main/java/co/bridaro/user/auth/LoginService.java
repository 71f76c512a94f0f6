/*
 * Singleton that logs in by email through the device repository and turns the server response into
 * a User of type email. As a side effect, it records the push setting from the response.
 */
package co.bridaro.user.auth;

import android.support.annotation.NonNull;

import co.bridaro.data.DeviceManager;
import co.bridaro.login.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import timber.log.Timber;

@Singleton
public class LoginService {

    private DeviceManager repository;

    @Inject
    LoginService(DeviceManager repository) {
        this.repository = repository;
    }

    public Observable<User> login(@NonNull final User user, @NonNull final String passwd) {
        Timber.v("Email: %s",
                user.email);
        return repository.loginUser(user, passwd)
                .map(response -> {
                    final User saveUser = new User();
                    saveUser.type = User.UserType.email;
                    saveUser.userName = response.data.name;
                    saveUser.userId = response.data.id;
                    saveUser.session = response.data.session;
                    // The email comes from the caller's input, not from the response.
                    saveUser.email = user.email;
                    repository.getPreferences().setPushEnabled(response.data.enablePush);
                    return saveUser;
                });
    }

    @Deprecated
    public Observable<Boolean> validateUser(final User user) {
        return Observable.just(true);
    }

}
