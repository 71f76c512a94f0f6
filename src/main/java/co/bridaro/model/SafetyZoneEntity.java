package co.bridaro.model;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import g.a.b1.b_2;
import g.a.b1.t;
import g.a.b1.u;
import g.a.c1.a0;
import g.a.c1.i_2;
import g.a.c1.p_2;
import g.a.c1.y;
import g.a.i1.o.d_2;
import g.a.x;
import g.a.x0.c_2;

/**
 * Entity backing SafetyZone. Getters read and setters write only through $proxy, never the fields
 * directly; setters return this so calls can be chained.
 */
public class SafetyZoneEntity extends BaseObservable implements SafetyZone, x, Parcelable {

    private String macAddress;

    private SafetyZoneType type;


    /**
     * Primitive field, so it cannot hold null; it stays 0 until a value is set.
     */
    private int count;


    private String ssid;

    private Double latitude;

    private Double longitude;

    /**
     * One state slot per property. Each is read and written only by that attribute's second
     * accessor pair, passed to c(...).
     */
    private a0 $macAddress_state;
    private a0 $type_state;
    private a0 $count_state;
    private a0 $ssid_state;
    private a0 $latitude_state;
    private a0 $longitude_state;

    /**
     * This instance initializer can use the static $TYPE because static fields are set when the
     * class loads, before any instance exists.
     */
    private final transient i_2<SafetyZoneEntity> $proxy = new i_2<>(this, $TYPE);


    @Override
    public String getMacAddress() {
        return $proxy.e(MAC_ADDRESS);
    }

    @Override
    public SafetyZoneType getType() {
        return $proxy.e(TYPE);
    }

    @Override
    public int getCount() {
        // intValue() unboxes the result, so a null from the proxy throws NullPointerException
        // here.
        return $proxy.e(COUNT).intValue();
    }

    @Override
    public String getSsid() {
        return $proxy.e(SSID);
    }

    @Override
    public Double getLatitude() {
        return $proxy.e(LATITUDE);
    }

    @Override
    public Double getLongitude() {
        return $proxy.e(LONGITUDE);
    }

    public SafetyZoneEntity setMacAddress(String macAddress) {
        $proxy.a(MAC_ADDRESS, macAddress);
        return this;
    }

    public SafetyZoneEntity setType(SafetyZoneType type) {
        $proxy.a(TYPE, type);
        return this;
    }

    public SafetyZoneEntity setCount(int count) {
        // Boxed because COUNT is typed as Integer even though the field is an int.
        $proxy.a(COUNT, Integer.valueOf(count));
        return this;
    }

    public SafetyZoneEntity setSsid(String ssid) {
        $proxy.a(SSID, ssid);
        return this;
    }

    public SafetyZoneEntity setLatitude(Double latitude) {
        $proxy.a(LATITUDE, latitude);
        return this;
    }

    public SafetyZoneEntity setLongitude(Double longitude) {
        $proxy.a(LONGITUDE, longitude);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both defer to $proxy; change them together so equal entities keep
        // equal hashes.
        return obj instanceof SafetyZoneEntity && ((SafetyZoneEntity) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    // Attribute metadata: field accessors, state accessors and column options for each property.
    public static final g.a.b1.p_2<SafetyZoneEntity, String> MAC_ADDRESS =
            new b_2<SafetyZoneEntity, String>("macAddress", String.class).b(new y<SafetyZoneEntity, String>() {

                // Only MAC_ADDRESS passes d(true) and h(true) among this entity's attributes; the
                // rest pass h(false) and omit d.
                @Override
                public String get(SafetyZoneEntity instance) {
                    return instance.macAddress;
                }

                @Override
                public void set(SafetyZoneEntity instance, String macAddress) {
                    instance.macAddress = macAddress;
                }

            }).i("getMacAddress").c(new y<SafetyZoneEntity, a0>() {

                @Override
                public a0 get(SafetyZoneEntity instance) {
                    return instance.$macAddress_state;
                }

                @Override
                public void set(SafetyZoneEntity instance, a0 state) {
                    instance.$macAddress_state = state;
                }
            }).d(true).b(false).g(false).e(false).f(true).h(true).V();
    /**
     * The enum is passed through SafetyZoneTypeConverter rather than stored as is.
     */
    public static final g.a.b1.p_2<SafetyZoneEntity, SafetyZoneType> TYPE =
            new b_2<SafetyZoneEntity, SafetyZoneType>("type", SafetyZoneType.class).b(new y<SafetyZoneEntity, SafetyZoneType>() {

                @Override
                public SafetyZoneType get(SafetyZoneEntity instance) {
                    return instance.type;
                }

                @Override
                public void set(SafetyZoneEntity instance, SafetyZoneType type) {
                    instance.type = type;
                }

            }).i("getType").c(new y<SafetyZoneEntity, a0>() {

                @Override
                public a0 get(SafetyZoneEntity instance) {
                    return instance.$type_state;
                }

                @Override
                public void set(SafetyZoneEntity instance, a0 state) {
                    instance.$type_state = state;
                }
            }).b(false).g(false).e(false).f(true).h(false).a(new SafetyZoneTypeConverter()).V();
    public static final g.a.b1.p_2<SafetyZoneEntity, Integer> COUNT =
            new b_2<SafetyZoneEntity, Integer>("count", int.class).b(new p_2<SafetyZoneEntity>() {

                @Override
                public Integer get(SafetyZoneEntity instance) {
                    return instance.count;
                }

                @Override
                public void set(SafetyZoneEntity instance, Integer count) {
                    // A null is ignored, and the field keeps its previous value (0 if never set),
                    // because an int cannot be null.
                    if (count != null) {
                        instance.count = count;
                    }
                }

                @Override
                public void setInt(SafetyZoneEntity instance, int count) {
                    instance.count = count;
                }

                @Override
                public int getInt(SafetyZoneEntity instance) {
                    return instance.count;
                }

            }).i("getCount").c(new y<SafetyZoneEntity, a0>() {

                @Override
                public a0 get(SafetyZoneEntity instance) {
                    return instance.$count_state;
                }

                @Override
                public void set(SafetyZoneEntity instance, a0 state) {
                    instance.$count_state = state;
                }
            }).b(false).g(false).e(false).f(true).h(false).g("1").V();
    public static final g.a.b1.p_2<SafetyZoneEntity, String> SSID =
            new b_2<SafetyZoneEntity, String>("ssid", String.class).b(new y<SafetyZoneEntity, String>() {

                @Override
                public String get(SafetyZoneEntity instance) {
                    return instance.ssid;
                }

                @Override
                public void set(SafetyZoneEntity instance, String ssid) {
                    instance.ssid = ssid;
                }

            }).i("getSsid").c(new y<SafetyZoneEntity, a0>() {

                @Override
                public a0 get(SafetyZoneEntity instance) {
                    return instance.$ssid_state;
                }

                @Override
                public void set(SafetyZoneEntity instance, a0 state) {
                    instance.$ssid_state = state;
                }
            }).b(false).g(false).e(false).f(true).h(false).V();
    public static final g.a.b1.p_2<SafetyZoneEntity, Double> LATITUDE =
            new b_2<SafetyZoneEntity, Double>("latitude", Double.class).b(new y<SafetyZoneEntity, Double>() {

                @Override
                public Double get(SafetyZoneEntity instance) {
                    return instance.latitude;
                }

                @Override
                public void set(SafetyZoneEntity instance, Double latitude) {
                    instance.latitude = latitude;
                }

            }).i("getLatitude").c(new y<SafetyZoneEntity, a0>() {

                @Override
                public a0 get(SafetyZoneEntity instance) {
                    return instance.$latitude_state;
                }

                @Override
                public void set(SafetyZoneEntity instance, a0 state) {
                    instance.$latitude_state = state;
                }
            }).b(false).g(false).e(false).f(true).h(false).V();
    public static final g.a.b1.p_2<SafetyZoneEntity, Double> LONGITUDE =
            new b_2<SafetyZoneEntity, Double>("longitude", Double.class).b(new y<SafetyZoneEntity, Double>() {

                @Override
                public Double get(SafetyZoneEntity instance) {
                    return instance.longitude;
                }

                @Override
                public void set(SafetyZoneEntity instance, Double longitude) {
                    instance.longitude = longitude;
                }

            }).i("getLongitude").c(new y<SafetyZoneEntity, a0>() {

                @Override
                public a0 get(SafetyZoneEntity instance) {
                    return instance.$longitude_state;
                }

                @Override
                public void set(SafetyZoneEntity instance, a0 state) {
                    instance.$longitude_state = state;
                }
            }).b(false).g(false).e(false).f(true).h(false).V();
    /**
     * Must stay below every attribute field it registers. Static fields initialize in textual
     * order, so an attribute declared later would still be null here.
     */
    public static final t<SafetyZoneEntity> $TYPE = new u<SafetyZoneEntity>(SafetyZoneEntity.class,
            "SafetyZone").a(SafetyZone.class).a(true).b(false).c(false).d(false).e(false).b(new d_2<SafetyZoneEntity>() {

                @Override
                public SafetyZoneEntity get() {
                    return new SafetyZoneEntity();
                }
            }).b(new g.a.i1.o.b_2<SafetyZoneEntity, i_2<SafetyZoneEntity>>() {

                // Lets code holding the type reach any instance's private proxy.
                @Override
                public i_2<SafetyZoneEntity> apply(SafetyZoneEntity instance) {
                    return instance.$proxy;
                }
            }).a(LONGITUDE).a(COUNT).a(TYPE).a(SSID).a(LATITUDE).a(MAC_ADDRESS).a();


    /**
     * Reading is delegated to PARCELER. It is referenced only inside methods run after class
     * initialization, so declaring it further down works.
     */
    public static final Creator<SafetyZoneEntity> CREATOR = new Creator<SafetyZoneEntity>() {
        @Override
        public SafetyZoneEntity createFromParcel(Parcel source) {
            return PARCELER.a(source);
        }

        @Override
        public SafetyZoneEntity[] newArray(int size) {
            return new SafetyZoneEntity[size];
        }
    };

    /**
     * Must come after $TYPE; declared earlier, it would receive null.
     */
    private static final c_2<SafetyZoneEntity> PARCELER = new c_2<>($TYPE);


    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are ignored. PARCELER both writes and reads, so the two directions stay in step.
        PARCELER.a(this, dest);
    }
}
