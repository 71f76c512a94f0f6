package co.bridaro.login;

import android.support.annotation.NonNull;

import co.bridaro.login.model.User;

/**
 * What the login form asks of its host screen: the host runs each login and reports the outcome.
 */
public interface LoginListener {

    /** Sends a login code to the email address, registering it on the server if it is new. */
    void requestAuthCode(String email);

    /** Logs in with the email in account and the code the user typed. */
    void loginWithCustomAccount(@NonNull User account, String token);

    void loginWithFacebook();

    void loginWithGoogle();

    void loginWithWechat();

    /** The form was cleared. */
    void onLoginReset();
}
