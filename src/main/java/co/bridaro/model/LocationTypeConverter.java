/*
 * Lets requery store LocationType columns as the constant's name string, for example "GCJ02".
 */
package co.bridaro.model;

import io.requery.converter.EnumStringConverter;

public class LocationTypeConverter extends EnumStringConverter<LocationType> {
    public LocationTypeConverter() {
        super(LocationType.class);
    }
}
