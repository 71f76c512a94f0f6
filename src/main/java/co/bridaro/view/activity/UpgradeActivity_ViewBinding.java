/*
 * Butter Knife binding for UpgradeActivity: the constructor finds the required cancel and confirm
 * views in source and routes their clicks to target.cancel and target.confirm through debouncing
 * listeners; unbind reverses this.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class UpgradeActivity_ViewBinding<T extends UpgradeActivity> implements Unbinder {
  protected T target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public UpgradeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners and dropping the views means the binding no longer holds the
    // activity's views after unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
