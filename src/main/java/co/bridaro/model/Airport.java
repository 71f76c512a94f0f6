/*
 * Requery entity interface for an airport with coordinates and a size. The id is both the key and
 * unique.
 */
package co.bridaro.model;

import io.requery.Column;
import io.requery.PropertyNameStyle;
import io.requery.Entity;
import io.requery.Key;

@Entity(propertyNameStyle = PropertyNameStyle.FLUENT_BEAN)
public interface Airport {
    @Key
    @Column(unique = true)
    int getId();

    double getLatitude();

    double getLongitude();

    int getSize();
}
