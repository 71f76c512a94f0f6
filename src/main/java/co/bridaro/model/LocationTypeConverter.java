package co.bridaro.model;

import g.a.a1.c_2;

/**
 * Passes LocationType.class to the superclass and adds no behaviour of its own.
 */
public class LocationTypeConverter extends c_2<LocationType> {
    public LocationTypeConverter() {
        super(LocationType.class);
    }
}
