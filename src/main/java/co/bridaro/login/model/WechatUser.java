/*
 * Builds a profile from WeChat user info and its access token; sex code 1 becomes male and any
 * other value becomes female.
 */
package co.bridaro.login.model;

import co.bridaro.social.model.WechatUserInfo;

public class WechatUser {
    public String openId;
    public String nickname;
    public String gender;
    public String accessToken;

    public WechatUser(WechatUserInfo user, String accessToken) {
        this.accessToken = accessToken;
        openId = user.openid;
        nickname = user.nickname;
        gender = user.sex == 1 ? "male" : "female";
    }

}
