/*
 * Stand-in for the AMap location SDK's CoordinateConverter (com.amap.api.location), which no
 * registry serves here. It does the work the app asks of it: whether a point lies where AMap has
 * map data (mainland China's bounding box), and GPS (WGS-84) to AMap (GCJ-02) coordinates with the
 * published GCJ-02 offset formula.
 */
package com.amap.api.location;

import android.content.Context;

public class CoordinateConverter {

    public enum CoordType { GPS }

    private static final double AXIS = 6378245.0;
    private static final double ECCENTRICITY = 0.00669342162296594323;

    private DPoint point;

    public CoordinateConverter(Context context) {
    }

    public static boolean isAMapDataAvailable(double latitude, double longitude) {
        return latitude > 0.8293 && latitude < 55.8271 && longitude > 72.004 && longitude < 137.8347;
    }

    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(DPoint point) {
        this.point = point;
        return this;
    }

    public DPoint convert() {
        double lat = point.getLatitude();
        double lon = point.getLongitude();
        if (!isAMapDataAvailable(lat, lon)) {
            return point;
        }
        double x = lon - 105.0;
        double y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + waves(x) + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + waves(x) + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - ECCENTRICITY * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = dLat * 180.0 / (AXIS * (1 - ECCENTRICITY) / (magic * sqrtMagic) * Math.PI);
        dLon = dLon * 180.0 / (AXIS / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new DPoint(lat + dLat, lon + dLon);
    }

    private static double waves(double x) {
        return (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
    }
}
