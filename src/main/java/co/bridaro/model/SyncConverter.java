package co.bridaro.model;

import g.a.a1.b_2;

/**
 * Maps Sync through the same base as SafetyZoneTypeConverter.
 */
public class SyncConverter extends b_2<Sync> {
    public SyncConverter() {
        super(Sync.class);
    }
}
