/*
 * Manages one ProgressDialog on a given context: each show call dismisses the current dialog and
 * creates a new one. isShowing reports whether that dialog exists and is visible. Listeners attach
 * only to the current dialog, so they must be set after a show call and are lost when the next
 * show replaces it. dismiss catches and ignores any exception.
 */
package co.bridaro.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import co.bridaro.view.utils.DialogUtils;

/**
 * 一个用于显示和处理progress dialog的辅助类。
 *
 */
public class ProgressHelper {

    private Context context;

    private ProgressDialog progressDialog;

    /**
     * 构建一个新的ProgressHelper。
     *
     * @param context - Context，一般为希望在上面弹progress dialog的Activity。
     */
    public ProgressHelper(Context context) {

        this.context = context;

    }

    /**
     * 显示一条没有cancel按钮的提示消息。
     *
     * @param message - 字符串，指定了要显示的提示消息。
     */
    public void showMessage(String message) {

        // Non-cancelable variant; same null checks and replacement as the cancelable one.
        showCancelableMessage(message, false);

    }

    /**
     * 判断是否已经展示的弹框
     */
    public boolean isShowing(){
        return progressDialog != null && progressDialog.isShowing();
    }

    /**
     * 显示一条可以cancel的提示消息。
     *
     * @param message    - 字符串，指定了要显示的提示消息。
     * @param cancelable - 布尔值, 指定了是否允许用户取消此progress dialog。
     */
    public void showCancelableMessage(String message, boolean cancelable) {

        // A null context or message does nothing and leaves any current dialog showing.
        if (context == null || message == null) return;

        // Closing the previous dialog first means at most one dialog from this helper is visible.
        dismiss();

        /*set up progress dialog*/
        progressDialog = ProgressDialog.show(context, "", message, true);

        /*set up cancelable*/
        if (cancelable) {
            // The four-argument ProgressDialog.show creates a non-cancelable dialog, so this
            // branch only enables cancelling: the back key cancels, an outside touch does not.
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        DialogUtils.setTransparentBackground(progressDialog);

    }

    /**
     * 隐藏已经显示的progress dialog。
     */
    public void dismiss() {

        try {

            if (progressDialog != null && progressDialog.isShowing()) {

                progressDialog.dismiss();

            } // else do nothing

        } catch (Exception ignored) {

        }

    }

    /*dismiss listener*/
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {

        // Before the first show there is no dialog, so the listener is silently dropped.
        if (progressDialog != null) {

            progressDialog.setOnDismissListener(listener);

        }

    }

    /*cancel listener*/
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {

        // Same rule: dropped before the first show, and bound only to the current dialog.
        if (progressDialog != null) {

            progressDialog.setOnCancelListener(listener);

        }

    }

}
