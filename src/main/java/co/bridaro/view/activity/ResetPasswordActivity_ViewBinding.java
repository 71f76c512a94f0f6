/*
 * Binds ResetPasswordActivity's four WheelPicker fields from the layout, and routes the confirm
 * and back views to onConfirmClick and onBackClick. The activity's setupWheelPickers reads those
 * fields, so binding must run before it, as onCreate does. unbind clears the fields and listeners
 * and can run only once.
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

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
  protected T target;

  private View confirmButton;

  private View backButton;

  @UiThread
  public ResetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view is not a WheelPicker, so a
    // layout mismatch fails at bind time rather than at first use.
    target.mWheelPicker1 = Utils.findRequiredViewAsType(source, R.id.wheel_picker_1, "field 'mWheelPicker1'", WheelPicker.class);
    target.mWheelPicker2 = Utils.findRequiredViewAsType(source, R.id.wheel_picker_2, "field 'mWheelPicker2'", WheelPicker.class);
    target.mWheelPicker3 = Utils.findRequiredViewAsType(source, R.id.wheel_picker_3, "field 'mWheelPicker3'", WheelPicker.class);
    target.mWheelPicker4 = Utils.findRequiredViewAsType(source, R.id.wheel_picker_4, "field 'mWheelPicker4'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onConfirmClick'");
    confirmButton = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // triggers onConfirmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's picker fields are nulled as well, so any use of the pickers after unbind sees
    // null.
    target.mWheelPicker1 = null;
    target.mWheelPicker2 = null;
    target.mWheelPicker3 = null;
    target.mWheelPicker4 = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
    backButton.setOnClickListener(null);
    backButton = null;

    this.target = null;
  }
}
