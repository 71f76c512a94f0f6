/*
 * Gathers a lost-tag report from a DeviceLostRecord and the values passed alongside it. The
 * address and lost time come from the record, and the record's latitude, longitude and accuracy
 * become a UsageLocation whose type is worked out from the context. Battery, signal detail and the
 * three enum modes are stored as given.
 */
package co.bridaro.data.remote;

import android.content.Context;

import co.bridaro.model.DeviceLostRecord;

/**
 * Reports a tag lost: where and when, with its battery, signal and the modes it was in.
 */
public class ProductReportRequest {

    public enum LockStatus {
        lock,
        lock1_unlock2,
        unlock1_lock2,
        unlock
    }

    public enum AntilossMode {
        off,
        vibrate,
        passive,
        active
    }

    public enum DeviceStatus {
        normal,
        flight,
        airport,
        safetyZone
    }

    String macAddress;
    long lostTime;
    UsageLocation lostLocation;
    int battery;
    RssiDetail rssiDetail;
    AntilossMode antilossMode;
    LockStatus lockStatus;
    DeviceStatus deviceStatus;

    public ProductReportRequest(Context context, DeviceLostRecord record, int battery, RssiDetail rssiDetail,
                                AntilossMode antilossMode, LockStatus lockStatus, DeviceStatus deviceStatus) {
        this.macAddress = record.getMacAddress();
        this.lostTime = record.getLostTime();
        // UsageLocation keeps a null accuracy as null and otherwise widens the Float to a double.
        this.lostLocation = new UsageLocation(context, record.getLatitude(), record.getLongitude(), record.getAccuracy());
        this.battery = battery;
        this.rssiDetail = rssiDetail;
        this.antilossMode = antilossMode;
        this.lockStatus = lockStatus;
        this.deviceStatus = deviceStatus;
    }
}
