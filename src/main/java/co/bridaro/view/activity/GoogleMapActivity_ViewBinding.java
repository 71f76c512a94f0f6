/*
 * Connects GoogleMapActivity's annotated fields to the views in its layout and sends clicks on the
 * lost record and AMap buttons to their handler methods. The constructor binds everything at once,
 * and unbind clears the fields and listeners again.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

import com.aigestudio.wheelpicker.WheelPicker;

public class GoogleMapActivity_ViewBinding<T extends GoogleMapActivity> implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Both button views are kept so unbind can remove their click listeners.
   */
  private View lostRecordButtonView;

  private View aMapButtonView;

  @UiThread
  public GoogleMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lost_record_button, "field 'btnLostRecords' and method 'onLostRecordClick'");
    target.btnLostRecords = Utils.castView(view, R.id.lost_record_button, "field 'btnLostRecords'", ImageButton.class);
    lostRecordButtonView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLostRecordClick();
      }
    });
    target.wheelPickerMonth = Utils.findRequiredViewAsType(source, R.id.wheel_picker_month, "field 'wheelPickerMonth'", WheelPicker.class);
    target.wheelPickerDay = Utils.findRequiredViewAsType(source, R.id.wheel_picker_day, "field 'wheelPickerDay'", WheelPicker.class);
    target.wheelPickerHour = Utils.findRequiredViewAsType(source, R.id.wheel_picker_hour, "field 'wheelPickerHour'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_amap, "method 'onAMapClick'");
    aMapButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAMapClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSelectTime = null;
    target.btnLostRecords = null;
    target.wheelPickerMonth = null;
    target.wheelPickerDay = null;
    target.wheelPickerHour = null;

    // Removing the listeners stops the views from keeping references to the activity.
    lostRecordButtonView.setOnClickListener(null);
    lostRecordButtonView = null;
    aMapButtonView.setOnClickListener(null);
    aMapButtonView = null;

    this.target = null;
  }
}
