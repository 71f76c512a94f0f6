/*
 * Persistence-mapped implementation of DataUsage. Each record holds a usage event with its time,
 * an optional location fix (latitude, longitude, accuracy), a safety zone, a location type and a
 * list of related products. Static attributes describe each column with field access, a
 * PropertyState slot and nullability, and the two enum-like fields also get a converter. $TYPE
 * registers all of them with a factory and a proxy lookup for the requery runtime. Every public
 * getter and fluent setter goes through the per-instance EntityProxy, so the runtime sees all
 * reads and writes. The products list is the one-to-many side of a link whose owning attribute is
 * on DataUsageProductEntity, and saving a usage record cascades a save to its products.
 */
package co.bridaro.model;

import io.requery.meta.Attribute;
import io.requery.meta.Cardinality;
import io.requery.meta.ListAttributeBuilder;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.CascadeAction;
import io.requery.proxy.PropertyState;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.util.function.Supplier;
import io.requery.Persistable;

import java.util.List;

public class DataUsageEntity implements DataUsage, Persistable {

    /**
     * Database-assigned key. It is generated and read-only, so there is no setter and the value is
     * fixed once the row is inserted.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageEntity, Integer> ID = new io.requery.meta.AttributeBuilder<DataUsageEntity, Integer>("id", int.class)
            .setProperty(new IntProperty<DataUsageEntity>() {

                // The boxed and primitive accessors both read and write the same int field, and
                // the runtime can use whichever avoids boxing.
                @Override
                public Integer get(DataUsageEntity object) {
                    return object.id;
                }

                @Override
                public int getInt(DataUsageEntity object) {
                    return object.id;
                }

                @Override
                public void set(DataUsageEntity object, Integer value) {
                    object.id = value;
                }

                @Override
                public void setInt(DataUsageEntity object, int value) {
                    object.id = value;
                }
            })
            .setPropertyName("getId")
            .setPropertyState(new Property<DataUsageEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageEntity object) {
                    return object.$id_state;
                }

                @Override
                public void set(DataUsageEntity object, PropertyState value) {
                    object.$id_state = value;
                }
            }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * Nullable column whose value passes through UsageEventConverter between UsageEvent and its
     * stored form. A plain Property is used because there is no primitive variant.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageEntity, UsageEvent> USAGE_EVENT = new io.requery.meta.AttributeBuilder<DataUsageEntity, UsageEvent>("usageEvent", UsageEvent.class)
            .setProperty(new Property<DataUsageEntity, UsageEvent>() {

                @Override
                public UsageEvent get(DataUsageEntity object) {
                    return object.usageEvent;
                }

                @Override
                public void set(DataUsageEntity object, UsageEvent value) {
                    object.usageEvent = value;
                }
            })
            .setPropertyName("getUsageEvent")
            .setPropertyState(new Property<DataUsageEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageEntity object) {
                    return object.$usageEvent_state;
                }

                @Override
                public void set(DataUsageEntity object, PropertyState value) {
                    object.$usageEvent_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new UsageEventConverter())
            .build();

    /**
     * Nullable column converted by LocationTypeConverter in the same way as USAGE_EVENT.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageEntity, LocationType> LOCATION_TYPE = new io.requery.meta.AttributeBuilder<DataUsageEntity, LocationType>("locationType", LocationType.class)
            .setProperty(new Property<DataUsageEntity, LocationType>() {

                @Override
                public LocationType get(DataUsageEntity object) {
                    return object.locationType;
                }

                @Override
                public void set(DataUsageEntity object, LocationType value) {
                    object.locationType = value;
                }
            })
            .setPropertyName("getLocationType")
            .setPropertyState(new Property<DataUsageEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageEntity object) {
                    return object.$locationType_state;
                }

                @Override
                public void set(DataUsageEntity object, PropertyState value) {
                    object.$locationType_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new LocationTypeConverter())
            .build();

    /**
     * Non-null primitive long, unlike the location fields, so each stored record must carry a
     * time.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageEntity, Long> USAGE_TIME = new io.requery.meta.AttributeBuilder<DataUsageEntity, Long>("usageTime", long.class)
            .setProperty(new LongProperty<DataUsageEntity>() {

                @Override
                public Long get(DataUsageEntity object) {
                    return object.usageTime;
                }

                @Override
                public long getLong(DataUsageEntity object) {
                    return object.usageTime;
                }

                @Override
                public void set(DataUsageEntity object, Long value) {
                    object.usageTime = value;
                }

                @Override
                public void setLong(DataUsageEntity object, long value) {
                    object.usageTime = value;
                }
            })
            .setPropertyName("getUsageTime")
            .setPropertyState(new Property<DataUsageEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageEntity object) {
                    return object.$usageTime_state;
                }

                @Override
                public void set(DataUsageEntity object, PropertyState value) {
                    object.$usageTime_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();


    /**
     * Boxed Double and nullable, so a record can hold no coordinate (null) instead of a number.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageEntity, Double> LATITUDE = new io.requery.meta.AttributeBuilder<DataUsageEntity, Double>("latitude", Double.class)
            .setProperty(new Property<DataUsageEntity, Double>() {

                @Override
                public Double get(DataUsageEntity object) {
                    return object.latitude;
                }

                @Override
                public void set(DataUsageEntity object, Double value) {
                    object.latitude = value;
                }
            })
            .setPropertyName("getLatitude")
            .setPropertyState(new Property<DataUsageEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageEntity object) {
                    return object.$latitude_state;
                }

                @Override
                public void set(DataUsageEntity object, PropertyState value) {
                    object.$latitude_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    /**
     * Nullable like LATITUDE. Nothing here requires the two coordinates to be set together.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageEntity, Double> LONGITUDE = new io.requery.meta.AttributeBuilder<DataUsageEntity, Double>("longitude", Double.class)
            .setProperty(new Property<DataUsageEntity, Double>() {

                @Override
                public Double get(DataUsageEntity object) {
                    return object.longitude;
                }

                @Override
                public void set(DataUsageEntity object, Double value) {
                    object.longitude = value;
                }
            })
            .setPropertyName("getLongitude")
            .setPropertyState(new Property<DataUsageEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageEntity object) {
                    return object.$longitude_state;
                }

                @Override
                public void set(DataUsageEntity object, PropertyState value) {
                    object.$longitude_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    /**
     * Nullable Float stored independently of the coordinates.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageEntity, Float> ACCURACY = new io.requery.meta.AttributeBuilder<DataUsageEntity, Float>("accuracy", Float.class)
            .setProperty(new Property<DataUsageEntity, Float>() {

                @Override
                public Float get(DataUsageEntity object) {
                    return object.accuracy;
                }

                @Override
                public void set(DataUsageEntity object, Float value) {
                    object.accuracy = value;
                }
            })
            .setPropertyName("getAccuracy")
            .setPropertyState(new Property<DataUsageEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageEntity object) {
                    return object.$accuracy_state;
                }

                @Override
                public void set(DataUsageEntity object, PropertyState value) {
                    object.$accuracy_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    /**
     * Nullable string column. No length or format is enforced here.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageEntity, String> SAFETY_ZONE = new io.requery.meta.AttributeBuilder<DataUsageEntity, String>("safetyZone", String.class)
            .setProperty(new Property<DataUsageEntity, String>() {

                @Override
                public String get(DataUsageEntity object) {
                    return object.safetyZone;
                }

                @Override
                public void set(DataUsageEntity object, String value) {
                    object.safetyZone = value;
                }
            })
            .setPropertyName("getSafetyZone")
            .setPropertyState(new Property<DataUsageEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageEntity object) {
                    return object.$safetyZone_state;
                }

                @Override
                public void set(DataUsageEntity object, PropertyState value) {
                    object.$safetyZone_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    /**
     * One-to-many list of products, read-only on this side because the link is stored through the
     * DataUsageProductEntity attribute named by setMappedAttribute. That is why there is no
     * setProducts. The only cascade is SAVE, so saving this record also saves its products while a
     * delete does not cascade.
     */
    public static final Attribute<DataUsageEntity, List<DataUsageProduct>> PRODUCTS = new ListAttributeBuilder<DataUsageEntity, List<DataUsageProduct>, DataUsageProduct>("products", List.class, DataUsageProduct.class)
            .setProperty(new Property<DataUsageEntity, List<DataUsageProduct>>() {

                @Override
                public List<DataUsageProduct> get(DataUsageEntity object) {
                    return object.products;
                }

                @Override
                public void set(DataUsageEntity object, List<DataUsageProduct> value) {
                    object.products = value;
                }
            })
            .setPropertyName("getProducts")
            .setPropertyState(new Property<DataUsageEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageEntity object) {
                    return object.$products_state;
                }

                @Override
                public void set(DataUsageEntity object, PropertyState value) {
                    object.$products_state = value;
                }
            })
            .setGenerated(false).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false)
            .setCascadeAction(new CascadeAction[]{CascadeAction.SAVE})
            .setCardinality(Cardinality.ONE_TO_MANY)
            .setMappedAttribute(new Supplier<Attribute>() {
                // Resolved on demand rather than read at build time, so this class's static setup
                // does not need DataUsageProductEntity's attribute to be ready. This avoids an
                // initialization cycle between the two entity classes.
                @Override
                public Attribute get() {
                    return DataUsageProductEntity.DATA_USAGE;
                }
            })
            .build();

    /**
     * Must stay below all the attributes it adds, because static fields initialize in textual
     * order and an attribute declared later would still be null here.
     */
    public static final Type<DataUsageEntity> $TYPE = new TypeBuilder<>(
            DataUsageEntity.class, "DataUsage")
            .setBaseType(DataUsage.class)
            .setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<DataUsageEntity>() {
                // The runtime uses this factory to create empty entities before filling them from
                // rows.
                @Override
                public DataUsageEntity get() {
                    return new DataUsageEntity();
                }
            })
            .setProxyProvider(new io.requery.util.function.Function<DataUsageEntity, EntityProxy<DataUsageEntity>>() {
                // Hands back the instance's own proxy, so the runtime and the getters share one
                // state record.
                @Override
                public EntityProxy<DataUsageEntity> apply(DataUsageEntity entity) {
                    return entity.$proxy;
                }
            })
            .addAttribute((Attribute) USAGE_TIME)
            .addAttribute(PRODUCTS)
            .addAttribute((Attribute) LONGITUDE)
            .addAttribute((Attribute) ID)
            .addAttribute((Attribute) SAFETY_ZONE)
            .addAttribute((Attribute) USAGE_EVENT)
            .addAttribute((Attribute) LATITUDE)
            .addAttribute((Attribute) LOCATION_TYPE)
            .addAttribute((Attribute) ACCURACY)
            .build();

    /**
     * Built with $TYPE, which is already complete because static initialization finishes before
     * any instance exists. It is transient to keep it out of Java serialization.
     */
    private final transient EntityProxy<DataUsageEntity> $proxy = new EntityProxy<>(this, $TYPE);

    /**
     * Backing fields are touched only by the attribute properties. Each has a PropertyState
     * partner in which the proxy tracks whether the value is loaded or modified.
     */
    private int id;
    private PropertyState $id_state;

    private UsageEvent usageEvent;
    private PropertyState $usageEvent_state;

    private long usageTime;
    private PropertyState $usageTime_state;

    private Double latitude;
    private PropertyState $latitude_state;

    private Double longitude;
    private PropertyState $longitude_state;

    private Float accuracy;
    private PropertyState $accuracy_state;

    private String safetyZone;
    private PropertyState $safetyZone_state;

    private LocationType locationType;
    private PropertyState $locationType_state;

    private List<DataUsageProduct> products;
    private PropertyState $products_state;

    /**
     * Unboxes the key the proxy holds.
     */
    @Override
    public int getId() {
        return $proxy.get(ID).intValue();
    }

    @Override
    public UsageEvent getUsageEvent() {
        return $proxy.get(USAGE_EVENT);
    }

    /**
     * Fluent setter: it writes through the proxy so the change is tracked, then returns this so
     * calls can chain, as in new
     * DataUsageEntity().setUsageTime(t).setLatitude(lat).setLongitude(lng).
     */
    public DataUsageEntity setUsageEvent(UsageEvent type) {
        $proxy.set(USAGE_EVENT, type);
        return this;
    }

    @Override
    public long getUsageTime() {
        return $proxy.get(USAGE_TIME).longValue();
    }

    /**
     * The long is boxed for the proxy and stored back into the primitive field by the attribute
     * property.
     */
    public DataUsageEntity setUsageTime(long time) {
        $proxy.set(USAGE_TIME, time);
        return this;
    }

    @Override
    public LocationType getLocationType() {
        return $proxy.get(LOCATION_TYPE);
    }

    /**
     * Null is accepted because the column is nullable, and it is stored as null through the
     * converter.
     */
    public DataUsageEntity setLocationType(LocationType type) {
        $proxy.set(LOCATION_TYPE, type);
        return this;
    }

    @Override
    public Double getLatitude() {
        return $proxy.get(LATITUDE);
    }

    /**
     * Null is accepted and stored as a missing coordinate.
     */
    public DataUsageEntity setLatitude(Double latitude) {
        $proxy.set(LATITUDE, latitude);
        return this;
    }

    @Override
    public Double getLongitude() {
        return $proxy.get(LONGITUDE);
    }

    public DataUsageEntity setLongitude(Double longitude) {
        $proxy.set(LONGITUDE, longitude);
        return this;
    }

    @Override
    public Float getAccuracy() {
        return $proxy.get(ACCURACY);
    }

    /**
     * Null is accepted, which records a fix without an accuracy value.
     */
    public DataUsageEntity setAccuracy(Float accuracy) {
        $proxy.set(ACCURACY, accuracy);
        return this;
    }

    @Override
    public String getSafetyZone() {
        return $proxy.get(SAFETY_ZONE);
    }

    /**
     * Any string or null is stored as given.
     */
    public DataUsageEntity setSafetyZone(String safetyZone) {
        $proxy.set(SAFETY_ZONE, safetyZone);
        return this;
    }

    /**
     * Returns the list the proxy holds for PRODUCTS. Membership is governed by the product side of
     * the link.
     */
    @Override
    public List<DataUsageProduct> getProducts() {
        return $proxy.get(PRODUCTS);
    }

    /**
     * Equality is decided by the proxies. A null argument or one of another type fails the
     * instanceof test.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataUsageEntity)) return false;
        DataUsageEntity that = (DataUsageEntity) o;
        return that.$proxy.equals($proxy);
    }

    /**
     * Uses the same proxy as equals, so equal records produce equal hash codes.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
