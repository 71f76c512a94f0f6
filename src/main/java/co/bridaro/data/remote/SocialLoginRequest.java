/*
 * Login body for Facebook and Google, filled from a SocialUser. The platform is fixed to android,
 * phoneModel comes from Build.MODEL, and push details come from a PushService built with the
 * context.
 */
package co.bridaro.data.remote;

import android.content.Context;
import android.os.Build;

import co.bridaro.login.model.SocialUser;
import co.bridaro.login.model.User;

public class SocialLoginRequest extends AuthRequest {

    String facebookUserId;
    String email;
    String password;
    String googleIdToken;
    String googleUserId;
    String accessToken;
    String userName;
    String gender;
    String platform = "android";
    String userBirthday;
    String phoneModel = Build.MODEL;
    PushService pushService;

    User.UserType otherSocialLogin;
    String otherSocialId;


    public SocialLoginRequest(Context context, SocialUser socialUser, User.UserType methodType, String otherSocialId, User.UserType otherSocialLogin) {
        // For facebook, the user id and access token go to facebookUserId and accessToken. For
        // google, the same access token is sent as googleIdToken. Any other methodType leaves all
        // four provider fields null.
        if (methodType == User.UserType.facebook) {
            this.facebookUserId = socialUser.userId;
            this.accessToken = socialUser.accessToken;
        } else if (methodType == User.UserType.google) {
            this.googleIdToken = socialUser.accessToken;
            this.googleUserId = socialUser.userId;
        }
        // These fields, and the linked social account, are copied for every methodType, and a null
        // socialUser throws NullPointerException here at the latest.
        this.email = socialUser.email;
        this.gender = socialUser.gender;
        this.userBirthday = socialUser.birthday;
        this.pushService = new PushService(context);
        this.userName = socialUser.userName;
        this.otherSocialId = otherSocialId;
        this.otherSocialLogin = otherSocialLogin;
    }

}
