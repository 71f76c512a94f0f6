/*
 * Converts UUID values to and from their text form for storage, and declares String with a fixed
 * size as the persisted type.
 */
package co.bridaro.model;

import android.support.annotation.Nullable;

import io.requery.Converter;

import java.util.UUID;

@Deprecated
public class DeviceGattUuidConverter implements Converter<UUID, String> {
    @Override
    public Class<UUID> getMappedType() {
        return UUID.class;
    }

    @Nullable
    @Override
    public Integer getPersistedSize() {
        // The canonical UUID text is 32 hex digits plus 4 hyphens, which makes 36 characters.
        return 36;
    }

    @Override
    public Class<String> getPersistedType() {
        return String.class;
    }

    @Override
    public UUID convertToMapped(Class<? extends UUID> type, @Nullable String value) {
        // Null passes through in both directions. Malformed text makes UUID.fromString throw.
        return value == null ? null : UUID.fromString(value);
    }

    @Override
    public String convertToPersisted(UUID value) {
        return value == null ? null : value.toString();
    }
}
