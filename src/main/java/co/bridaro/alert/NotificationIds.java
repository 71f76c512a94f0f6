package co.bridaro.alert;

import co.bridaro.model.Device;

/**
 * Ids of the notifications posted without a tag. The alerts of AlertNotifier and DeviceSyncStore
 * are posted under the device address with ids 1 to 15; the device control notification has no
 * tag, so each device gets an id of its own, clear of the SOS notification (9) and the service's
 * foreground notification (100).
 */
public final class NotificationIds {

    private static final int DEVICE_CONTROL_BASE = 1000;

    private NotificationIds() {
    }

    /**
     * The id of the device's control notification, the same for one address every time. A device
     * not known (null) gets the base id.
     */
    public static int forDevice(Device device) {
        if (device == null || device.getAddress() == null) {
            return DEVICE_CONTROL_BASE;
        }
        return DEVICE_CONTROL_BASE + (device.getAddress().hashCode() & 0xFFFF);
    }
}
