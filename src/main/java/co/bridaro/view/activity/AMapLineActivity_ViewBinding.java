/*
 * Binds the activity's annotated views and click handlers. The constructor looks up each required
 * view, casts it into the target's fields and attaches debounced listeners that call the four
 * @OnClick methods. The clickable views are kept so unbind can detach their listeners and clear
 * every reference.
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

/**
 * Holds the target and the four clickable views until unbind.
 */
public class AMapLineActivity_ViewBinding<T extends AMapLineActivity> implements Unbinder {
  protected T target;

  private View viewChangeMode;

  private View viewLocation;

  private View viewGoogleMap;

  private View viewLostRecord;

  /**
   * A missing or wrongly typed view makes the findRequired and castView lookups fail here.
   */
  @UiThread
  public AMapLineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.activity_amap_mapview, "field 'mMapView'", MapView.class);
    // This view is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.lost_record_button, "field 'btnLostRecords' and method 'onLostRecordClick'");
    target.btnLostRecords = Utils.castView(view, R.id.lost_record_button, "field 'btnLostRecords'", ImageButton.class);
    viewLostRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLostRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_amap_btn_change_mode, "field 'btnModeChange' and method 'onModeChangeClick'");
    target.btnModeChange = Utils.castView(view, R.id.activity_amap_btn_change_mode, "field 'btnModeChange'", ImageButton.class);
    viewChangeMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModeChangeClick();
      }
    });
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    target.wheelPickerMonth = Utils.findRequiredViewAsType(source, R.id.wheel_picker_month, "field 'wheelPickerMonth'", WheelPicker.class);
    target.wheelPickerDay = Utils.findRequiredViewAsType(source, R.id.wheel_picker_day, "field 'wheelPickerDay'", WheelPicker.class);
    target.wheelPickerHour = Utils.findRequiredViewAsType(source, R.id.wheel_picker_hour, "field 'wheelPickerHour'", WheelPicker.class);
    // The location and Google Maps buttons have no field; they are looked up only to attach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.activity_amap_btn_location, "method 'onLocationClick'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gmap, "method 'onGoogleMapClick'");
    viewGoogleMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoogleMapClick();
      }
    });
  }

  /**
   * A second call throws, because target is already null after the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.btnLostRecords = null;
    target.btnModeChange = null;
    target.llSelectTime = null;
    target.wheelPickerMonth = null;
    target.wheelPickerDay = null;
    target.wheelPickerHour = null;

    viewLostRecord.setOnClickListener(null);
    viewLostRecord = null;
    viewChangeMode.setOnClickListener(null);
    viewChangeMode = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewGoogleMap.setOnClickListener(null);
    viewGoogleMap = null;

    this.target = null;
  }
}
