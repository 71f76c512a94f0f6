/*
 * Declares the tracker backend's Retrofit API as RxJava Observables. It covers account login,
 * social login, renewal, registration and logout; product verification, registration, loss
 * reports, location and deregistration; advertisement and firmware lookups; data-plan payment and
 * usage; safety zones; SOS; and user settings. Most calls decode into RemoteResponse, whose type
 * argument is the payload for that call. The interface holds no session itself, so callers must
 * store the session and pass it to every call that needs it.
 */
package co.bridaro.data.remote;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Every call returns an Observable. Calls with a RGUARDIAN-Session header need a session string, while test,
 * login, register and the advertisement calls send none.
 */
public interface RGuardianService {
     /**
      * Production base URL. Interface fields are implicitly public, static and final, and nothing
      * in this interface chooses between it and ENDPOINT_DEBUG.
      */
     static final String ENDPOINT = "https://api.tracker.example";

     /**
      * Alternative base URL on a separate host, served on port 3001.
      */
     static final String ENDPOINT_DEBUG = "https://api.tracker-cn.example:3001";

    //Login & Register
    @GET("test")
    Observable<ResponseBody> testAPI();

    @POST("user/login")
    Observable<RemoteResponse<LoginResponseData>> login(@Body LoginRequest loginRequest);

    @GET("user/renew")
    Observable<RemoteResponse<String>> renew(@Header("RGUARDIAN-Session") String session);

    /**
     * Facebook and Google logins share SocialLoginRequest, whose constructor fills only the id
     * fields that match the chosen provider.
     */
    @POST("user/facebook")
    Observable<RemoteResponse<LoginResponseData>> facebookLogin(@Body SocialLoginRequest request);

    /**
     * Same body type as facebookLogin, aimed at a different path.
     */
    @POST("user/google")
    Observable<RemoteResponse<LoginResponseData>> googleLogin(@Body SocialLoginRequest registerRequest);

    /**
     * Takes a WechatLoginRequest built from a WechatUser, whose openId is sent as the WeChat user
     * id field.
     */
    @POST("user/wechat")
    Observable<RemoteResponse<LoginResponseData>> wechatLogin(@Body WechatLoginRequest request);

    @POST("user/kakao")
    Observable<RemoteResponse<LoginResponseData>> kakaoLogin(@Body KakaoLoginRequest request);


    /**
     * Returns a String payload, unlike the login calls, which decode LoginResponseData.
     */
    @POST("user/register")
    Observable<RemoteResponse<String>> register(@Body RegisterRequest registerRequest);

    @POST("user/logout")
    Observable<RemoteResponse<String>> logout(@Header("RGUARDIAN-Session") String session, @Body LogoutRequest logoutRequest);

    /**
     * Verify and both register calls decode the same ProductRegisterResponseData. The two register
     * calls send the Product itself as the body.
     */
    @POST("product/verify")
    Observable<RemoteResponse<ProductRegisterResponseData>> productVerify(@Header("RGUARDIAN-Session") String session, @Body ProductVerifyRequest productRegistrationRequest);

    @POST("product/register")
    Observable<RemoteResponse<ProductRegisterResponseData>> registerProduct(@Header("RGUARDIAN-Session") String session, @Body Product product);

    @POST("product/lost")
    Observable<RemoteResponse<String>> reportProductLost(@Header("RGUARDIAN-Session") String session, @Body ProductReportRequest productReportRequest);

    @POST("product/register/legacy")
    Observable<RemoteResponse<ProductRegisterResponseData>> registerLegacyProduct(@Header("RGUARDIAN-Session") String session, @Body Product product);

    @POST("product/locate")
    Observable<RemoteResponse<LocateResponse>> locate(@Header("RGUARDIAN-Session") String session, @Body LocateRequest product);

    /**
     * The MAC address is substituted into the URL path, so Retrofit encodes it as a path segment.
     * The list variant below sends a DeregistrationListRequest body instead.
     */
    @GET("product/deregister/{productMacAddress}")
    Observable<RemoteResponse<String>> deregisterProduct(@Header("RGUARDIAN-Session") String session, @Path("productMacAddress") String productMacAddress);

    @POST("product/deregister/list")
    Observable<RemoteResponse<String>> deregisterProductList(@Header("RGUARDIAN-Session") String session, @Body DeregistrationListRequest request);

    /**
     * The portrait variant differs only in its path prefix, and both decode
     * AdvertisementResponseData.
     */
    @GET("advertisement/{modelName}")
    Observable<RemoteResponse<AdvertisementResponseData>> getListOfAdvertisement(@Path("modelName") String modelName);

    @GET("advertisement/portrait/{modelName}")
    Observable<RemoteResponse<AdvertisementResponseData>> getListOfAdvertisementPortrait(@Path("modelName") String modelName);

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any path part the base URL has. The three calls that follow do the same.
     */
    @GET("/product/firmware/{batchNumber}")
    Observable<RemoteResponse<NewFirmwareResponseData>> getNewFirmwareInfo(@Header("RGUARDIAN-Session") String session, @Path("batchNumber") String batchNumber);

    /**
     * Returns an AlipayResponse. checkAlipay later queries the payment by the trade number placed
     * in its path.
     */
    @POST("/profile/data/createPayment/alipay")
    Observable<RemoteResponse<AlipayResponse>> creatPaymentAlipay(@Header("RGUARDIAN-Session") String session,@Body AlipayRequest alipayRequest);

    @GET("/profile/data/queryPayment/alipay/{outTradeNo}")
    Observable<RemoteResponse<String>> checkAlipay(@Header("RGUARDIAN-Session") String session,@Path("outTradeNo") String alipayNum);

    @GET("/profile/data/info/{simNumber}")
    Observable<RemoteResponse<DataInfoResponseData>> dataInfo(@Header("RGUARDIAN-Session") String session, @Path("simNumber") String simNumber);

    @POST("usage/list")
    Observable<RemoteResponse<String>> dataUsage(@Header("RGUARDIAN-Session") String session, @Body DataUsagesRequest request);

    /**
     * Uploads zones as a SafetyZoneRequest, whose constructor turns each stored zone into a
     * SafetyZonePayload carrying a UsageLocation.
     */
    @POST("profile/safetyZone")
    Observable<RemoteResponse<String>> uploadSafetyZone(@Header("RGUARDIAN-Session") String session, @Body SafetyZoneRequest safetyZoneRequest);

    /**
     * Unlike the other calls, the body is decoded as a bare list of SafetyZoneRequest with no
     * RemoteResponse envelope, so there is no customStatusCode to check.
     */
    @GET("profile/safetyZone")
    Observable<List<SafetyZoneRequest>> getSafetyZone(@Header("RGUARDIAN-Session") String session);


    /**
     * Sends a list of user ids, a message and a location in one SOSRequest.
     */
    @POST("profile/sos")
    Observable<RemoteResponse<String>> sos(@Header("RGUARDIAN-Session") String session, @Body SOSRequest sosRequest);

    /**
     * The only call whose envelope carries a Boolean payload.
     */
    @POST("user/update")
    Observable<RemoteResponse<Boolean>> userUpdate(@Header("RGUARDIAN-Session") String session, @Body UserUpdateRequest request);

}
