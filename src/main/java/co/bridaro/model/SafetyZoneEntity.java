/*
 * Requery entity behind SafetyZone. It stores a zone keyed by MAC address, with a type, a count,
 * an SSID and optional coordinates, and it can be observed for data binding and written to a
 * Parcel. Every getter and setter goes through the per-instance EntityProxy. The proxy reaches the
 * private value fields only through the Property accessors held in the static attribute constants,
 * and it keeps per-property state in the matching $..._state fields. The static $TYPE binds those
 * attributes, a no-argument factory and the proxy lookup together, and both the proxy and the
 * parceler are built from it.
 */
package co.bridaro.model;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.PropertyState;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.util.function.Supplier;
import io.requery.Persistable;
import io.requery.android.EntityParceler;

public class SafetyZoneEntity extends BaseObservable implements SafetyZone, Persistable, Parcelable {

    /**
     * Primary-key column, also declared unique; only the MAC_ADDRESS accessor pair reads or writes
     * this field directly.
     */
    private String macAddress;

    /**
     * Persisted through SafetyZoneTypeConverter, so the column holds the constant's ordinal, not
     * its name.
     */
    private SafetyZoneType type;


    /**
     * Primitive, so a new instance starts at 0 even though the COUNT column declares a default of
     * 1.
     */
    private int count;


    private String ssid;

    /**
     * Boxed Double, so a zone with no coordinates holds null here rather than 0.0.
     */
    private Double latitude;

    private Double longitude;

    /**
     * One state slot per attribute; the proxy reads and writes them through each attribute's
     * property-state accessor to track whether that value has been loaded or modified.
     */
    private PropertyState $macAddress_state;
    private PropertyState $type_state;
    private PropertyState $count_state;
    private PropertyState $ssid_state;
    private PropertyState $latitude_state;
    private PropertyState $longitude_state;

    /**
     * $TYPE is static and so already initialized when any instance is built, even though it is
     * declared further down; transient keeps the proxy out of Java serialization.
     */
    private final transient EntityProxy<SafetyZoneEntity> $proxy = new EntityProxy<>(this, $TYPE);


    @Override
    public String getMacAddress() {
        // Reads through the proxy instead of the field, so the proxy can load the value and apply
        // its state tracking before it returns what MAC_ADDRESS's accessor yields.
        return $proxy.get(MAC_ADDRESS);
    }

    @Override
    public SafetyZoneType getType() {
        return $proxy.get(TYPE);
    }

    @Override
    public int getCount() {
        // The IntProperty getter boxes the primitive field, so intValue() here never receives
        // null.
        return $proxy.get(COUNT).intValue();
    }

    @Override
    public String getSsid() {
        return $proxy.get(SSID);
    }

    @Override
    public Double getLatitude() {
        return $proxy.get(LATITUDE);
    }

    @Override
    public Double getLongitude() {
        return $proxy.get(LONGITUDE);
    }

    public SafetyZoneEntity setMacAddress(String macAddress) {
        // Writing through the proxy rather than the field lets it record the property as changed
        // so the store knows to persist it; returning this allows chained setters.
        $proxy.set(MAC_ADDRESS, macAddress);
        return this;
    }

    public SafetyZoneEntity setType(SafetyZoneType type) {
        $proxy.set(TYPE, type);
        return this;
    }

    public SafetyZoneEntity setCount(int count) {
        // The proxy's set takes the boxed attribute type, so the primitive is boxed first.
        $proxy.set(COUNT, Integer.valueOf(count));
        return this;
    }

    public SafetyZoneEntity setSsid(String ssid) {
        $proxy.set(SSID, ssid);
        return this;
    }

    public SafetyZoneEntity setLatitude(Double latitude) {
        $proxy.set(LATITUDE, latitude);
        return this;
    }

    public SafetyZoneEntity setLongitude(Double longitude) {
        $proxy.set(LONGITUDE, longitude);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both delegate to the proxy, so equal entities hash alike as
        // hash-based collections require.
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
    public static final io.requery.meta.QueryAttribute<SafetyZoneEntity, String> MAC_ADDRESS =
            new AttributeBuilder<SafetyZoneEntity, String>("macAddress", String.class).setProperty(new Property<SafetyZoneEntity, String>() {

                // Field accessor used by the proxy and parceler; together with the state accessor
                // below it gives requery access to a private field without reflection.
                @Override
                public String get(SafetyZoneEntity instance) {
                    return instance.macAddress;
                }

                @Override
                public void set(SafetyZoneEntity instance, String macAddress) {
                    instance.macAddress = macAddress;
                }

            }).setPropertyName("getMacAddress").setPropertyState(new Property<SafetyZoneEntity, PropertyState>() {

                // State accessor for $macAddress_state, used the same way as the field accessor
                // above.
                @Override
                public PropertyState get(SafetyZoneEntity instance) {
                    return instance.$macAddress_state;
                }

                @Override
                public void set(SafetyZoneEntity instance, PropertyState state) {
                    instance.$macAddress_state = state;
                }
            }).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(true).build();
    /**
     * No setKey call, unlike MAC_ADDRESS; the converter turns the enum into its ordinal on write
     * and back on read.
     */
    public static final io.requery.meta.QueryAttribute<SafetyZoneEntity, SafetyZoneType> TYPE =
            new AttributeBuilder<SafetyZoneEntity, SafetyZoneType>("type", SafetyZoneType.class).setProperty(new Property<SafetyZoneEntity, SafetyZoneType>() {

                @Override
                public SafetyZoneType get(SafetyZoneEntity instance) {
                    return instance.type;
                }

                @Override
                public void set(SafetyZoneEntity instance, SafetyZoneType type) {
                    instance.type = type;
                }

            }).setPropertyName("getType").setPropertyState(new Property<SafetyZoneEntity, PropertyState>() {

                @Override
                public PropertyState get(SafetyZoneEntity instance) {
                    return instance.$type_state;
                }

                @Override
                public void set(SafetyZoneEntity instance, PropertyState state) {
                    instance.$type_state = state;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new SafetyZoneTypeConverter()).build();
    /**
     * Declared with int.class and an IntProperty, which adds primitive getInt/setInt alongside the
     * boxed get/set.
     */
    public static final io.requery.meta.QueryAttribute<SafetyZoneEntity, Integer> COUNT =
            new AttributeBuilder<SafetyZoneEntity, Integer>("count", int.class).setProperty(new IntProperty<SafetyZoneEntity>() {

                @Override
                public Integer get(SafetyZoneEntity instance) {
                    return instance.count;
                }

                @Override
                public void set(SafetyZoneEntity instance, Integer count) {
                    // A null Integer is ignored instead of unboxed, so the field keeps its
                    // previous value; set(fresh, null) leaves count at 0.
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

            }).setPropertyName("getCount").setPropertyState(new Property<SafetyZoneEntity, PropertyState>() {

                @Override
                public PropertyState get(SafetyZoneEntity instance) {
                    return instance.$count_state;
                }

                @Override
                public void set(SafetyZoneEntity instance, PropertyState state) {
                    instance.$count_state = state;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefaultValue("1").build();
    /**
     * Plain nullable string column with no converter or default.
     */
    public static final io.requery.meta.QueryAttribute<SafetyZoneEntity, String> SSID =
            new AttributeBuilder<SafetyZoneEntity, String>("ssid", String.class).setProperty(new Property<SafetyZoneEntity, String>() {

                @Override
                public String get(SafetyZoneEntity instance) {
                    return instance.ssid;
                }

                @Override
                public void set(SafetyZoneEntity instance, String ssid) {
                    instance.ssid = ssid;
                }

            }).setPropertyName("getSsid").setPropertyState(new Property<SafetyZoneEntity, PropertyState>() {

                @Override
                public PropertyState get(SafetyZoneEntity instance) {
                    return instance.$ssid_state;
                }

                @Override
                public void set(SafetyZoneEntity instance, PropertyState state) {
                    instance.$ssid_state = state;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();
    /**
     * Nullable Double column; LONGITUDE below is configured the same way.
     */
    public static final io.requery.meta.QueryAttribute<SafetyZoneEntity, Double> LATITUDE =
            new AttributeBuilder<SafetyZoneEntity, Double>("latitude", Double.class).setProperty(new Property<SafetyZoneEntity, Double>() {

                @Override
                public Double get(SafetyZoneEntity instance) {
                    return instance.latitude;
                }

                @Override
                public void set(SafetyZoneEntity instance, Double latitude) {
                    instance.latitude = latitude;
                }

            }).setPropertyName("getLatitude").setPropertyState(new Property<SafetyZoneEntity, PropertyState>() {

                @Override
                public PropertyState get(SafetyZoneEntity instance) {
                    return instance.$latitude_state;
                }

                @Override
                public void set(SafetyZoneEntity instance, PropertyState state) {
                    instance.$latitude_state = state;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();
    public static final io.requery.meta.QueryAttribute<SafetyZoneEntity, Double> LONGITUDE =
            new AttributeBuilder<SafetyZoneEntity, Double>("longitude", Double.class).setProperty(new Property<SafetyZoneEntity, Double>() {

                @Override
                public Double get(SafetyZoneEntity instance) {
                    return instance.longitude;
                }

                @Override
                public void set(SafetyZoneEntity instance, Double longitude) {
                    instance.longitude = longitude;
                }

            }).setPropertyName("getLongitude").setPropertyState(new Property<SafetyZoneEntity, PropertyState>() {

                @Override
                public PropertyState get(SafetyZoneEntity instance) {
                    return instance.$longitude_state;
                }

                @Override
                public void set(SafetyZoneEntity instance, PropertyState state) {
                    instance.$longitude_state = state;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();
    /**
     * Must stay below all six attribute constants, because static fields initialize in textual
     * order and addAttribute would otherwise receive null. The factory gives requery a fresh
     * instance to fill from a row, and the proxy provider lets it reach that instance's proxy.
     */
    public static final Type<SafetyZoneEntity> $TYPE = new TypeBuilder<SafetyZoneEntity>(SafetyZoneEntity.class,
            "SafetyZone").setBaseType(SafetyZone.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<SafetyZoneEntity>() {

                @Override
                public SafetyZoneEntity get() {
                    return new SafetyZoneEntity();
                }
            }).setProxyProvider(new io.requery.util.function.Function<SafetyZoneEntity, EntityProxy<SafetyZoneEntity>>() {

                @Override
                public EntityProxy<SafetyZoneEntity> apply(SafetyZoneEntity instance) {
                    return instance.$proxy;
                }
            }).addAttribute(LONGITUDE).addAttribute(COUNT).addAttribute(TYPE).addAttribute(SSID).addAttribute(LATITUDE).addAttribute(MAC_ADDRESS).build();


    /**
     * PARCELER is declared further down, but it is only read when createFromParcel runs, which is
     * after class initialization has completed.
     */
    public static final Creator<SafetyZoneEntity> CREATOR = new Creator<SafetyZoneEntity>() {
        @Override
        public SafetyZoneEntity createFromParcel(Parcel source) {
            return PARCELER.readFromParcel(source);
        }

        @Override
        public SafetyZoneEntity[] newArray(int size) {
            return new SafetyZoneEntity[size];
        }
    };

    /**
     * Built from $TYPE, so parceling copies exactly the attributes registered there.
     */
    private static final EntityParceler<SafetyZoneEntity> PARCELER = new EntityParceler<>($TYPE);


    @Override
    public int describeContents() {
        // 0 because the parceled form carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PARCELER.writeToParcel(this, dest);
    }
}
