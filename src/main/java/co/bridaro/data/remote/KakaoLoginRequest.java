/*
 * Login body for a Kakao sign-in. It holds the two tokens and the other social login type it is
 * given, plus a platform string and phone model fixed when it is created. Push service details are
 * built from the context.
 */
package co.bridaro.data.remote;

import android.content.Context;
import android.os.Build;

import co.bridaro.login.model.User;

public class KakaoLoginRequest extends AuthRequest {
    String accessToken;
    String refreshToken;
    String platform = "android";
    String phoneModel = Build.MODEL;
    PushService pushService;

    User.UserType otherSocialLogin;

    public KakaoLoginRequest(Context context, String accessToken, String refreshToken, User.UserType otherSocialLogin) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.pushService = new PushService(context);
        this.otherSocialLogin = otherSocialLogin;
    }
}
