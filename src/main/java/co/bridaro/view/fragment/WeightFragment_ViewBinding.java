/*
 * Binds the WeightFragment's weight view, kg text and weigh-again button by id, and sends clicks
 * on that button to onWeighAgainClick through a debouncing listener. unbind clears the three
 * fields and the listener, and works only once because target is set to null at its end.
 */
package co.bridaro.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;
import co.bridaro.view.custom.WeightView;

public class WeightFragment_ViewBinding<T extends WeightFragment> implements Unbinder {
  protected T target;

  private View weightAgainView;

  @UiThread
  public WeightFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.mWeightView = Utils.findRequiredViewAsType(source, R.id.weight_view, "field 'mWeightView'", WeightView.class);
    target.tvKg = Utils.findRequiredViewAsType(source, R.id.tv_kg, "field 'tvKg'", TextView.class);
    // One lookup serves both the field and the click method, so the description names both in the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_weight_again, "field 'btnWeightAgain' and method 'onWeighAgainClick'");
    // castView checks that the found view is a Button before it is stored.
    target.btnWeightAgain = Utils.castView(view, R.id.btn_weight_again, "field 'btnWeightAgain'", Button.class);
    weightAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v
      ) {
        target.onWeighAgainClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWeightView = null;
    target.tvKg = null;
    target.btnWeightAgain = null;

    weightAgainView.setOnClickListener(null);
    weightAgainView = null;

    this.target = null;
  }
}
