package co.bridaro.util;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

abstract public class MarkerManager {

    private GoogleMap map;
    private List<MarkerOptions> markerOptions;
    private List<Marker> markers;

    /**
     * MarkerManager
     * MarkerOption create structure for update, edit, delete
     *
     * @param googleMap Google Map Instance
     */
    public MarkerManager(GoogleMap googleMap) {

        this.map = googleMap;
        if (markerOptions == null) markerOptions = new ArrayList<>();
        if (markers == null) markers = new ArrayList<>();

    }
    /**
     * Create Marker Options
     * you need to override this function
     */
    abstract public List<MarkerOptions> createMarkerOptions();

    /**
     * re-set current markers to new markers.
     */
    public final void refreshMarkers() {
        if (map == null) return;

        // 기존의 마커 Options 는 삭제;
        clearMarkers();
        // 신규 Marker Options를 생성
        if (null != this.createMarkerOptions()) {
            this.markerOptions.addAll(this.createMarkerOptions());
        }

        //현재 보여지는 Marker 배열에 추가
        for (MarkerOptions option : this.markerOptions) {
            markers.add(map.addMarker(option));
        }
    }

    /**
     * Clear Markers on Google Map
     */
    public final void clearMarkers() {
        if (map == null) return;

        for (Marker marker : markers) {
            marker.remove();
        }
        // 마커와 옵션을 모두 비워준다.
        markers.clear();
        markerOptions.clear();
    }

    /**
     * Zooming for current markers
     */
    public void zoomToMarkers() {
        if (map == null) return;
        if (markerOptions.isEmpty()) return;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (MarkerOptions marker : markerOptions) {
            builder.include(marker.getPosition());
        }

        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }
}
