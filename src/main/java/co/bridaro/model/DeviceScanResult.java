/*
 * Extends an RxAndroidBle scan result with two fields kept by the app: a registered flag and a
 * bone name, both of which can change after construction.
 */
package co.bridaro.model;

import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.RxBleScanResult;

public class DeviceScanResult extends RxBleScanResult {
    private boolean isRegistered = false;
    private String boneName = "";
    /**
     * Builds the result from raw scan data; boneName starts as the empty string, not null.
     */
    public DeviceScanResult(RxBleDevice device, int rssi, byte[] scanRecord, boolean isRegistered) {
        super(device, rssi, scanRecord);
        this.isRegistered = isRegistered;
    }

    /**
     * Copies the device, RSSI and scan record out of an existing result, so a registered flag can
     * be attached to it.
     */
    public DeviceScanResult(RxBleScanResult scanResult, boolean isRegistered) {
        super(scanResult.getBleDevice(), scanResult.getRssi(), scanResult.getScanRecord());
        this.isRegistered = isRegistered;
    }

    public String getBoneName() {
        return boneName;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void setBoneName(String boneName) {
        this.boneName = boneName;
    }

    public void setRegistered(boolean registered) {
        isRegistered = registered;
    }
}
