package co.bridaro.social.model;

/**
 * WeChat's answer to sns/userinfo; sex is 1 for male, 2 for female, 0 unknown.
 */
public class WechatUserInfo {
    public String openid;
    public String nickname;
    public int sex;
}
