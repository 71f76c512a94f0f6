/*
 * Connects the back view in LostRecordActivity's layout to its onBackPressed(View) through a
 * debouncing click listener. The view is kept so unbind() can detach the listener. unbind() then
 * nulls the target, so a second call throws.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class LostRecordActivity_ViewBinding<T extends LostRecordActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public LostRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws, naming the method, if the layout has no back view.
    View view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
