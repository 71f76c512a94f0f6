/*
 * Persists Device.Alarm values by constant name through requery's enum-string converter.
 */
package co.bridaro.model;

import io.requery.converter.EnumStringConverter;

class DeviceAlarmConverter extends EnumStringConverter<Device.Alarm> {

    DeviceAlarmConverter() {
        super(Device.Alarm.class);
    }
}
