/*
 * Declares the requery entity for a safety zone: a type stored through SafetyZoneTypeConverter, a
 * count, an SSID string and boxed latitude and longitude, keyed by a MAC address that must be
 * unique.
 */
package co.bridaro.model;

import android.databinding.Observable;
import android.os.Parcelable;

import io.requery.Column;
import io.requery.Convert;
import io.requery.PropertyNameStyle;
import io.requery.Entity;
import io.requery.Key;
import io.requery.Persistable;

@Entity(propertyNameStyle = PropertyNameStyle.FLUENT_BEAN)
public interface SafetyZone extends Observable, Parcelable, Persistable {
    enum SafetyZoneType {
        home,
        other,
    }

    @Convert(SafetyZoneTypeConverter.class)
    SafetyZoneType getType();

    @Column("1")
    int getCount();

    String getSsid();

    Double getLatitude();

    Double getLongitude();

    /**
     * This MAC address is both the key and unique, so one zone exists per address.
     */
    @Key
    @Column(unique = true)
    String getMacAddress();
}
