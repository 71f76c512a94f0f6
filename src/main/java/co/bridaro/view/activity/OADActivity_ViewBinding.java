/*
 * Routes clicks on two back views and a "click here" text of OADActivity to its handlers. No
 * fields are bound. The three clickable views are kept so that unbind can detach their listeners
 * and clear the target; unbind works only once.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class OADActivity_ViewBinding<T extends OADActivity> implements Unbinder {
  protected T target;

  private View layout2BackView;

  private View layout3BackView;

  private View clickHereView;

  @UiThread
  public OADActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The two back views sit in different layouts of the same screen, and each has its own
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_root_2_back, "method 'onLayout2BackClick'");
    layout2BackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayout2BackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root_3_back, "method 'onLayout3BackClick'");
    layout3BackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayout3BackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_here, "method 'onClickHereClick'");
    clickHereView = view;
    // Debounced like the others, so one quick double tap calls onClickHereClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHereClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws if unbind already ran, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    layout2BackView.setOnClickListener(null);
    layout2BackView = null;
    layout3BackView.setOnClickListener(null);
    layout3BackView = null;
    clickHereView.setOnClickListener(null);
    clickHereView = null;

    // Only this binding's reference is cleared, since no fields of the activity were assigned.
    target = null;
  }
}
