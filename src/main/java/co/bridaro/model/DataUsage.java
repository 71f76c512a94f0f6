package co.bridaro.model;

import io.requery.Convert;
import io.requery.PropertyNameStyle;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;
import io.requery.OneToMany;

import java.util.List;

@Entity(propertyNameStyle = PropertyNameStyle.FLUENT_BEAN)
public interface DataUsage {
    @Generated
    @Key
    int getId();

    @Convert(UsageEventConverter.class)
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

    @Convert(LocationTypeConverter.class)
    LocationType getLocationType();

    @OneToMany
    List<DataUsageProduct> getProducts();
}
