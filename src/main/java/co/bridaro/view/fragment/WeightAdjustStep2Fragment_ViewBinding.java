/*
 * Finds the three views of a WeightAdjustStep2Fragment by id and stores them in its ivRatate,
 * tvCalibrate and ivOk fields, each cast to its expected type. unbind sets those fields back to
 * null.
 */
package co.bridaro.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.bridaro.R;

public class WeightAdjustStep2Fragment_ViewBinding<T extends WeightAdjustStep2Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public WeightAdjustStep2Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class,
    // and names the field in the message.
    target.ivRatate = Utils.findRequiredViewAsType(source, co.bridaro.R.id.iv_rotate, "field 'ivRatate'", ImageView.class);
    target.tvCalibrate = Utils.findRequiredViewAsType(source, R.id.tv_calibrate, "field 'tvCalibrate'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_calibrate_ok, "field 'ivOk'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRatate = null;
    target.tvCalibrate = null;
    target.ivOk = null;

    this.target = null;
  }
}
