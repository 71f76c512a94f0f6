/*
 * Receives WeChat's results: the activity injects WeChatApi, hands its launching intent to the
 * SDK, which calls back onReq or onResp, and closes without showing anything.
 */
package co.bridaro.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import co.bridaro.AntilossApplication;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import javax.inject.Inject;

/** WeChat answers here; the login's code goes on to LoginActivity as a broadcast. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String ACTION_CALLBACK = "co.bridaro.wxapi.WXEntryActivity.callback";

    @Inject WeChatApi weChatApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the next line uses weChatApi.
        AntilossApplication.from(this).getAppComponent().inject(this);
        weChatApi.getApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every response carries errCode; only a login (SendAuth) response adds the authorisation
        // code.
        Intent callback = new Intent(ACTION_CALLBACK).putExtra("errCode", resp.errCode);
        if (resp instanceof SendAuth.Resp) {
            callback.putExtra("code", ((SendAuth.Resp) resp).code);
        }
        // Any receiver registered for ACTION_CALLBACK gets the result.
        sendBroadcast(callback);
    }
}
