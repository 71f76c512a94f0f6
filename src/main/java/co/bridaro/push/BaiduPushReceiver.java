/*
 * Callback receiver for Baidu push. A successful bind stores "channelId|userId" as the push token
 * in app preferences, and each delivered message string is passed to
 * PushNotifier.dispatchPushMessage. The other callbacks only log.
 */
package co.bridaro.push;

import android.content.Context;

import co.bridaro.AntilossApplication;

import com.baidu.android.pushservice.PushMessageReceiver;

import java.util.List;

import timber.log.Timber;

public class BaiduPushReceiver extends PushMessageReceiver {
    @Override
    public void onBind(Context context, int errorCode, String appId, String userId, String channelId, String requestId) {
        // Logs the userId and channelId that make up the stored token.
        Timber.d("onBind errorCode=" + errorCode + " appid=" + appId + " userId=" + userId + " channelId=" + channelId + " requestId=" + requestId);

        // Only errorCode 0 saves a token; a failed bind just logs and leaves any earlier saved
        // token as it is.
        if (errorCode == 0) {
            // bind succeeded, save channelId|userId as the push token
            AntilossApplication.from(context).getAppComponent().appPreferences().setBaiduPushToken(channelId + "|" + userId);
            Timber.d("Saved baidu push token!");
        }
    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        // Unbinding does not clear the saved token.
        Timber.d("baidu push onUnbind");
    }

    @Override
    public void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId) {
        Timber.d("baidu push onSetTags");
    }

    @Override
    public void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId) {
        Timber.d("baidu push onDelTags");
    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
        Timber.d("baidu push onListTags");
    }

    @Override
    public void onMessage(Context context, String message, String customContentString) {
        Timber.d("baidu push onMessage message = " + message + "   customContentString = " + customContentString);
        // Only the raw message is passed on; customContentString is logged but not used. Parsing,
        // routing and any exception are handled inside dispatchPushMessage.
        PushNotifier.dispatchPushMessage(context, message);
    }

    @Override
    public void onNotificationClicked(Context context, String title, String description, String customContentString) {
        Timber.d("baidu push onNotificationClicked");
    }

    @Override
    public void onNotificationArrived(Context context, String title, String description, String customContentString) {
        Timber.d("baidu push onNotificationArrived");
    }
}
