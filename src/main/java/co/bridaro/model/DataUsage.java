package co.bridaro.model;

import g.a.d_2;
import g.a.g0;
import g.a.g_2;
import g.a.l_2;
import g.a.o_2;
import g.a.u;

import java.util.List;

@g_2(propertyNameStyle = g0.FLUENT_BEAN)
public interface DataUsage {
    @l_2
    @o_2
    int getId();

    @d_2(UsageEventConverter.class)
    UsageEvent getUsageEvent();

    long getUsageTime();

    /**
     * Latitude, longitude and accuracy use boxed types, so each can be null, unlike the primitive
     * id and usage time.
     */
    Double getLatitude();

    Double getLongitude();

    Float getAccuracy();

    String getSafetyZone();

    @d_2(LocationTypeConverter.class)
    LocationType getLocationType();

    @u
    List<DataUsageProduct> getProducts();
}
