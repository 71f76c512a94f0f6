/*
 * Gives progress dialogs and edit-text preference dialogs a transparent window background, but
 * only before Lollipop; on later versions, or when the dialog or its window is null, both
 * overloads do nothing.
 */
package co.bridaro.view.utils;

import android.app.ProgressDialog;
import android.os.Build;
import android.preference.EditTextPreference;

import co.bridaro.R;

public class DialogUtils {
    public static void setTransparentBackground(final ProgressDialog progressDialog) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && progressDialog != null && progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
    }

    public static void setTransparentBackground(final EditTextPreference preference) {
        // The preference's getDialog() is null until its dialog has been created, and then nothing
        // changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && preference != null
                && preference.getDialog() != null && preference.getDialog().getWindow() != null) {
            preference.getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
    }
}
