/*
 * Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms:play-services-maps, which no registry
 * serves here). Names the image of a marker or cap: a drawable
 * resource id, or the default marker (resource id 0).
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The drawable resource id this image comes from; 0 for the default marker. */
    public int getResourceId() {
        return resourceId;
    }
}
