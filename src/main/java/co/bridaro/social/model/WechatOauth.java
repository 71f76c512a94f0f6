package co.bridaro.social.model;

/**
 * WeChat's answer to sns/oauth2/access_token.
 */
public class WechatOauth {
    public String access_token;
    public String openid;
}
