package co.bridaro.beacon;

import co.bridaro.model.DeviceEntity;

import rx.functions.Func1;

/**
 * Hands the received bytes to {@link BeaconDeviceManager} together with the device and returns the device
 */
public final class DeviceInfoAction implements Func1 {
    private final DeviceEntity device;

    public DeviceInfoAction(DeviceEntity device) {this.device = device;}

    /**
     * Casts the item to byte[], so other types throw ClassCastException. Callers downstream get
     * the device instead of the bytes.
     */
    @Override public final Object call(Object data) {
        DeviceEntity device = this.device;

        BeaconDeviceManager.onDeviceInfoReceived(device, (byte[]) data);
        return device;
    }
}
