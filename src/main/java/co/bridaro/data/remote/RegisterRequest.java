/*
 * Registration body carrying an email, another social account's id and type, the device model and
 * a dark-mode flag.
 */
package co.bridaro.data.remote;

import android.os.Build;

import co.bridaro.login.model.User;

public class RegisterRequest extends AuthRequest {

    String email;
    User.UserType otherSocialLogin;
    String otherSocialId;
    /**
     * Field initializers run before the constructor body, so phoneModel is read from Build.MODEL
     * and the false default of darkMode is then overwritten by the argument.
     */
    String phoneModel = Build.MODEL;
    boolean darkMode = false;

    public RegisterRequest(String email, String otherSocialId, User.UserType otherSocialLogin, boolean darkMode) {
        this.email = email;
        this.otherSocialId = otherSocialId;
        this.otherSocialLogin = otherSocialLogin;
        this.darkMode = darkMode;
    }

}
