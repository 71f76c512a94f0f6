/*
 * Binds PairAcivity's views from the given root. The constructor looks up bg_brand and iv_loading
 * as ImageViews into bgBrand and ivLoading, and routes debounced clicks on the back view to
 * onBackClick. unbind undoes this, clearing the fields, the listener and its own target, and
 * throws IllegalStateException if called a second time.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class PairAcivity_ViewBinding<T extends PairAcivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public PairAcivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bgBrand = Utils.findRequiredViewAsType(source, R.id.bg_brand, "field 'bgBrand'", ImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bgBrand = null;
    target.ivLoading = null;

    // Dropping the listener releases its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
