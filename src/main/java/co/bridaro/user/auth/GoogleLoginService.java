package co.bridaro.user.auth;

import android.content.Context;
import android.content.Intent;

import co.bridaro.login.model.SocialUser;
import co.bridaro.view.activity.FbLoginHiddenActivity;
import co.bridaro.view.activity.GoogleLoginHiddenActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Social login (Google, Facebook): starts the hidden sign-in screen and hands on the account it
 * reports to the one who asked.
 */
public class GoogleLoginService {
    private final Context context;
    private PublishSubject<SocialUser> pendingLogin;

    public GoogleLoginService(Context context) {
        this.context = context;
    }

    public Observable<SocialUser> login(String googleApiKey) {
        return start(GoogleLoginHiddenActivity.class);
    }

    public Observable<SocialUser> loginWithFacebook() {
        return start(FbLoginHiddenActivity.class);
    }

    private Observable<SocialUser> start(Class<?> hiddenActivity) {
        pendingLogin = PublishSubject.create();
        context.startActivity(new Intent(context, hiddenActivity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return pendingLogin;
    }

    /** The login screens ask for the profile (name, email), which the server's login needs. */
    public boolean needsUserProfile() {
        return true;
    }

    public void onLoginSuccess(SocialUser user) {
        pendingLogin.onNext(user);
        pendingLogin.onCompleted();
    }

    public void onLoginError(Throwable error) {
        pendingLogin.onError(error);
    }

    public void onLoginFailed(String message, Throwable cause) {
        onLoginError(new Throwable(message, cause));
    }

    public void onLoginCancelled() {
        pendingLogin.onCompleted();
    }
}
