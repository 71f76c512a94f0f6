/*
 * Shows an SOS or lost-item push message on an AMap map: a marker with a title and a time or text,
 * a circle sized from the reported accuracy, and a camera move to the spot. The message arrives as
 * the serializable SosMessage extra in onCreate or onNewIntent, and onCreate finishes the screen
 * when it is absent. Each activity lifecycle callback is forwarded to the MapView, and the static
 * isVisible flag stays true from onCreate until onDestroy. The location button asks
 * LocationProvider for the current position and centres the map there.
 */
package co.bridaro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.bridaro.R;
import co.bridaro.util.LocationProvider;
import co.bridaro.util.AppUtils;
import co.bridaro.data.AppConstants;
import co.bridaro.push.PushMessage;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.text.SimpleDateFormat;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SosAMapActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy, so it tells whether an instance exists, not
     * whether the screen is in the foreground.
     */
    public static boolean isVisible;

    @BindView(R.id.activity_sos_amap_mapview) MapView mMapView;

    private AMap map;
    private SimpleDateFormat dateFormat;

    private BitmapDescriptor markerIcon;
    private Marker locationMarker;
    private Subscription locationSubscription;

    public static Intent createIntent(final Context context) {
        return new Intent(context, SosAMapActivity.class);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sos_amap);
        ButterKnife.bind(this);

        // The MapView gets the saved state in its own onCreate before getMap is called.
        mMapView.onCreate(bundle);
        // Chinese locales get year-first dates and other locales day-first dates, both with
        // 24-hour time.
        dateFormat = new SimpleDateFormat(AppUtils.isChineseLocale(this) ? "yyyy-MM-dd HH:mm" : "dd-MM-yyyy HH:mm");

        isVisible = true;

        map = mMapView.getMap();
        // Zoom is limited to 4 through 20; the level 18 used for every camera move falls inside
        // that range.
        map.setMinZoomLevel(4);
        map.setMaxZoomLevel(20);
        map.getUiSettings().setCompassEnabled(true);
        markerIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_amap_location);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Own-location updates are requested every 1000 ms, and the accuracy circle around the
        // user's own dot is filled with a low-alpha colour.
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationType(6);
        myLocationStyle.radiusFillColor(Color.argb(30, 92, 172, 238));
        map.setMyLocationStyle(myLocationStyle);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setMyLocationEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(false);

        // With no message there is nothing to show, so the screen closes immediately.
        if(getIntent().getSerializableExtra("SosMessage") != null) {
            showSosMessage((PushMessage) getIntent().getSerializableExtra("SosMessage"));
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the pending location request is stopped first so its callback cannot
        // reach the destroyed map. Then the MapView is destroyed and the marker icon bitmap is
        // recycled.
        AppUtils.unsubscribeQuietly(locationSubscription);
        mMapView.onDestroy();
        mMapView = null;
        markerIcon.recycle();
        isVisible = false;
        super.onDestroy();
    }

    @OnClick(R.id.activity_sos_amap_btn_location)
    public void onLocationClick() {
        AppUtils.unsubscribeQuietly(locationSubscription);
        // Any earlier request is cancelled first, so repeated taps keep only one location
        // subscription. Results are moved to the main thread before the camera is animated.
        locationSubscription = LocationProvider.getLocation(this)
                .map(location -> new LatLng(location.getLatitude(), location.getLongitude()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 18)), e -> Timber.e(e));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A message in the new intent replaces the one on screen; an intent without a message
        // leaves the map unchanged.
        if(intent.getSerializableExtra("SosMessage") != null) {
            showSosMessage((PushMessage) intent.getSerializableExtra("SosMessage"));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    public void showSosMessage(final PushMessage message) {
        // clear removes the previous marker and circle, so only the latest message is drawn.
        map.clear();
        final LatLng latLngLocation = new LatLng(message.getLatitude(), message.getLongitude());
        locationMarker = map.addMarker(new MarkerOptions().position(latLngLocation).icon(markerIcon));
        // The title is the SOS string for sos messages and the lost-time string for every other
        // type.
        locationMarker.setTitle(getResources().getString(message.getType() == PushMessage.MessageType.sos ?
                R.string.device_function_sos :
                R.string.lost_time_text));
        // The snippet shows the formatted locate time when it is non-zero, and the message text
        // otherwise.
        locationMarker.setSnippet(
                message.getLocateTime() != 0L ? dateFormat.format(message.getLocateTime()) : message.getMessage()
        );
        locationMarker.showInfoWindow();

        // The radius is 0.65 times the reported accuracy; for example, an accuracy of 40 draws a
        // circle of radius 26.
        final CircleOptions options = new CircleOptions()
                .radius(message.getAccuracy() * 0.65)
                .center(latLngLocation)
                .strokeWidth(1)
                .strokeColor(AppConstants.CIRCLE_STROKE_COLOR)
                .fillColor(AppConstants.CIRCLE_FILL_COLOR);
        map.addCircle(options);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngLocation, 18));
    }
}
