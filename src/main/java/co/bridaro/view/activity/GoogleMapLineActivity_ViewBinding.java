/*
 * Attaches GoogleMapLineActivity's six view fields and its three click handlers to views found by
 * id in the layout, and detaches them all again in unbind. The constructor must run before the
 * activity uses these fields, and unbind may be called only once.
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

public class GoogleMapLineActivity_ViewBinding<T extends GoogleMapLineActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null target means the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131361833;

  private View view2131362081;

  private View view2131361889;

  @UiThread
  public GoogleMapLineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lost_record_button, "field 'btnLostRecords' and method 'onLostRecordClick'");
    target.btnLostRecords = Utils.castView(view, R.id.lost_record_button, "field 'btnLostRecords'", ImageButton.class);
    view2131362081 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLostRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_google_map_btn_change_mode, "field 'btnModeChange' and method 'onModeChangeClick'");
    target.btnModeChange = Utils.castView(view, R.id.activity_google_map_btn_change_mode, "field 'btnModeChange'", ImageButton.class);
    view2131361833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModeChangeClick();
      }
    });
    // The time panel and the three wheel pickers are only assigned, with no click handler.
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    target.wheelPickerMonth = Utils.findRequiredViewAsType(source, R.id.wheel_picker_month, "field 'wheelPickerMonth'", WheelPicker.class);
    target.wheelPickerDay = Utils.findRequiredViewAsType(source, R.id.wheel_picker_day, "field 'wheelPickerDay'", WheelPicker.class);
    target.wheelPickerHour = Utils.findRequiredViewAsType(source, R.id.wheel_picker_hour, "field 'wheelPickerHour'", WheelPicker.class);
    // The web map button gets a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_amap, "method 'onAMapClick'");
    view2131361889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAMapClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLostRecords = null;
    target.btnModeChange = null;
    target.llSelectTime = null;
    target.wheelPickerMonth = null;
    target.wheelPickerDay = null;
    target.wheelPickerHour = null;

    view2131362081.setOnClickListener(null);
    view2131362081 = null;
    view2131361833.setOnClickListener(null);
    view2131361833 = null;
    view2131361889.setOnClickListener(null);
    view2131361889 = null;

    this.target = null;
  }
}
