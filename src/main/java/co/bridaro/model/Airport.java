package co.bridaro.model;

import g.a.c_2;
import g.a.g0;
import g.a.g_2;
import g.a.o_2;

/**
 * Only id is declared unique; the other getters carry no annotations.
 */
@g_2(propertyNameStyle = g0.FLUENT_BEAN)
public interface Airport {
    @o_2
    @c_2(unique = true)
    int getId();

    double getLatitude();

    double getLongitude();

    int getSize();
}
