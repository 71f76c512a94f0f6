package co.bridaro.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner dialog with a message, shown while a screen waits for a request. It is not cancelled
 * by a touch outside; a cancelable one is cancelled by back, which calls its cancel listener.
 */
public class LoadingDialog extends ProgressDialog {

    private final Context owner;

    public LoadingDialog(Context context) {
        super(context);
        owner = context;
        setIndeterminate(true);
        setCanceledOnTouchOutside(false);
    }

    public void show(String message, boolean cancelable) {
        setMessage(message);
        setCancelable(cancelable);
        show();
    }

    public void showLoading(String message) {
        show(message, false);
    }

    public void dismissLoading() {
        dismiss();
    }

    /**
     * Safe to call when not showing, or after the screen has gone.
     */
    @Override
    public void dismiss() {
        if (owner instanceof Activity && ((Activity) owner).isDestroyed()) {
            return;
        }
        if (isShowing()) {
            super.dismiss();
        }
    }
}
