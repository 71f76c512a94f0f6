/*
 * ButterKnife binding for ActivateActivity. The constructor finds the pay, not-pay, status layout,
 * status text and back views in the source view and assigns them to the activity's fields. It
 * wires the three clickable views to the activity's click methods through debouncing listeners.
 * unbind reverses this by nulling the fields and listeners, and it may run only once.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class ActivateActivity_ViewBinding<T extends ActivateActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  protected T target;

  /**
   * Holds the view bound for one clickable id, kept only so unbind can detach its listener.
   */
  private View view2131361907;

  private View view2131361904;

  private View view2131361858;

  @UiThread
  public ActivateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method if the layout lacks
    // the id.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onPayClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    view2131361907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_pay, "field 'btnNotPay' and method 'onNotPayClick'");
    target.btnNotPay = Utils.castView(view, R.id.btn_not_pay, "field 'btnNotPay'", Button.class);
    view2131361904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotPayClick();
      }
    });
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The back view is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view2131361858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before the check, so the rest of unbind works on a single
    // captured reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnPay = null;
    target.btnNotPay = null;
    target.llStatus = null;
    target.tvStatus = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    view2131361907.setOnClickListener(null);
    view2131361907 = null;
    view2131361904.setOnClickListener(null);
    view2131361904 = null;
    view2131361858.setOnClickListener(null);
    view2131361858 = null;

    this.target = null;
  }
}
