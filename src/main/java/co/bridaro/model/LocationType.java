/*
 * Names two coordinate systems; fromLocation picks GCJ02 when GeoUtils reports the point inside
 * its map coverage, and WGS84 otherwise.
 */
package co.bridaro.model;

import android.content.Context;

import co.bridaro.util.GeoUtils;

public enum LocationType {
    WGS84,
    GCJ02;

    static public LocationType fromLocation(Context context, Double lat, Double lng) {
        return GeoUtils.isInAMapCoverage(context, lat,lng) ? GCJ02 : WGS84;
    }
}
