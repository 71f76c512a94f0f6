/*
 * Calls outside the tracker backend. @Url and the absolute URLs in the annotations replace
 * Retrofit's base URL, so these calls work whatever base is configured. Firmware comes back as a
 * raw ResponseBody, and the WeChat OAuth calls decode into WechatOauth and WechatUserInfo.
 */
package co.bridaro.data.remote;

import co.bridaro.social.model.WechatOauth;
import co.bridaro.social.model.WechatUserInfo;

import okhttp3.ResponseBody;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RGuardianThirdService {
    @GET
    Observable<ResponseBody> downloadFirmware(@Url String fileUrl);

    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WechatOauth> doWechatOauth(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WechatUserInfo> getWechatUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);
}
