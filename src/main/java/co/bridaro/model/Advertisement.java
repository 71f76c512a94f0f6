package co.bridaro.model;

import g.a.c_2;
import g.a.g0;
import g.a.g_2;
import g.a.u0;

import java.io.Serializable;

@g_2(propertyNameStyle = g0.FLUENT_BEAN)
public class Advertisement implements Serializable {
    public String brand;
    @c_2(unique = true)
    public String url;
    /**
     * In AdvertisementEntity, resId is read and written as a plain field, not through the proxy.
     */
    @u0
    public int resId;

}
