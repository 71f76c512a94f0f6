/*
 * Shows on a map where an SOS or lost-device push message placed a device. The activity expects a
 * PushMessage under the extra key "SosMessage". Once the map fragment reports ready, the message
 * is drawn as a marker with an info window and an accuracy circle, and the camera zooms to it. A
 * later intent delivered to the running activity replaces that drawing. The public static isActive
 * flag can be read without an instance.
 */
package co.bridaro.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;

import butterknife.ButterKnife;

import co.bridaro.R;
import co.bridaro.data.AppConstants;
import co.bridaro.push.PushMessage;
import co.bridaro.util.AppUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;

import timber.log.Timber;

public class SosGoogleMapActivity extends BaseActivity implements OnMapReadyCallback {
  public static boolean isActive; // true while the activity exists

  private GoogleMap googleMap;
  private Marker marker;
  private LatLng position;
  private SimpleDateFormat dateFormat;

  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, SosGoogleMapActivity.class);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sos_google_map);
    ButterKnife.bind(this);
    // Chinese locales get a year-first pattern and others a day-first one; showDeviceMarker uses
    // this format for the snippet time.
    dateFormat = new SimpleDateFormat(AppUtils.isChineseLocale(this) ? "yyyy-MM-dd HH:mm" : "dd-MM-yyyy HH:mm");
    isActive = true;
    SupportMapFragment fragment =
        (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    // The map arrives later through onMapReady; until then googleMap stays null, which onNewIntent
    // checks.
    fragment.getMapAsync(this);

    try {
      MapsInitializer.initialize(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override protected void onDestroy() {
    isActive = false;
    super.onDestroy();
  }

  @Override public void onMapReady(GoogleMap map) {
    googleMap = map;
    try {
      if (googleMap != null) {
        // Without coarse location permission nothing is drawn and the activity stays open on an
        // empty map; setMyLocationEnabled needs this permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {//interaction with google map
          googleMap.setMyLocationEnabled(true);
          googleMap.getUiSettings().setMapToolbarEnabled(false);
          // With no message to show, the activity closes itself.
          if(getIntent().getSerializableExtra("SosMessage")!= null)
          showDeviceMarker((PushMessage) getIntent().getSerializableExtra("SosMessage"));
          else finish();
        } else {
          Timber.e("onMapReady : You have to accept to enjoy all app's services!");
        }
      } else {
        Timber.e("onMapReady : googleMap is null");
      }
    } catch (Exception e) {
      // A failure while setting up the map is logged and shown in a long snackbar instead of
      // crashing the activity.
      Timber.e(e, "onMapReady: %s", e.getMessage());
      Snackbar.make(findViewById(android.R.id.content),
          "exception thrown when getting location :" + e.getMessage(),
          Snackbar.LENGTH_LONG).show();
    }
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Until the map is ready, onMapReady shows the newest intent's message.
    setIntent(intent);
    // The message is drawn at once only when the map exists and the new intent carries one; an
    // intent without a message leaves the current marker in place.
    if(googleMap != null && intent.getSerializableExtra("SosMessage")!= null) {
      showDeviceMarker((PushMessage) intent.getSerializableExtra("SosMessage"));
    }
  }

  @Override public void onStart() {
    super.onStart();
  }

  public void showDeviceMarker(PushMessage pushMessage) {

    if (pushMessage == null) return;
    // Clearing first keeps a single marker and circle on the map even when several messages
    // arrive.
    googleMap.clear();
    position = new LatLng(pushMessage.getLatitude(), pushMessage.getLongitude());
    MarkerOptions markerOptions = new MarkerOptions().position(position)
        .title(pushMessage.getMessage())
        .icon(BitmapDescriptorFactory.defaultMarker());

    marker = googleMap.addMarker(markerOptions);
    // The title depends on the message type: sos uses the SOS function string and every other type
    // the lost-time string, replacing the message text set as title above.
    marker.setTitle(getResources().getString(pushMessage.getType() == PushMessage.MessageType.sos? R.string.device_function_sos : R.string.lost_time_text));
    // When the locate time is 0 the snippet falls back to the message text; otherwise the time is
    // formatted with dateFormat.
    marker.setSnippet(pushMessage.getLocateTime() != 0? dateFormat.format(pushMessage.getLocateTime())
            : pushMessage.getMessage());

    marker.showInfoWindow();

    // The circle radius in metres is 65% of the reported accuracy, e.g. an accuracy of 40 gives a
    // 26 m circle.
    CircleOptions circleOptions = new CircleOptions().radius(pushMessage.getAccuracy() * 0.65)
        .center(position)
        .strokeWidth(1)
        .strokeColor(AppConstants.GREY_COLOR)
        .fillColor(AppConstants.DEFAULT_BACKGROUND_COLOR);

    googleMap.addCircle(circleOptions);
    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 18f));
  }
}
