/*
 * Stores Device.ConnectionState values as their constant names through requery's enum-string
 * conversion.
 */
package co.bridaro.model;

import io.requery.converter.EnumStringConverter;

class DeviceConnectionStateConverter extends EnumStringConverter<Device.ConnectionState> {

    DeviceConnectionStateConverter() {
        super(Device.ConnectionState.class);
    }
}
