/*
 * Connects MatchPasswordActivity's four wheel picker fields to their layout ids and routes clicks
 * on the confirm and back views to onConfirmClick and onBackClick. The clickable views are kept so
 * that unbind can detach their listeners, and unbind may run only once.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

import com.aigestudio.wheelpicker.WheelPicker;

public class MatchPasswordActivity_ViewBinding<T extends MatchPasswordActivity> implements Unbinder {
  protected T target;

  private View confirmView;

  private View backView;

  @UiThread
  public MatchPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a WheelPicker.
    target.mWheelPicker1 = Utils.findRequiredViewAsType(source, R.id.wheel_picker_1, "field 'mWheelPicker1'", WheelPicker.class);
    target.mWheelPicker2 = Utils.findRequiredViewAsType(source, R.id.wheel_picker_2, "field 'mWheelPicker2'", WheelPicker.class);
    target.mWheelPicker3 = Utils.findRequiredViewAsType(source, R.id.wheel_picker_3, "field 'mWheelPicker3'", WheelPicker.class);
    target.mWheelPicker4 = Utils.findRequiredViewAsType(source, R.id.wheel_picker_4, "field 'mWheelPicker4'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onConfirmClick'");
    confirmView = view;
    // Debounced, so a fast double tap on confirm checks the password only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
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
    // Unbinding twice throws, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWheelPicker1 = null;
    target.mWheelPicker2 = null;
    target.mWheelPicker3 = null;
    target.mWheelPicker4 = null;

    // Listeners are detached before the references are dropped, so clicks after unbind no longer
    // reach the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
