/*
 * Requery entity definition for a per-SSID connection count; SSID is the key and is unique, with a
 * MAC address and last connect time alongside.
 */
package co.bridaro.model;

import io.requery.Column;
import io.requery.PropertyNameStyle;
import io.requery.Entity;
import io.requery.Key;

@Entity(propertyNameStyle = PropertyNameStyle.FLUENT_BEAN)
public interface WifiConnectCount {

    @Column(unique = true) @Key String getSsid();
    int getCount();
    String getMacAddress();
    long getLastConnectTime();

}
