package co.bridaro.model;

import g.a.a1.c_2;

/**
 * All mapping for Device.Alarm comes from the superclass, which is given only the enum class.
 */
class DeviceAlarmConverter extends c_2<Device.Alarm> {

    DeviceAlarmConverter() {
        super(Device.Alarm.class);
    }
}
