package co.bridaro.wxapi;

import android.content.Context;

import co.bridaro.data.AppConstants;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** The app's link to WeChat: asks WeChat to authorise a login; WXEntryActivity gets the answer. */
public class WeChatApi {
    private final IWXAPI api;

    public WeChatApi(Context context) {
        api = WXAPIFactory.createWXAPI(context, AppConstants.getWechatAppId(), true);
        api.registerApp(AppConstants.getWechatAppId());
    }

    public IWXAPI getApi() {
        return api;
    }

    public void sendAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }
}
