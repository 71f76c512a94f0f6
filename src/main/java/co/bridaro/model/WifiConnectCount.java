package co.bridaro.model;

import g.a.c_2;
import g.a.g0;
import g.a.g_2;
import g.a.o_2;

@g_2(propertyNameStyle = g0.FLUENT_BEAN)
public interface WifiConnectCount {

    @c_2(unique = true) @o_2 String getSsid();
    int getCount();
    String getMacAddress();
    long getLastConnectTime();

}
