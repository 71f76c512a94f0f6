/*
 * Persists SafetyZone.SafetyZoneType by ordinal, so constant order determines the stored values.
 */
package co.bridaro.model;

import io.requery.converter.EnumOrdinalConverter;

class SafetyZoneTypeConverter extends EnumOrdinalConverter<SafetyZone.SafetyZoneType> {
    SafetyZoneTypeConverter() {
        super(SafetyZone.SafetyZoneType.class);
    }
}
