package co.bridaro.model;

import g.a.g0;
import g.a.g_2;
import g.a.l_2;
import g.a.o_2;
import g.a.r;

@g_2(propertyNameStyle = g0.FLUENT_BEAN)
public interface DataUsageProduct {
    /**
     * Interface fields are implicitly public static final, so connected and disconnected are
     * shared constants, not per-instance state.
     */
    String connected = "connected";

    @l_2
    @o_2
    int getId();

    String getMacAddress();

    String getPhoneModel();

    String getAppVersion();

    int getFirmwareVersion();

    String getStatus();

    int getStepCount();

    int getBatteryLevel();

    @r
    DataUsage getDataUsage();

    String disconnected = "disconnected";
}
