/*
 * One safety zone as sent to the server, built either field by field or from a stored SafetyZone.
 */
package co.bridaro.data.remote;

import android.content.Context;

import co.bridaro.model.SafetyZone;

public class SafetyZonePayload {

    public String ssid;
    public String macAddress;
    public SafetyZone.SafetyZoneType zoneType;
    public UsageLocation location;

    public SafetyZonePayload(String ssid, String macAddress, SafetyZone.SafetyZoneType zoneType, UsageLocation location) {
        this.ssid = ssid;
        this.macAddress = macAddress;
        this.zoneType = zoneType;
        this.location = location;
    }

    /**
     * Copies the ssid, MAC address and type through the zone's getters. It wraps the zone's
     * latitude and longitude in a new UsageLocation, which also takes the context.
     */
    public SafetyZonePayload(Context context, SafetyZone safetyZone) {
        this.ssid = safetyZone.getSsid();
        this.macAddress = safetyZone.getMacAddress();
        this.zoneType = safetyZone.getType();

        this.location = new UsageLocation(context, safetyZone.getLatitude(), safetyZone.getLongitude());
    }
}
