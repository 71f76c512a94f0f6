/*
 * Routes SelectDeviceActivity's back view to onCloseClicked through a debouncing listener, and
 * detaches it on unbind. The constructor throws if the layout lacks that view.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class SelectDeviceActivity_ViewBinding<T extends SelectDeviceActivity> implements Unbinder {
  protected T target;

  private View backButton;

  @UiThread
  public SelectDeviceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_select_select_btn_back, "method 'onCloseClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    backButton.setOnClickListener(null);
    backButton = null;

    this.target = null;
  }
}
