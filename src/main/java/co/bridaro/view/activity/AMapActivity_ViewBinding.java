/*
 * Connects AMapActivity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each required view by id, assigns it to the target's fields and attaches
 * click listeners that call the activity's handler methods. unbind reverses this, clearing the
 * fields and listeners. The three clickable views are kept in fields so that unbind can detach
 * their listeners.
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
import com.amap.api.maps.MapView;

public class AMapActivity_ViewBinding<T extends AMapActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View viewLostRecordButton;

  private View viewLocationButton;

  private View viewGoogleMapButton;

  @UiThread
  public AMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.activity_amap_mapview, "field 'mMapView'", MapView.class);
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    // The lost-record button is both a field and a click target, so it is found once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.lost_record_button, "field 'btnLostRecords' and method 'onLostRecordClick'");
    target.btnLostRecords = Utils.castView(view, R.id.lost_record_button, "field 'btnLostRecords'", ImageButton.class);
    viewLostRecordButton = view;
    // Clicks pass through ButterKnife's debouncing listener before they reach the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLostRecordClick();
      }
    });
    target.wheelPickerMonth = Utils.findRequiredViewAsType(source, R.id.wheel_picker_month, "field 'wheelPickerMonth'", WheelPicker.class);
    target.wheelPickerDay = Utils.findRequiredViewAsType(source, R.id.wheel_picker_day, "field 'wheelPickerDay'", WheelPicker.class);
    target.wheelPickerHour = Utils.findRequiredViewAsType(source, R.id.wheel_picker_hour, "field 'wheelPickerHour'", WheelPicker.class);
    // The location and map buttons only have click handlers, so no field is assigned for them.
    view = Utils.findRequiredView(source, R.id.activity_amap_btn_location, "method 'onLocationClick'");
    viewLocationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gmap, "method 'onGoogleMapClick'");
    viewGoogleMapButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoogleMapClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.llSelectTime = null;
    target.btnLostRecords = null;
    target.wheelPickerMonth = null;
    target.wheelPickerDay = null;
    target.wheelPickerHour = null;

    // Listeners are detached so the views no longer point back at the activity.
    viewLostRecordButton.setOnClickListener(null);
    viewLostRecordButton = null;
    viewLocationButton.setOnClickListener(null);
    viewLocationButton = null;
    viewGoogleMapButton.setOnClickListener(null);
    viewGoogleMapButton = null;

    this.target = null;
  }
}
