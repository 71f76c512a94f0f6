package co.bridaro.model;

import g.a.a1.c_2;

/**
 * Extends c_2, while SyncConverter and SafetyZoneTypeConverter extend b_2.
 */
public class UsageEventConverter extends c_2<UsageEvent> {
    public UsageEventConverter() {
        super(UsageEvent.class);
    }
}
