/*
 * Maps Device.AlertMode to an Integer column with value() and back with valueOf. A null value maps
 * to null in both directions, and the null size leaves the column width unspecified.
 */
package co.bridaro.model;

import android.support.annotation.Nullable;

import io.requery.Converter;

class AlertModeConverter implements Converter<Device.AlertMode, Integer> {
    @Override
    public Class<Device.AlertMode> getMappedType() {
        return Device.AlertMode.class;
    }

    @Override
    public Class<Integer> getPersistedType() {
        return Integer.class;
    }

    @Override
    @Nullable
    public Integer getPersistedSize() {
        return null;
    }

    @Override
    public Device.AlertMode convertToMapped(Class<? extends Device.AlertMode> type, @Nullable Integer value) {
        return value == null ? null : Device.AlertMode.valueOf(value);
    }

    @Override
    public Integer convertToPersisted(Device.AlertMode value) {
        return value == null ? null : value.value();
    }
}
