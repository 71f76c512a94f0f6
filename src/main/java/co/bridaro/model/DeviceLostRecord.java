package co.bridaro.model;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.os.Parcelable;

import io.requery.Convert;
import io.requery.Entity;
import io.requery.Generated;
import io.requery.Key;
import io.requery.Persistable;

@Entity
public interface DeviceLostRecord extends Observable, Parcelable, Persistable {
    @Bindable String getDeviceName();

    @Generated
    @Key
    int getId();

    /**
     * The same "CURRENT_TIMESTAMP" string is set on LOST_TIME in DeviceLostRecordEntity; keep the
     * two in step.
     */
    @io.requery.Column(unique = true, value = "CURRENT_TIMESTAMP")
    long getLostTime();

    /**
     * Latitude, longitude and accuracy are boxed and may be null, unlike the primitive id and
     * lostTime.
     */
    @Bindable
    Double getLatitude();

    @Bindable
    Double getLongitude();

    @Bindable
    String getMacAddress();

    @Bindable
    @Convert(ReportTypeConverter.class)
    ReportType getReportType();

    @Bindable
    Float getAccuracy();
}
