/*
 * Stand-in for Google Maps' JointType (com.google.android.gms:play-services-maps, which no registry
 * serves here). How a line's segments are joined.
 */
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int DEFAULT = 0;
    public static final int BEVEL = 1;
    public static final int ROUND = 2;

    private JointType() {
    }
}
