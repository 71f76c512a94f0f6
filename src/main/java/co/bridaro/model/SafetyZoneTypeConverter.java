package co.bridaro.model;

import g.a.a1.b_2;

/**
 * Handles SafetyZoneType for SafetyZoneEntity.TYPE. It is package-private, so only this package
 * can use it.
 */
class SafetyZoneTypeConverter extends b_2<SafetyZone.SafetyZoneType> {
    SafetyZoneTypeConverter() {
        super(SafetyZone.SafetyZoneType.class);
    }
}
