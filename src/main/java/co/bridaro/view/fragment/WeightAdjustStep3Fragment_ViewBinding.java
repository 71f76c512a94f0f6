/*
 * Attaches a debouncing click listener to btn_next that calls the WeightAdjustStep3Fragment's
 * onNext. The view is kept so that unbind can detach the listener.
 */
package co.bridaro.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class WeightAdjustStep3Fragment_ViewBinding<T extends WeightAdjustStep3Fragment> implements Unbinder {
  protected T target;

  private View nextView;

  @UiThread
  public WeightAdjustStep3Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    nextView = view;
    // The debouncing listener merges quick repeated taps, so one double tap does not call onNext
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onNext(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener drops the button's reference to this binding and, through it, to the
    // target fragment.
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
