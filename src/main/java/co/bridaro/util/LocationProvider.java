/*
 * Obtains a single device location and exposes it as an RxJava Observable. Each subscription to
 * getLocation builds a LocationProvider, whose constructor registers GPS and network listeners and
 * starts a five-second timer. The first fix from either provider, or the timer firing, ends the
 * request. Both end paths take the callback through the synchronized takeCallback, so it runs at
 * most once, and both then remove the listeners and cancel the timer. A fix is converted with
 * GeoUtils before delivery, while a timeout, a missing permission or a missing LocationManager
 * delivers null.
 */
package co.bridaro.util;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.amap.api.maps.model.LatLng;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class LocationProvider {

    /**
     * Seconds to wait for a fix before delivering null.
     */
    private static final long TIMEOUT_SECONDS = 5L;

    private Context context;

    private LocationManager locationManager;

    private LocationListener gpsListener;

    private LocationListener networkListener;

    /**
     * Cleared by takeCallback on first use, so null means the result has already been delivered.
     */
    private LocationCallback callback;

    private Subscription timeoutSubscription;

    public interface LocationCallback {
        void onLocation(Location location);
    }

    private LocationProvider(Context context, LocationCallback callback) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.callback = callback;

        if (locationManager != null) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
                requestGpsUpdates(context);
                requestNetworkUpdates(context);
                // The timer fires on an io thread while listener callbacks arrive on the Looper
                // thread. A fix and the timeout can therefore race, and takeCallback decides which
                // one delivers.
                timeoutSubscription = Observable.just(true)
                        .delay(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .subscribe(tick -> {
                            Timber.i("AndroidLocationUtil: timeout");
                            onLocationUnavailable();
                        });

                Timber.i("AndroidLocationUtil: start location");
            } else {
                onLocationUnavailable();
            }
        } else {
            onLocationUnavailable();
        }
    }

    private void requestGpsUpdates(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
            gpsListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    Timber.i("AndroidLocationUtil: gps location" + location.toString());
                    onLocationFound(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(@NonNull String provider) {

                }

                @Override
                public void onProviderDisabled(@NonNull String provider) {

                }
            };
            // Updates are requested at most every 1000 ms and 1 m. Without a Looper argument they
            // arrive on the calling thread's Looper, which getLocation provides by subscribing on
            // the main thread.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 1.0f, gpsListener);
        } else {
            onLocationUnavailable();
        }
    }

    private void requestNetworkUpdates(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
            networkListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    Timber.i("AndroidLocationUtil: network location" + location.toString());
                    onLocationFound(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(@NonNull String provider) {

                }

                @Override
                public void onProviderDisabled(@NonNull String provider) {

                }
            };
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 1.0f, networkListener);
        } else {
            onLocationUnavailable();
        }
    }

    /**
     * Synchronized so that two threads can't both read the callback before it is cleared; every
     * later caller gets null.
     */
    private synchronized LocationCallback takeCallback() {
        LocationCallback taken = callback;
        callback = null;
        return taken;
    }

    private void onLocationFound(Location location) {
        LocationCallback taken = takeCallback();
        if (taken != null) {
            // The Location object is changed in place, so the callback sees the converted latitude
            // and longitude instead of the raw coordinates.
            LatLng latLng = GeoUtils.convertGpsToAMap(context, location.getLatitude(), location.getLongitude());
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
            taken.onLocation(location);
        }

        if (gpsListener != null) {
            locationManager.removeUpdates(gpsListener);
        }

        if (networkListener != null) {
            locationManager.removeUpdates(networkListener);
        }

        if (timeoutSubscription != null && !timeoutSubscription.isUnsubscribed()) {
            timeoutSubscription.unsubscribe();
        }
    }

    private void onLocationUnavailable() {
        LocationCallback taken = takeCallback();
        if (taken != null) {
            taken.onLocation(null);
        }

        if (gpsListener != null) {
            locationManager.removeUpdates(gpsListener);
        }

        if (networkListener != null) {
            locationManager.removeUpdates(networkListener);
        }

        // Also called from the constructor's failure branches before any timer or listener exists,
        // which is why each field is null-checked. The cleanup runs even when the callback was
        // already taken.
        if (timeoutSubscription != null && !timeoutSubscription.isUnsubscribed()) {
            timeoutSubscription.unsubscribe();
        }
    }

    private static void requestLocation(final Context context, final LocationCallback callback) {
        new LocationProvider(context, callback);
    }

    /**
     * Each subscription starts a new request and emits exactly one item, possibly null, which
     * RxJava 1 allows, and then completes. Subscribing on the main thread gives listener
     * registration a Looper, and results are then observed on the io scheduler.
     */
    public static Observable<Location> getLocation(final Context context) {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(final Subscriber<? super Location> subscriber) {
                LocationProvider.requestLocation(context, new LocationCallback() {
                    @Override
                    public void onLocation(Location location) {
                        subscriber.onNext(location);
                        subscriber.onCompleted();
                    }
                });
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io());
    }
}
