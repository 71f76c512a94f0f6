/*
 * Binds and clears the two text fields of the dialog title view. The constructor looks up each
 * view by id in the source and assigns it to the target's field, and unbind nulls both fields and
 * drops the target.
 */
package co.bridaro.viewModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.bridaro.R;

public class SingleSelectDialogViewModel_ViewBinding<T extends SingleSelectDialogViewModel> implements Unbinder {
  protected T target;

  @UiThread
  public SingleSelectDialogViewModel_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // without these ids fails at binding time.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.custom_dialog_alertTitle, "field 'dialogTitle'", TextView.class);
    target.dialogTitleDetail = Utils.findRequiredViewAsType(source, R.id.custom_dialog_message, "field 'dialogTitleDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogTitle = null;
    target.dialogTitleDetail = null;

    this.target = null;
  }
}
