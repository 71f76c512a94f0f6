/*
 * Stand-in for Google Maps' Circle (com.google.android.gms:play-services-maps, which no registry
 * serves here). A circle placed on the GoogleMap stand-in.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> owner;
    private final CircleOptions options;

    /** Made by GoogleMap.addCircle; owner is the map's list of circles. */
    public Circle(CircleOptions options, List<Circle> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public int getFillColor() {
        return options.getFillColor();
    }
}
