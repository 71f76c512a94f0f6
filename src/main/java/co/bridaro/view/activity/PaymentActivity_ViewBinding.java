/*
 * Connects PaymentActivity's eight bound fields to its layout and routes debounced clicks on the
 * back view to onBackClick. Each lookup is required, so a missing id or a view of the wrong type
 * fails at bind time with the quoted field name. unbind nulls every field, removes the click
 * listener and drops the target, which makes a second unbind throw.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class PaymentActivity_ViewBinding<T extends PaymentActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public PaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These assignments write straight into the activity's package-visible fields, so the fields
    // cannot be private and their types must match the classes given here.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    target.tvIsPrepaid = Utils.findRequiredViewAsType(source, R.id.tv_is_prepaid, "field 'tvIsPrepaid'", TextView.class);
    target.tvPrepaidDuration = Utils.findRequiredViewAsType(source, R.id.tv_prepaid_duration, "field 'tvPrepaidDuration'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.llPrepaid1 = Utils.findRequiredViewAsType(source, R.id.ll_prepaid_1, "field 'llPrepaid1'", LinearLayout.class);
    target.llPrepaid2 = Utils.findRequiredViewAsType(source, R.id.ll_prepaid_2, "field 'llPrepaid2'", LinearLayout.class);
    // The back view is kept in viewBack only so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    viewBack = view;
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
    T target = this.target;
    // A cleared target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvStatus = null;
    target.tvExpiryDate = null;
    target.tvIsPrepaid = null;
    target.tvPrepaidDuration = null;
    target.mRecyclerView = null;
    target.mWebView = null;
    target.llPrepaid1 = null;
    target.llPrepaid2 = null;

    // Removing the listener keeps the view from holding this binding, and through it the activity,
    // after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
