package co.bridaro.data.remote;

import android.content.Context;

import co.bridaro.data.store.AppPreferences;

/**
 * The push tokens stored on this phone, sent with the login and user update requests so the
 * server can reach the phone.
 */
public class PushService {
    String baiduPushToken;
    String firebaseMessagingToken;

    public PushService(Context context) {
        AppPreferences preferences = new AppPreferences(context.getApplicationContext());
        this.baiduPushToken = preferences.getBaiduPushToken();
        this.firebaseMessagingToken = preferences.getFirebaseMessagingToken();
    }
}
