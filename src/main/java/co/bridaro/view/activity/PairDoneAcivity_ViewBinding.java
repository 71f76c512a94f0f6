/*
 * Binds a PairDoneAcivity to its layout. The constructor stores the brand image in the target's
 * field and sends debounced clicks on the done button to onDone, passing along the clicked view.
 * unbind reverses both steps: it clears the field, detaches the listener and drops the target, so
 * it can succeed only once.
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

public class PairDoneAcivity_ViewBinding<T extends PairDoneAcivity> implements Unbinder {
  protected T target;

  private View viewBtnDone;

  @UiThread
  public PairDoneAcivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bgBrand = Utils.findRequiredViewAsType(source, R.id.bg_brand, "field 'bgBrand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDone'");
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.bgBrand = null;

    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;

    this.target = null;
  }
}
