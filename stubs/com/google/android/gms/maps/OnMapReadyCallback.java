/*
 * Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms:play-services-maps, which no registry
 * serves here). The callback a map fragment calls once its map is ready.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
