package co.bridaro.model;

import android.databinding.c_2;
import android.databinding.t;
import android.os.Parcelable;

import g.a.d_2;
import g.a.g_2;
import g.a.l_2;
import g.a.o_2;
import g.a.x;

@g_2
public interface DeviceLostRecord extends t, Parcelable, x {
    @c_2 String getDeviceName();

    @l_2
    @o_2
    int getId();

    /**
     * The same "CURRENT_TIMESTAMP" string is set on LOST_TIME in DeviceLostRecordEntity; keep the
     * two in step.
     */
    @g.a.c_2(unique = true, value = "CURRENT_TIMESTAMP")
    long getLostTime();

    /**
     * Latitude, longitude and accuracy are boxed and may be null, unlike the primitive id and
     * lostTime.
     */
    @c_2
    Double getLatitude();

    @c_2
    Double getLongitude();

    @c_2
    String getMacAddress();

    @c_2
    @d_2(ReportTypeConverter.class)
    ReportType getReportType();

    @c_2
    Float getAccuracy();
}
