package co.bridaro.model;

import android.databinding.t;
import android.os.Parcelable;

import g.a.c_2;
import g.a.d_2;
import g.a.g0;
import g.a.g_2;
import g.a.o_2;
import g.a.x;

@g_2(propertyNameStyle = g0.FLUENT_BEAN)
public interface SafetyZone extends t, Parcelable, x {
    /**
     * The names are lowercase, so name() yields home and other. Renaming a constant changes that
     * text.
     */
    enum SafetyZoneType {
        home,
        other,
    }

    @d_2(SafetyZoneTypeConverter.class)
    SafetyZoneType getType();

    @c_2("1")
    int getCount();

    String getSsid();

    /**
     * Latitude and longitude are boxed Double values, so either may be null.
     */
    Double getLatitude();

    Double getLongitude();

    @o_2
    @c_2(unique = true)
    String getMacAddress();
}
