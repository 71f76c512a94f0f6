/*
 * Stand-in for Google Maps' BitmapDescriptorFactory (com.google.android.gms:play-services-maps, which no registry
 * serves here). Makes the image descriptors the app asks for.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static final float HUE_BLUE = 240.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(0);
    }

    /** The default marker in the given hue; the stand-in draws no marker, so it is the default marker. */
    public static BitmapDescriptor defaultMarker(float hue) {
        return defaultMarker();
    }
}
