/*
 * WeChat login body filled from a WechatUser, with the platform fixed to android and the device
 * model read from Build.MODEL.
 */
package co.bridaro.data.remote;

import android.content.Context;
import android.os.Build;

import co.bridaro.login.model.User;
import co.bridaro.login.model.WechatUser;

public class WechatLoginRequest extends AuthRequest {
    String accessToken;
    String userName;
    String gender;
    String platform = "android";
    String wechatUserId;
    String phoneModel = Build.MODEL;
    PushService pushService;

    User.UserType otherSocialLogin;
    String otherSocialId;
    public WechatLoginRequest(Context context, WechatUser socialUser, String otherSocialId, User.UserType otherSocialLogin) {
        this.accessToken = socialUser.accessToken;
        this.gender = socialUser.gender;
        // The WeChat openId is sent as wechatUserId and the nickname as userName, and push details
        // come from a PushService built with the context.
        this.wechatUserId = socialUser.openId;
        this.userName = socialUser.nickname;
        this.pushService = new PushService(context);
        this.otherSocialId = otherSocialId;
        this.otherSocialLogin = otherSocialLogin;
    }
}
