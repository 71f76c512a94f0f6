/*
 * Requery entity for a per-SSID connection record that holds a MAC address, a connect count and a
 * last-connect time. Each static QueryAttribute pairs direct field accessors with accessors for a
 * matching PropertyState field. $TYPE gathers the four attributes together with a factory and a
 * proxy provider. Every getter and setter goes through the instance's EntityProxy, which reaches
 * the raw fields only through those accessors and records each attribute's state. equals, hashCode
 * and toString are delegated to the same proxy.
 */
package co.bridaro.model;

import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.PropertyState;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.util.function.Supplier;
import io.requery.Persistable;

public class WifiConnectCountEntity implements WifiConnectCount, Persistable {

    /**
     * SSID is the key attribute and is marked unique, so each stored record stands for one SSID,
     * yet it is still declared nullable. The anonymous Property reads and writes the ssid field
     * directly, without going through the proxy, which is how the proxy itself reaches the stored
     * value.
     */
    public static final io.requery.meta.QueryAttribute<WifiConnectCountEntity, String> SSID = new AttributeBuilder<WifiConnectCountEntity, String>("ssid", String.class)
            .setProperty(new Property<WifiConnectCountEntity, String>() {
                @Override
                public String get(WifiConnectCountEntity instance) {
                    return instance.ssid;
                }

                @Override
                public void set(WifiConnectCountEntity instance, String value) {
                    instance.ssid = value;
                }
            })
            .setPropertyName("getSsid")
            .setPropertyState(new Property<WifiConnectCountEntity, PropertyState>() {
                @Override
                public PropertyState get(WifiConnectCountEntity instance) {
                    return instance.ssidState;
                }

                @Override
                public void set(WifiConnectCountEntity instance, PropertyState value) {
                    instance.ssidState = value;
                }
            })
            .setKey(true)
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(true)
            .build();

    /**
     * The MAC address is an ordinary nullable, non-unique attribute. Unlike SSID it has no setKey
     * call, so it plays no part in identifying the record.
     */
    public static final io.requery.meta.QueryAttribute<WifiConnectCountEntity, String> MAC_ADDRESS = new AttributeBuilder<WifiConnectCountEntity, String>("macAddress", String.class)
            .setProperty(new Property<WifiConnectCountEntity, String>() {
                @Override
                public String get(WifiConnectCountEntity instance) {
                    return instance.macAddress;
                }

                @Override
                public void set(WifiConnectCountEntity instance, String value) {
                    instance.macAddress = value;
                }
            })
            .setPropertyName("getMacAddress")
            .setPropertyState(new Property<WifiConnectCountEntity, PropertyState>() {
                @Override
                public PropertyState get(WifiConnectCountEntity instance) {
                    return instance.macAddressState;
                }

                @Override
                public void set(WifiConnectCountEntity instance, PropertyState value) {
                    instance.macAddressState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Declared with int.class and an IntProperty, so the proxy can use getInt and setInt without
     * boxing; the boxed get and set are the general form. It is marked non-nullable, matching the
     * primitive field.
     */
    public static final io.requery.meta.QueryAttribute<WifiConnectCountEntity, Integer> COUNT = new AttributeBuilder<WifiConnectCountEntity, Integer>("count", int.class)
            .setProperty(new IntProperty<WifiConnectCountEntity>() {
                @Override
                public Integer get(WifiConnectCountEntity instance) {
                    return instance.count;
                }

                @Override
                public int getInt(WifiConnectCountEntity instance) {
                    return instance.count;
                }

                @Override
                public void set(WifiConnectCountEntity instance, Integer value) {
                    instance.count = value;
                }

                @Override
                public void setInt(WifiConnectCountEntity instance, int value) {
                    instance.count = value;
                }
            })
            .setPropertyName("getCount")
            .setPropertyState(new Property<WifiConnectCountEntity, PropertyState>() {
                @Override
                public PropertyState get(WifiConnectCountEntity instance) {
                    return instance.countState;
                }

                @Override
                public void set(WifiConnectCountEntity instance, PropertyState value) {
                    instance.countState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Same pattern as COUNT, for a primitive long: LongProperty offers getLong and setLong, and
     * the attribute is non-nullable.
     */
    public static final io.requery.meta.QueryAttribute<WifiConnectCountEntity, Long> LAST_CONNECT_TIME = new AttributeBuilder<WifiConnectCountEntity, Long>("lastConnectTime", long.class)
            .setProperty(new LongProperty<WifiConnectCountEntity>() {
                @Override
                public Long get(WifiConnectCountEntity instance) {
                    return instance.lastConnectTime;
                }

                @Override
                public long getLong(WifiConnectCountEntity instance) {
                    return instance.lastConnectTime;
                }

                @Override
                public void set(WifiConnectCountEntity instance, Long value) {
                    instance.lastConnectTime = value;
                }

                @Override
                public void setLong(WifiConnectCountEntity instance, long value) {
                    instance.lastConnectTime = value;
                }
            })
            .setPropertyName("getLastConnectTime")
            .setPropertyState(new Property<WifiConnectCountEntity, PropertyState>() {
                @Override
                public PropertyState get(WifiConnectCountEntity instance) {
                    return instance.lastConnectTimeState;
                }

                @Override
                public void set(WifiConnectCountEntity instance, PropertyState value) {
                    instance.lastConnectTimeState = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();


    /**
     * $TYPE must stay declared after the four attributes, because static fields initialise in
     * textual order and moving it above them would add null attributes. The factory builds new
     * instances through the no-argument constructor, and the proxy provider returns each entity's
     * own proxy field. It is registered under the name WifiConnectCount with that interface as its
     * base type.
     */
    public static final Type<WifiConnectCountEntity> $TYPE = new TypeBuilder<>(WifiConnectCountEntity.class, "WifiConnectCount")
            .setBaseType(WifiConnectCount.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<WifiConnectCountEntity>() {
                @Override
                public WifiConnectCountEntity get() {
                    return new WifiConnectCountEntity();
                }
            }).setProxyProvider(new io.requery.util.function.Function<WifiConnectCountEntity, io.requery.proxy.EntityProxy<WifiConnectCountEntity>>() {
                @Override
                public io.requery.proxy.EntityProxy<WifiConnectCountEntity> apply(WifiConnectCountEntity entity) {
                    return entity.proxy;
                }
            })
            .addAttribute((Attribute) COUNT)
            .addAttribute((Attribute) LAST_CONNECT_TIME)
            .addAttribute((Attribute) SSID)
            .addAttribute((Attribute) MAC_ADDRESS)
            .build();

    /**
     * Built per instance from $TYPE, which is already set because static initialisation finishes
     * before any instance exists. Transient, so Java serialization skips it.
     */
    private final transient io.requery.proxy.EntityProxy<WifiConnectCountEntity> proxy = new io.requery.proxy.EntityProxy<>(this, $TYPE);
    private String macAddress;
    /**
     * Each *State field is written only through its attribute's setPropertyState accessor, and all
     * of them start as null.
     */
    private PropertyState macAddressState;
    private String ssid;
    private PropertyState ssidState;
    private int count;
    private PropertyState countState;
    private long lastConnectTime;
    private PropertyState lastConnectTimeState;

    /**
     * Used by the $TYPE factory. All fields keep their defaults (null or 0) until the proxy sets
     * them.
     */
    public WifiConnectCountEntity() {

    }

    @Override
    public boolean equals(Object o) {
        // Equality is decided by EntityProxy.equals, and an object of any other class is never
        // equal. hashCode delegates to the proxy in the same way, so the two stay consistent.
        return o instanceof WifiConnectCountEntity && ((WifiConnectCountEntity) o).proxy.equals(proxy);
    }

    @Override
    public int getCount() {
        // Reads through the proxy rather than the field; the Integer it returns is unboxed into
        // the int result.
        return proxy.get(COUNT);
    }

    @Override
    public long getLastConnectTime() {
        return proxy.get(LAST_CONNECT_TIME);
    }

    @Override
    public String getMacAddress() {
        return proxy.get(MAC_ADDRESS);
    }

    @Override
    public String getSsid() {
        return proxy.get(SSID);
    }

    @Override
    public int hashCode() {
        return proxy.hashCode();
    }

    /**
     * Writes through the proxy so it can record the change in countState. Returns this so setters
     * can be chained, e.g. new WifiConnectCountEntity().setSsid(s).setCount(1).
     */
    public WifiConnectCountEntity setCount(int count) {
        this.proxy.set(COUNT, count);
        return this;
    }

    public WifiConnectCountEntity setLastConnectTime(long lastConnectTime) {
        this.proxy.set(LAST_CONNECT_TIME, lastConnectTime);
        return this;
    }

    public WifiConnectCountEntity setMacAddress(String macAddress) {
        this.proxy.set(MAC_ADDRESS, macAddress);
        return this;
    }

    public WifiConnectCountEntity setSsid(String ssid) {
        this.proxy.set(SSID, ssid);
        return this;
    }

    @Override
    public String toString() {
        // The text comes from the proxy, not straight from the fields.
        return proxy.toString();
    }
}
