/*
 * Maps Sync to its ordinal, so the constant order must stay fixed.
 */
package co.bridaro.model;

import io.requery.converter.EnumOrdinalConverter;

public class SyncConverter extends EnumOrdinalConverter<Sync> {
    public SyncConverter() {
        super(Sync.class);
    }
}
