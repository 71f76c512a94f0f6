/*
 * Location utilities: coordinate conversion, last known location, reverse geocoding, velocity
 * checks and smoothing of lost-device records. filterLostRecords is the main pipeline. It walks
 * raw records in list order, merging each into the previous filtered point when the two sit within
 * a share of their combined accuracy, and keeps at most eight points. It then scores every
 * interior point from the geometry it forms with its neighbours, widens the accuracy of
 * low-confidence points, and reverses the list. The scoring chain is vectorSumDistance and
 * angleCosine, built on haversineDistance, feeding calculateConfidence and then clampAccuracy.
 */
package co.bridaro.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import co.bridaro.model.DeviceLostRecord;
import co.bridaro.model.DeviceLostRecordEntity;
import co.bridaro.model.LostRecordFiltered;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class GeoUtils {

    /**
     * Equatorial Earth radius in meters, used by both spherical distance formulas.
     */
    private final static double   EARTH_RADIUS_METERS        = 6378137;
    /**
     * Multiplier converting degrees to radians, equal to pi / 180.
     */
    private final static double   DEG_TO_RAD                 = 0.017453292519943295;
    /**
     * Confidence is lowered only when the vector-sum distance falls strictly between this and the
     * far threshold.
     */
    private final static double   NEAR_THRESHOLD_METERS      = 200.0;
    /**
     * Also the leg-length limit in angleCosine, and the distance at which calculateConfidence's
     * distance factor reaches zero.
     */
    private final static double   FAR_THRESHOLD_METERS       = 1600;
    /**
     * The product of the two confidence factors is raised to this power, a fourth root, which
     * lifts small products toward 1.
     */
    private final static double   CONFIDENCE_EXPONENT        = 0.25;
    /**
     * Upper bound for accuracy widened by clampAccuracy; accuracies already at or above it stay
     * unchanged.
     */
    private final static double   MAX_ACCURACY_METERS        = 500;
    /**
     * About 0.866; an angle cosine above it means the angle at the middle point is under 30
     * degrees.
     */
    private final static double   COS_30                     = Math.cos(30 * DEG_TO_RAD);

    /**
     * A null latitude or longitude returns false; otherwise the result comes from AMap's static
     * availability check on the given coordinate.
     */
    public static boolean isInAMapCoverage(Context context, Double latitude, Double longitude) {

        if (latitude == null || longitude == null) return false;

        CoordinateConverter converter = new CoordinateConverter(context);

        DPoint dPoint = new DPoint(latitude, longitude);

        return CoordinateConverter.isAMapDataAvailable(dPoint.getLatitude(), dPoint.getLongitude());

    }

    /**
     * Tries the GPS, network and passive providers in that order and returns the first cached fix.
     * It returns null when there is no LocationManager, fine-location permission is missing, or no
     * provider has a fix.
     */
    private static Location findLastKnownLocation(Context context) {

        Location result = null;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (lm != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            if ((result = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER))  != null) {
                return result;
            }
            if ((result = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)) != null) {
                return result;
            }
            if ((result = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)) != null) {
                return result;
            }

        }

        return result;

    }

    /**
     * Converts a GPS coordinate into AMap's coordinate system; any exception during conversion
     * yields null, so callers must handle null.
     */
    public static LatLng convertGpsToAMap(Context context, double latitude, double longitude) {

        CoordinateConverter converter  = new CoordinateConverter(context);
        converter.from(CoordinateConverter.CoordType.GPS);
        DPoint point = new DPoint(latitude, longitude);

        try {

            converter.coord(point);
            DPoint desLatLng = converter.convert();

            return new LatLng(desLatLng.getLatitude(), desLatLng.getLongitude());

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * calculate the displacement given two coordinate.
     * */
    private static double haversineDistance(LatLng a, LatLng b) {

        // Haversine: aSq is the squared half-chord, cDist the central angle in radians, scaled to
        // meters by the radius. Example: points 0.001 degrees of latitude apart give 6378137 ×
        // 0.00001745 ≈ 111 m.
        double dLat = (b.latitude - a.latitude) * DEG_TO_RAD;
        double dLon = (b.longitude - a.longitude) * DEG_TO_RAD;

        double sqSinLat = Math.sin(dLat / 2.0) * Math.sin(dLat / 2.0);
        double sqSinLon = Math.sin(dLon / 2.0) * Math.sin(dLon / 2.0);

        double aSq = sqSinLat + Math.cos(a.latitude * DEG_TO_RAD) * Math.cos(b.latitude * DEG_TO_RAD) * sqSinLon;
        double cDist = 2 * Math.atan2(Math.sqrt(aSq), Math.sqrt(1.0 - aSq));

        double result = EARTH_RADIUS_METERS * cDist;

        Timber.d("displacement : " + result + " m", new Object[0]);

        return result;

    }

    /**
     * AMap's distance is used for the merge test in filterLostRecords; the haversine versions are
     * used only for scoring.
     */
    public static double lineDistance(LatLng a, LatLng b) {
        return AMapUtils.calculateLineDistance(a, b);
    }

    /**
     * Returns the first Geocoder address for the last known fix, or null when there is no fix, no
     * address, or Geocoder throws.
     */
    public static Address reverseGeocodeLastLocation(Context context) {
        Location lastLostLocation = findLastKnownLocation(context);
        if (lastLostLocation != null) {
            try {
                Geocoder geoCoder = new Geocoder(context, Locale.getDefault());
                List<Address> revLoc = geoCoder.getFromLocation(lastLostLocation.getLatitude(), lastLostLocation.getLongitude(), 1);
                if (revLoc.size() > 0) {
                    return revLoc.get(0);
                }
            } catch (Exception ex) {
            }
        }

        return null;
    }

    private static double vectorSumDistance(LatLng a, LatLng b, LatLng c) {

        // The offset a + c − 2b equals (a − b) + (c − b), the vector sum of both legs from b. It
        // is near zero when b lies midway on a straight line and large when both neighbours sit on
        // the same side. Example: a and c each 0.001 degrees north of b give a 0.002 degree
        // offset, about 223 m.
        double dLat = (a.latitude + c.latitude - 2 * b.latitude) * DEG_TO_RAD;
        double dLon = (a.longitude + c.longitude - 2 * b.longitude) * DEG_TO_RAD;

        double sqSinLat = Math.sin(dLat / 2.0) * Math.sin(dLat / 2.0);
        double sqSinLon = Math.sin(dLon / 2.0) * Math.sin(dLon / 2.0);

        // The second cosine uses b's latitude shifted by the offset, measuring from b to b plus
        // the offset.
        double aSq = sqSinLat + Math.cos(b.latitude * DEG_TO_RAD) * Math.cos(b.latitude * DEG_TO_RAD + dLat) * sqSinLon;
        double cDist = 2 * Math.atan2(Math.sqrt(aSq), Math.sqrt(1.0 - aSq));

        double result = EARTH_RADIUS_METERS * cDist;

        Timber.d("vectorSum : " + result + " m", new Object[0]);

        return result;

    }

    /**
     * The law of cosines on the three leg lengths gives the cosine of the angle at b. Coinciding
     * points make a leg zero and the ratio 0/0, which is NaN, fails the > 0 test and returns 0.0.
     * Example: a equal to c gives ab = bc and ca = 0, so the cosine is 1, returned when both legs
     * are under 1600 m.
     */
    private static double angleCosine(LatLng a, LatLng b, LatLng c) {

        double ab = haversineDistance(a, b);
        double bc = haversineDistance(b, c);
        double ca = haversineDistance(a, c);

        double ctPheta = (ab * ab + bc * bc - ca * ca) / (2.0 * ab * bc);

        Timber.d("cosinePheta : " + ctPheta, new Object[0]);

        // Right or obtuse angles, and any leg of 1600 m or more, yield 0.0, which never exceeds
        // COS_30, so calculateConfidence returns 1.0.
        if (ctPheta > 0 && ab < FAR_THRESHOLD_METERS && bc < FAR_THRESHOLD_METERS) {
            return ctPheta;
        } else {
            return 0.0;
        }

    }

    public static boolean isVelocityPlausible(DeviceLostRecord from, LatLng to, long lostTime) {

        LatLng fromLatLng = new LatLng(from.getLatitude(), from.getLongitude());

        double distance = haversineDistance(to, fromLatLng);
        // Times are in milliseconds, and the × 1000 turns meters per ms into m/s. Example: 600 m
        // over 2000 ms gives 300 m/s, accepted. Equal times give infinity, or NaN for zero
        // distance, and both fail the comparison, so the check returns false.
        double velocity = distance / Math.abs(lostTime - from.getLostTime()) * 1000; // m/s

        Timber.d("velocity = %sm/s",
                new Object[] { String.valueOf(velocity) });

        final double MAX_VELOCITY = 300; // m/s

        return velocity <= MAX_VELOCITY;

    }

    /**
     * Returns 1.0 unless the distance lies strictly between 200 and 1600 m and the angle at b is
     * under 30 degrees. ddFactor falls toward 0 as distance nears 1600 m, and dvFactor falls from
     * 1 at cos 30 toward 0 at cosine 1. Example: 800 m and cosine 0.95 give 0.5 × 0.373 ≈ 0.187,
     * whose fourth root is about 0.657.
     */
    private static double calculateConfidence(double distance, double ctPheta) {

        boolean betweenThresholds = distance > NEAR_THRESHOLD_METERS && distance < FAR_THRESHOLD_METERS;
        boolean directionAheadOf = ctPheta > COS_30;

        double ddFactor = (FAR_THRESHOLD_METERS - distance) / FAR_THRESHOLD_METERS;
        double dvFactor = (1 - ctPheta) / (1 - COS_30);

        double result = betweenThresholds && directionAheadOf
                ? Math.pow(ddFactor * dvFactor, CONFIDENCE_EXPONENT)
                : 1.0;

        Timber.d("confidence : " + result, new Object[0]);

        return result;
    }

    public static List<LostRecordFiltered> filterLostRecords (List<DeviceLostRecordEntity> lostRecords) {

        List<LostRecordFiltered> results = new ArrayList<>();

        // Pass one keeps records in input order; each record either starts a new filtered point or
        // merges into the last one.
        for (int i = 0; i < lostRecords.size(); i++) {

            // The first record always opens a point with start time 0 and its lost time as end
            // time.
            if (results.size() == 0) {

                LostRecordFiltered lostRecordFiltered = new LostRecordFiltered();
                lostRecordFiltered.setAccuracy(lostRecords.get(i).getAccuracy());
                lostRecordFiltered.setLatitude(lostRecords.get(i).getLatitude());
                lostRecordFiltered.setLongitude(lostRecords.get(i).getLongitude());
                lostRecordFiltered.setStartTime(0L);
                lostRecordFiltered.setEndTime(lostRecords.get(i).getLostTime());
                results.add(lostRecordFiltered);

            } else {

                // keep at most 8 filtered records.
                if (results.size() >= 8) break;

                // Each record is compared only with the latest filtered point, which may already
                // merge several records; once eight points exist, the loop stops and remaining
                // records are dropped.
                LostRecordFiltered last = results.get(results.size() - 1);

                DeviceLostRecordEntity deviceLostRecordEntity = lostRecords.get(i);

                LatLng lastLatLng = new LatLng(last.getLatitude(), last.getLongitude());
                LatLng newLatLng = new LatLng(deviceLostRecordEntity.getLatitude(), deviceLostRecordEntity.getLongitude());

                double distance = lineDistance(lastLatLng, newLatLng);
                // Merging needs both accuracies positive and a distance under 35% of their sum.
                // Example: accuracies 100 and 60 m give 56 m, so points 50 m apart merge while 60
                // m apart do not.
                double combineAccuracy = (last.getAccuracy() + deviceLostRecordEntity.getAccuracy()) * 0.35;

                boolean combine = last.getAccuracy() > 0 && deviceLostRecordEntity.getAccuracy() > 0 && combineAccuracy > distance;

                if (combine) {

                    // Each position is weighted by the other point's squared accuracy, so the more
                    // precise point dominates. The merged accuracy a1·a2/sqrt(a1²+a2²) is smaller
                    // than either. Example: 30 and 40 m give 24 m, and 64% weight on the 30 m
                    // point.
                    double accuracyOne = last.getAccuracy();
                    double accuracyTwo = deviceLostRecordEntity.getAccuracy();
                    double combinedVariance =  accuracyOne * accuracyOne + accuracyTwo * accuracyTwo;
                    double newLat = (deviceLostRecordEntity.getLatitude() * accuracyOne * accuracyOne + last.getLatitude() * accuracyTwo * accuracyTwo) / combinedVariance;
                    double newLon = (deviceLostRecordEntity.getLongitude() * accuracyOne * accuracyOne + last.getLongitude() * accuracyTwo * accuracyTwo) / combinedVariance;
                    double newAccuracy = Math.sqrt(accuracyOne * accuracyTwo * accuracyOne * accuracyTwo / combinedVariance);

                    LostRecordFiltered updateResult = new LostRecordFiltered();
                    updateResult.setAccuracy(newAccuracy);
                    updateResult.setLatitude(newLat);
                    updateResult.setLongitude(newLon);
                    // The merged point takes the merging record's lost time as start and the
                    // previous point's end time; it replaces the last entry, so the count is
                    // unchanged.
                    updateResult.setStartTime(deviceLostRecordEntity.getLostTime());
                    updateResult.setEndTime(last.getEndTime());
                    results.remove(results.size() - 1);
                    results.add(updateResult);

                } else {

                    LostRecordFiltered newOne = new LostRecordFiltered();
                    newOne.setAccuracy(deviceLostRecordEntity.getAccuracy());
                    newOne.setLatitude(deviceLostRecordEntity.getLatitude());
                    newOne.setLongitude(deviceLostRecordEntity.getLongitude());
                    newOne.setStartTime(0L);
                    newOne.setEndTime(deviceLostRecordEntity.getLostTime());
                    results.add(newOne);

                }

            }
        }

        // Pass two scores interior points from both neighbours; with fewer than three points,
        // every point is an endpoint. Only accuracy and confidence change, so later iterations see
        // their neighbours' original positions.
        for (int i = 0; i < results.size(); i++) {

            if (i < 1 || i >= results.size() - 1) {
                // first and last records always get full confidence.
                results.get(i).setConfidence(1.0);
                continue;
            }

            LostRecordFiltered a = results.get(i - 1);
            LostRecordFiltered b = results.get(i);
            LostRecordFiltered c = results.get(i + 1);

            double distance = vectorSumDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()), new LatLng(c.getLatitude(), c.getLongitude()));
            double ctPheta = angleCosine(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()), new LatLng(c.getLatitude(), c.getLongitude()));
            double confidence = calculateConfidence(distance, ctPheta);
            // Confidence below 0.9 widens the point's accuracy; otherwise it is kept as is.
            double accuracy = clampAccuracy(confidence, b.getAccuracy());

            results.get(i).setAccuracy(accuracy);
            results.get(i).setConfidence(confidence);

        }

        // The list is returned in reverse of the input order.
        Collections.reverse(results);

        return results;

    }

    /**
     * Divides accuracy by confidence + 0.1 and caps the result at 500 m. Example: 120 m at
     * confidence 0.657 gives 120 / 0.757 ≈ 158.5 m. Accuracy of 500 m or more, or confidence of
     * 0.9 or more, is returned unchanged.
     */
    private static double clampAccuracy(double confidence, double originalAccuracy) {

        double newAccuracy;

        /*clamp the accuracy if the confidence is eligible*/
        if (confidence < 0.9 && originalAccuracy < MAX_ACCURACY_METERS) {

            newAccuracy = originalAccuracy / (confidence + 0.1);
            return newAccuracy > MAX_ACCURACY_METERS ? MAX_ACCURACY_METERS : newAccuracy;

        } else {

            return originalAccuracy;

        }

    }
}
