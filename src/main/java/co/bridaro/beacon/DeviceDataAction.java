package co.bridaro.beacon;

import co.bridaro.model.DeviceEntity;

import rx.functions.Func1;

/**
 * Hands the received bytes to {@link BeaconDeviceManager} together with the device.
 * This {@link Func1} will return the device for anyone in the chain that needs the reference
 */
public final class DeviceDataAction implements Func1 {
    private final DeviceEntity device;

    public DeviceDataAction(DeviceEntity device) {this.device = device;}

    /**
     * Casts the item to byte[], so any other type throws ClassCastException. Callers downstream
     * get the stored device, not the bytes.
     */
    @Override public final Object call(Object data) {
        DeviceEntity device = this.device;

        BeaconDeviceManager.onDeviceDataReceived(device, (byte[]) data);
        return device;
    }
}
