package co.bridaro.model;

import io.requery.converter.EnumStringConverter;

/**
 * Extends EnumStringConverter, while SyncConverter and SafetyZoneTypeConverter extend EnumOrdinalConverter.
 */
public class UsageEventConverter extends EnumStringConverter<UsageEvent> {
    public UsageEventConverter() {
        super(UsageEvent.class);
    }
}
