package co.bridaro.data.remote;

import android.content.Context;

import co.bridaro.model.LocationType;

/**
 * A position as the server takes and gives it. The location type tells whether the coordinates
 * are WGS84 or GCJ02 (China); latitude, longitude and accuracy may be null.
 */
public class UsageLocation {
    public Double latitude;
    public Double longitude;
    public Double accuracy;
    public LocationType locationType;

    public UsageLocation(Context context, Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationType = LocationType.fromLocation(context, latitude, longitude);
    }

    public UsageLocation(Context context, Double latitude, Double longitude, Float accuracy) {
        this(context, latitude, longitude);
        this.accuracy = accuracy != null ? accuracy.doubleValue() : null;
    }
}
