/*
 * Computes the distance in meters between a phone position and a device position, with latitude
 * arguments first and longitude arguments second. The method picks one of two formulas based only
 * on the longitude difference. isBeyondThreshold compares that distance against 500 meters.
 */
package co.bridaro.util;

public class DistanceUtils {

    final static double earthRadius = 6378137; // meters
    final static double degToRad = Math.PI / 180.0;
    /**
     * The value equals earthRadius × π / 180, i.e. about 111319.49 meters per degree of arc.
     */
    final static double metersPerDegree = 111319.49079327357;
    final static double farThreshold = 500; // meters

    public static double distanceMeters(double phone_lat, double device_lat, double phone_lng, double device_lng) {
        double distance;

        double deltaLng = phone_lng - device_lng;
        // A longitude gap under 0.016 degrees takes the flat-earth branch, whatever the latitude
        // gap is.
        if (Math.abs(deltaLng) < 0.016) {
            // very close so do cheaper math
            double dY = Math.abs(phone_lat - device_lat) * metersPerDegree;
            // East–west degrees are scaled by the cosine of the mean latitude. Example: 0.01° of
            // longitude at 60° latitude is 0.01 × 0.5 × 111319.49 ≈ 557 m.
            double dX = Math.abs(deltaLng) * Math.cos((phone_lat + device_lat) / 2.0 * degToRad) * metersPerDegree;
            distance = Math.sqrt(Math.pow(dY, 2) + Math.pow(dX, 2));
        } else {
            // do ye old haversine formula
            double dLat = (device_lat - phone_lat) * degToRad / 2.0;
            double a = Math.sin(dLat) * Math.sin(dLat);
            double b = Math.cos(phone_lat * degToRad) * Math.cos(device_lat * degToRad);
            double dLong = (device_lng - phone_lng) * degToRad / 2.0;
            double c = a + b * Math.sin(dLong) * Math.sin(dLong);
            // c is the haversine term, and d is the central angle in radians, which the earth
            // radius then turns into meters.
            double d = 2.0 * Math.atan2(Math.sqrt(c), Math.sqrt(1.0 - c));
            distance = earthRadius * d;
        }
        return distance;
    }

    public static boolean isBeyondThreshold(double phone_lat, double device_lat, double phone_lng, double device_lng) {
        // The comparison is strict, so a distance of exactly 500 m does not count as beyond.
        return distanceMeters(phone_lat, device_lat, phone_lng, device_lng) > farThreshold;
    }

}
