/*
 * Wraps a list of zones for upload, converting each one into a SafetyZonePayload in input order.
 */
package co.bridaro.data.remote;

import android.content.Context;

import co.bridaro.model.SafetyZone;
import co.bridaro.model.SafetyZoneEntity;

import java.util.ArrayList;
import java.util.List;

public class SafetyZoneRequest {
    public List<SafetyZonePayload> safetyZones = new ArrayList<>();

    /**
     * An empty list leaves safetyZones empty, and a null list throws NullPointerException in the
     * loop.
     */
    public SafetyZoneRequest(Context context, List<SafetyZoneEntity> list) {
        for (SafetyZone safetyZone : list) {
            SafetyZonePayload safetyZonePayload = new SafetyZonePayload(context, safetyZone);
            safetyZones.add(safetyZonePayload);
        }
    }
}
