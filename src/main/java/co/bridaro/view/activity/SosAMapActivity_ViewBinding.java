/*
 * Assigns SosAMapActivity's MapView field and routes its location button to onLocationClick
 * through a debouncing listener. unbind undoes both.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

import com.amap.api.maps.MapView;

public class SosAMapActivity_ViewBinding<T extends SosAMapActivity> implements Unbinder {
  protected T target;

  private View locationButton;

  @UiThread
  public SosAMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // mMapView must be assigned before the activity's onCreate calls mMapView.onCreate, which is
    // why onCreate binds first.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.activity_sos_amap_mapview, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.activity_sos_amap_btn_location, "method 'onLocationClick'");
    locationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClick();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // unbind works only once; target is nulled at its end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;

    locationButton.setOnClickListener(null);
    locationButton = null;

    this.target = null;
  }
}
