/*
 * Stand-in for Google Maps' Polyline (com.google.android.gms:play-services-maps, which no registry
 * serves here). A line placed on the GoogleMap stand-in.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> owner;
    private final PolylineOptions options;

    /** Made by GoogleMap.addPolyline; owner is the map's list of lines. */
    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public float getWidth() {
        return options.getWidth();
    }

    public int getColor() {
        return options.getColor();
    }

    public boolean isGeodesic() {
        return options.isGeodesic();
    }

    public Cap getStartCap() {
        return options.getStartCap();
    }

    public Cap getEndCap() {
        return options.getEndCap();
    }

    public int getJointType() {
        return options.getJointType();
    }
}
