package co.bridaro.model;

import g.a.a1.c_2;

/**
 * Same pattern as DeviceAlarmConverter, applied to ConnectionState.
 */
class DeviceConnectionStateConverter extends c_2<Device.ConnectionState> {

    DeviceConnectionStateConverter() {
        super(Device.ConnectionState.class);
    }
}
