package co.bridaro.data.remote;

import android.content.Context;
import android.os.Build;

import co.bridaro.login.model.User;

/**
 * Email login: the password is the six-character code the server sent after user/register.
 */
public class LoginRequest extends AuthRequest {
    String email;
    String password;
    String platform = "android";
    String phoneModel = Build.MODEL;
    PushService pushService;

    public LoginRequest(Context context, User user, String password) {
        this.email = user.email;
        this.password = password;
        this.pushService = new PushService(context);
    }
}
