/*
 * ButterKnife binding for DeviceInfoActivity. It finds the back, delete and check-update views in
 * the source view and routes their clicks through debouncing listeners to backPressed,
 * onDeleteClick and onCheckUpdate. No activity fields are assigned, so unbind only detaches the
 * three listeners and clears the target; a second unbind throws.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class DeviceInfoActivity_ViewBinding<T extends DeviceInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the view bound for one clickable id, kept only so unbind can detach its listener.
   */
  private View view2131361921;

  private View view2131361963;

  private View view2131361858;

  @UiThread
  public DeviceInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the handler method if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.back, "method 'backPressed'");
    view2131361858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDeleteClick'");
    view2131361963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_update, "method 'onCheckUpdate'");
    view2131361921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this check makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Detaching listeners before dropping the references stops the views from calling into the
    // activity afterwards.
    view2131361858.setOnClickListener(null);
    view2131361858 = null;
    view2131361963.setOnClickListener(null);
    view2131361963 = null;
    view2131361921.setOnClickListener(null);
    view2131361921 = null;

    this.target = null;
  }
}
