package co.bridaro.model;

import g.a.b1.a_2;
import g.a.b1.b_2;
import g.a.b1.t;
import g.a.b1.u;
import g.a.c1.a0;
import g.a.c1.p_2;
import g.a.c1.q;
import g.a.c1.y;
import g.a.i1.o.d_2;
import g.a.x;

/**
 * Entity for per-network connection counts. Every getter and setter goes through proxy with the
 * attribute constants below, never straight to the fields; only the anonymous accessors inside
 * those constants touch the fields directly.
 */
public class WifiConnectCountEntity implements WifiConnectCount, x {

    /**
     * Keyed by the name "ssid"; this is the only attribute whose builder calls d(true), the others
     * leave it unset.
     */
    public static final g.a.b1.p_2<WifiConnectCountEntity, String> SSID = new b_2<WifiConnectCountEntity, String>("ssid", String.class)
            .b(new y<WifiConnectCountEntity, String>() {
                @Override
                public String get(WifiConnectCountEntity instance) {
                    return instance.ssid;
                }

                @Override
                public void set(WifiConnectCountEntity instance, String value) {
                    instance.ssid = value;
                }
            })
            .i("getSsid")
            .c(new y<WifiConnectCountEntity, a0>() {
                @Override
                public a0 get(WifiConnectCountEntity instance) {
                    return instance.ssidState;
                }

                @Override
                public void set(WifiConnectCountEntity instance, a0 value) {
                    instance.ssidState = value;
                }
            })
            .d(true)
            .b(false)
            .g(false)
            .e(false)
            .f(true)
            .h(true)
            .V();

    public static final g.a.b1.p_2<WifiConnectCountEntity, String> MAC_ADDRESS = new b_2<WifiConnectCountEntity, String>("macAddress", String.class)
            .b(new y<WifiConnectCountEntity, String>() {
                @Override
                public String get(WifiConnectCountEntity instance) {
                    return instance.macAddress;
                }

                @Override
                public void set(WifiConnectCountEntity instance, String value) {
                    instance.macAddress = value;
                }
            })
            .i("getMacAddress")
            .c(new y<WifiConnectCountEntity, a0>() {
                @Override
                public a0 get(WifiConnectCountEntity instance) {
                    return instance.macAddressState;
                }

                @Override
                public void set(WifiConnectCountEntity instance, a0 value) {
                    instance.macAddressState = value;
                }
            })
            .b(false)
            .g(false)
            .e(false)
            .f(true)
            .h(false)
            .V();

    /**
     * Declared with int.class, so the field holds a primitive; the accessor adds getInt and setInt
     * alongside the boxed get and set.
     */
    public static final g.a.b1.p_2<WifiConnectCountEntity, Integer> COUNT = new b_2<WifiConnectCountEntity, Integer>("count", int.class)
            .b(new p_2<WifiConnectCountEntity>() {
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
                    // Unboxing a null Integer here throws NullPointerException; setInt cannot.
                    instance.count = value;
                }

                @Override
                public void setInt(WifiConnectCountEntity instance, int value) {
                    instance.count = value;
                }
            })
            .i("getCount")
            .c(new y<WifiConnectCountEntity, a0>() {
                @Override
                public a0 get(WifiConnectCountEntity instance) {
                    return instance.countState;
                }

                @Override
                public void set(WifiConnectCountEntity instance, a0 value) {
                    instance.countState = value;
                }
            })
            .b(false)
            .g(false)
            .e(false)
            .f(false)
            .h(false)
            .V();

    public static final g.a.b1.p_2<WifiConnectCountEntity, Long> LAST_CONNECT_TIME = new b_2<WifiConnectCountEntity, Long>("lastConnectTime", long.class)
            .b(new q<WifiConnectCountEntity>() {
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
                    // As with count, a null Long throws NullPointerException on unboxing.
                    instance.lastConnectTime = value;
                }

                @Override
                public void setLong(WifiConnectCountEntity instance, long value) {
                    instance.lastConnectTime = value;
                }
            })
            .i("getLastConnectTime")
            .c(new y<WifiConnectCountEntity, a0>() {
                @Override
                public a0 get(WifiConnectCountEntity instance) {
                    return instance.lastConnectTimeState;
                }

                @Override
                public void set(WifiConnectCountEntity instance, a0 value) {
                    instance.lastConnectTimeState = value;
                }
            })
            .b(false)
            .g(false)
            .e(false)
            .f(false)
            .h(false)
            .V();


    /**
     * Must stay below the four attribute constants: static fields initialise in source order, so
     * moving this up would register null attributes. Attributes are added in the order count, last
     * connect time, ssid, MAC address.
     */
    public static final t<WifiConnectCountEntity> $TYPE = new u<>(WifiConnectCountEntity.class, "WifiConnectCount")
            .a(WifiConnectCount.class).a(true).b(false).c(false).d(false).e(false).b(new d_2<WifiConnectCountEntity>() {
                // The factory builds instances through the no-argument constructor, so that
                // constructor must keep taking no arguments.
                @Override
                public WifiConnectCountEntity get() {
                    return new WifiConnectCountEntity();
                }
            }).b(new g.a.i1.o.b_2<WifiConnectCountEntity, g.a.c1.i_2<WifiConnectCountEntity>>() {
                @Override
                public g.a.c1.i_2<WifiConnectCountEntity> apply(WifiConnectCountEntity entity) {
                    return entity.proxy;
                }
            })
            .a((a_2) COUNT)
            .a((a_2) LAST_CONNECT_TIME)
            .a((a_2) SSID)
            .a((a_2) MAC_ADDRESS)
            .a();

    /**
     * Reads the static $TYPE, so it relies on the class having finished static initialisation.
     * Being transient, it is skipped by Java serialization.
     */
    private final transient g.a.c1.i_2<WifiConnectCountEntity> proxy = new g.a.c1.i_2<>(this, $TYPE);
    private String macAddress;
    private a0 macAddressState;
    private String ssid;
    private a0 ssidState;
    private int count;
    private a0 countState;
    private long lastConnectTime;
    private a0 lastConnectTimeState;

    public WifiConnectCountEntity() {

    }

    @Override
    public boolean equals(Object o) {
        // Equality is delegated to proxy and only holds between two WifiConnectCountEntity
        // objects; hashCode uses the same proxy, so the two stay consistent.
        return o instanceof WifiConnectCountEntity && ((WifiConnectCountEntity) o).proxy.equals(proxy);
    }

    @Override
    public int getCount() {
        return proxy.e(COUNT);
    }

    @Override
    public long getLastConnectTime() {
        return proxy.e(LAST_CONNECT_TIME);
    }

    @Override
    public String getMacAddress() {
        return proxy.e(MAC_ADDRESS);
    }

    @Override
    public String getSsid() {
        return proxy.e(SSID);
    }

    @Override
    public int hashCode() {
        return proxy.hashCode();
    }

    /**
     * Setters return this so calls can be chained, e.g. new
     * WifiConnectCountEntity().setSsid(s).setCount(1).
     */
    public WifiConnectCountEntity setCount(int count) {
        this.proxy.a(COUNT, count);
        return this;
    }

    public WifiConnectCountEntity setLastConnectTime(long lastConnectTime) {
        this.proxy.a(LAST_CONNECT_TIME, lastConnectTime);
        return this;
    }

    public WifiConnectCountEntity setMacAddress(String macAddress) {
        this.proxy.a(MAC_ADDRESS, macAddress);
        return this;
    }

    public WifiConnectCountEntity setSsid(String ssid) {
        this.proxy.a(SSID, ssid);
        return this;
    }

    @Override
    public String toString() {
        return proxy.toString();
    }
}
