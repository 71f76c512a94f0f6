/*
 * Stand-in for Google Maps' BitmapDescriptorFactory (com.google.android.gms:play-services-maps, which no registry
 * serves here). Makes the image descriptors the app asks for.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(0);
    }
}
