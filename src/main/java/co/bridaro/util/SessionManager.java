package co.bridaro.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import co.bridaro.AntilossApplication;
import co.bridaro.data.DeviceManager;
import co.bridaro.data.remote.RemoteResponse;

import rx.Observable;

/**
 * Ends the user's session.
 */
public class SessionManager {

    private static final long DOUBLE_BACK_INTERVAL = 2000;

    private static long lastBackTime;

    /**
     * Clears the stored user at once, so a caller that does no more is logged out; the observable
     * returned tells the server, with the session held before, and clears the app's preferences when
     * the server answers.
     */
    public static Observable<RemoteResponse<String>> logout(Context context) {
        final AntilossApplication application = AntilossApplication.from(context);
        final DeviceManager repository = application.getAppComponent().deviceManager();
        final String session = repository.getToken();
        application.getAppComponent().userPreferences().clearUser();
        return repository.logout(session);
    }

    /**
     * Starts the app anew from its launcher screen, which leads a logged-out user to the login.
     */
    public static void finishLogout(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The first back only tells how to leave; a second one within two seconds finishes the
     * activity.
     */
    public static void exitOnDoubleBack(Activity activity) {
        long now = System.currentTimeMillis();
        if (now - lastBackTime < DOUBLE_BACK_INTERVAL) {
            lastBackTime = 0;
            activity.finish();
        } else {
            lastBackTime = now;
            Toast.makeText(activity, "Press back again to exit", Toast.LENGTH_SHORT).show();
        }
    }
}
