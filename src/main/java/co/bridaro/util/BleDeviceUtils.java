package co.bridaro.util;

import android.text.TextUtils;

import co.bridaro.model.Device;

import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.RxBleScanResult;

/**
 * Helpers for scanned BLE devices.
 */
public final class BleDeviceUtils {

    /**
     * The advertised name of "B-One" devices, which does not tell their brands apart.
     */
    private static final String B_ONE_NAME = "B-One";

    // No instance.
    private BleDeviceUtils() {
    }

    /**
     * The name a new device is stored under: its advertised name, which Device.Brand.nameOf maps
     * back to a brand. It is null when the device advertises no name.
     */
    public static String getDisplayName(RxBleDevice device) {
        return device.getName();
    }

    /**
     * True when the scanned device advertises a name that pairing knows: "B-One" or the display
     * name of a Device.Brand. A null result, device or name is not supported.
     */
    public static boolean isSupportedDevice(RxBleScanResult scanResult) {
        if (scanResult == null || scanResult.getBleDevice() == null) {
            return false;
        }
        String name = scanResult.getBleDevice().getName();
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return B_ONE_NAME.equals(name) || Device.Brand.names().contains(name);
    }
}
