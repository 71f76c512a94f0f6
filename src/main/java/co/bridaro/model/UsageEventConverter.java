package co.bridaro.model;

import io.requery.converter.EnumStringConverter;

/**
 * Extends c_2, while SyncConverter and SafetyZoneTypeConverter extend b_2.
 */
public class UsageEventConverter extends EnumStringConverter<UsageEvent> {
    public UsageEventConverter() {
        super(UsageEvent.class);
    }
}
