/*
 * Singleton that runs a two-step WeChat login. It exchanges an authorization code for an OAuth
 * access token and open id, then fetches that user's profile and pairs it with the token in a
 * WechatUser.
 */
package co.bridaro.user.auth;

import android.support.annotation.NonNull;

import co.bridaro.data.DeviceManager;
import co.bridaro.login.model.WechatUser;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

@Singleton
public class WechatLoginService {

    private DeviceManager repository;

    @Inject
    WechatLoginService(DeviceManager repository) {
        this.repository = repository;
    }

    public Observable<WechatUser> loginWithWechat(@NonNull final String code) {
        Timber.d("start wechat login");
        // Both requests are subscribed on the io scheduler, and the observing thread is left to
        // the caller. An error in either request ends the stream without a WechatUser.
        return repository.requestWechatOauth(code)
                .flatMap(wechatOauth -> {
                    // The token is paired with the profile here, so each login keeps its own
                    // token.
                    return repository.getWechatUserInfo(wechatOauth.access_token, wechatOauth.openid)
                            .map(wechatUserInfo -> new WechatUser(wechatUserInfo, wechatOauth.access_token));
                })
                .subscribeOn(Schedulers.io());
    }

}
