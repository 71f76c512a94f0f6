package co.bridaro.push;

import android.content.Context;

import co.bridaro.AntilossApplication;

import com.baidu.android.pushservice.PushMessageReceiver;

import java.util.List;

import p.a.c_2;

/**
 * Receives Baidu push callbacks; only binding and incoming messages act, every other callback just
 * logs.
 */
public class BaiduPushReceiver extends PushMessageReceiver {
    @Override
    public void onBind(Context context, int errorCode, String appId, String userId, String channelId, String requestId) {
        c_2.a("onBind errorCode=" + errorCode + " appid=" + appId + " userId=" + userId + " channelId=" + channelId + " requestId=" + requestId);

        // Only a zero errorCode saves a token; on any other code a token saved earlier is left as
        // it was.
        if (errorCode == 0) {
            // bind succeeded, save channelId|userId as the push token
            AntilossApplication.from(context).getAppComponent().preferences().setPushToken(channelId + "|" + userId);
            c_2.a("Saved baidu push token!");
        }
    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        c_2.a("baidu push onUnbind");
    }

    @Override
    public void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId) {
        c_2.a("baidu push onSetTags");
    }

    @Override
    public void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId) {
        c_2.a("baidu push onDelTags");
    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
        c_2.a("baidu push onListTags");
    }

    @Override
    public void onMessage(Context context, String message, String customContentString) {
        c_2.a("baidu push onMessage message = " + message + "   customContentString = " + customContentString);
        // The raw message is handed on unparsed; parse failures and handler exceptions are caught
        // inside PushNotifier, not here.
        PushNotifier.dispatchPushMessage(context, message);
    }

    @Override
    public void onNotificationClicked(Context context, String title, String description, String customContentString) {
        c_2.a("baidu push onNotificationClicked");
    }

    @Override
    public void onNotificationArrived(Context context, String title, String description, String customContentString) {
        c_2.a("baidu push onNotificationArrived");
    }
}
