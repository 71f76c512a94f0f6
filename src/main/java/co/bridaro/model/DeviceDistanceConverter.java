/*
 * Converts Device.Distance to and from its integer code for storage, so rows hold 0, 1 or 2 rather
 * than names. Null passes through in both directions, and unknown stored codes read back as LONG.
 */
package co.bridaro.model;

import android.support.annotation.Nullable;

import io.requery.Converter;

class DeviceDistanceConverter implements Converter<Device.Distance, Integer> {
    @Override
    public Class<Device.Distance> getMappedType() {
        return Device.Distance.class;
    }

    @Override
    public Class<Integer> getPersistedType() {
        return Integer.class;
    }

    @Nullable
    @Override
    public Integer getPersistedSize() {
        return null;
    }

    @Override
    public Device.Distance convertToMapped(Class<? extends Device.Distance> type, @Nullable Integer value) {
        return value == null ? null : Device.Distance.valueOf(value);
    }

    @Override
    public Integer convertToPersisted(Device.Distance value) {
        return value == null ? null : value.value();
    }
}
