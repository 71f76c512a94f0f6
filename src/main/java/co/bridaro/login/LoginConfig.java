package co.bridaro.login;

import android.os.Bundle;

/**
 * Which ways of logging in the login screen offers. It travels to the login form as a Bundle.
 */
public class LoginConfig {

    public enum LoginMode {
        /** Email plus a code sent to it; asking for the code registers a new address. */
        withEmail
    }

    private static final String KEY_FACEBOOK = "facebookEnabled";
    private static final String KEY_GOOGLE = "googleEnabled";
    private static final String KEY_EMAIL = "emailEnabled";
    private static final String KEY_KAKAO = "kakaoEnabled";
    private static final String KEY_WECHAT = "wechatEnabled";
    private static final String KEY_LOGIN_MODE = "loginMode";

    private boolean facebookEnabled;
    private boolean googleEnabled;
    private boolean emailEnabled;
    private boolean kakaoEnabled;
    private boolean wechatEnabled;
    private LoginMode loginMode;

    public void setFacebookEnabled(boolean facebookEnabled) {
        this.facebookEnabled = facebookEnabled;
    }

    public void setGoogleEnabled(boolean googleEnabled) {
        this.googleEnabled = googleEnabled;
    }

    public void setEmailEnabled(boolean emailEnabled) {
        this.emailEnabled = emailEnabled;
    }

    public void setKakaoEnabled(boolean kakaoEnabled) {
        this.kakaoEnabled = kakaoEnabled;
    }

    public void setWechatEnabled(boolean wechatEnabled) {
        this.wechatEnabled = wechatEnabled;
    }

    public void setLoginMode(LoginMode loginMode) {
        this.loginMode = loginMode;
    }

    /**
     * The email login registers the address when it sends the code, so it has no register step of
     * its own.
     */
    public boolean hasRegisterStep() {
        return loginMode != null && loginMode != LoginMode.withEmail;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FACEBOOK, facebookEnabled);
        bundle.putBoolean(KEY_GOOGLE, googleEnabled);
        bundle.putBoolean(KEY_EMAIL, emailEnabled);
        bundle.putBoolean(KEY_KAKAO, kakaoEnabled);
        bundle.putBoolean(KEY_WECHAT, wechatEnabled);
        if (loginMode != null) {
            bundle.putString(KEY_LOGIN_MODE, loginMode.name());
        }
        return bundle;
    }

    /** Null when there is no bundle to read. */
    public static LoginConfig fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        LoginConfig config = new LoginConfig();
        config.facebookEnabled = bundle.getBoolean(KEY_FACEBOOK);
        config.googleEnabled = bundle.getBoolean(KEY_GOOGLE);
        config.emailEnabled = bundle.getBoolean(KEY_EMAIL);
        config.kakaoEnabled = bundle.getBoolean(KEY_KAKAO);
        config.wechatEnabled = bundle.getBoolean(KEY_WECHAT);
        String mode = bundle.getString(KEY_LOGIN_MODE);
        config.loginMode = mode != null ? LoginMode.valueOf(mode) : null;
        return config;
    }

    @Override
    public String toString() {
        return "LoginConfig{" +
                "facebookEnabled=" + facebookEnabled +
                ", googleEnabled=" + googleEnabled +
                ", emailEnabled=" + emailEnabled +
                ", kakaoEnabled=" + kakaoEnabled +
                ", wechatEnabled=" + wechatEnabled +
                ", loginMode=" + loginMode +
                '}';
    }
}
