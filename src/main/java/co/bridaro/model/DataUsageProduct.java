package co.bridaro.model;

import io.requery.PropertyNameStyle;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;
import io.requery.ManyToOne;

@Entity(propertyNameStyle = PropertyNameStyle.FLUENT_BEAN)
public interface DataUsageProduct {
    /**
     * Interface fields are implicitly public static final, so connected and disconnected are
     * shared constants, not per-instance state.
     */
    String connected = "connected";

    @Generated
    @Key
    int getId();

    String getMacAddress();

    String getPhoneModel();

    String getAppVersion();

    int getFirmwareVersion();

    String getStatus();

    int getStepCount();

    int getBatteryLevel();

    @ManyToOne
    DataUsage getDataUsage();

    String disconnected = "disconnected";
}
