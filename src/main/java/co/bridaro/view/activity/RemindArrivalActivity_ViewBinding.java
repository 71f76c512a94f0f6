/*
 * Wires RemindArrivalActivity's confirm and cancel buttons to onYesClick and onNoClick through
 * debouncing listeners, and keeps both views so unbind can detach them. If either id is missing
 * from the source layout, the constructor throws.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class RemindArrivalActivity_ViewBinding<T extends RemindArrivalActivity> implements Unbinder {
  protected T target;

  private View confirmButton;

  private View cancelButton;

  @UiThread
  public RemindArrivalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable serves both lookups; each view is saved to its own field before the
    // variable is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onYesClick'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onNoClick'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoClick();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // unbind works only once: target is nulled last, so a repeat call fails here before it reaches
    // the already-cleared button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    confirmButton.setOnClickListener(null);
    confirmButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;

    this.target = null;
  }
}
