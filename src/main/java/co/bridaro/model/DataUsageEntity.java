package co.bridaro.model;

import g.a.b1.a_2;
import g.a.b1.e_2;
import g.a.b1.l_2;
import g.a.b1.t;
import g.a.b1.u;
import g.a.b_2;
import g.a.c1.a0;
import g.a.c1.i_2;
import g.a.c1.p_2;
import g.a.c1.q;
import g.a.c1.y;
import g.a.i1.o.d_2;
import g.a.x;

import java.util.List;

/**
 * Persisted usage record with optional location data and a list of products. The getters read
 * through $proxy, not the fields. The setters return this so calls can chain, e.g. new
 * DataUsageEntity().setUsageTime(t).setLatitude(lat). Unlike AirportRecordEntity, this class is
 * neither Parcelable nor observable.
 */
public class DataUsageEntity implements DataUsage, x {

    /**
     * The accessor writes the field directly. set(Integer) unboxes, so passing null throws
     * NullPointerException. setInt takes a primitive and involves no boxing.
     */
    public static final g.a.b1.p_2<DataUsageEntity, Integer> ID = new g.a.b1.b_2<>("id", int.class)
            .b(new p_2<DataUsageEntity>() {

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
            .i("getId")
            .c(new y<DataUsageEntity, a0>() {
                @Override
                public a0 get(DataUsageEntity object) {
                    return object.$id_state;
                }

                @Override
                public void set(DataUsageEntity object, a0 value) {
                    object.$id_state = value;
                }
            }).d(true).b(true).g(true).e(false).f(false).h(false).V();

    /**
     * This converter must stay the same class that getUsageEvent names in DataUsage, or the two
     * declarations disagree.
     */
    public static final g.a.b1.p_2<DataUsageEntity, UsageEvent> USAGE_EVENT = new g.a.b1.b_2<>("usageEvent", UsageEvent.class)
            .b(new y<DataUsageEntity, UsageEvent>() {

                @Override
                public UsageEvent get(DataUsageEntity object) {
                    return object.usageEvent;
                }

                @Override
                public void set(DataUsageEntity object, UsageEvent value) {
                    object.usageEvent = value;
                }
            })
            .i("getUsageEvent")
            .c(new y<DataUsageEntity, a0>() {
                @Override
                public a0 get(DataUsageEntity object) {
                    return object.$usageEvent_state;
                }

                @Override
                public void set(DataUsageEntity object, a0 value) {
                    object.$usageEvent_state = value;
                }
            }).b(false).g(false).e(false).f(true).h(false).a(new UsageEventConverter())
            .V();

    /**
     * Same rule as USAGE_EVENT: keep this converter matched to the one getLocationType names in
     * DataUsage.
     */
    public static final g.a.b1.p_2<DataUsageEntity, LocationType> LOCATION_TYPE = new g.a.b1.b_2<>("locationType", LocationType.class)
            .b(new y<DataUsageEntity, LocationType>() {

                @Override
                public LocationType get(DataUsageEntity object) {
                    return object.locationType;
                }

                @Override
                public void set(DataUsageEntity object, LocationType value) {
                    object.locationType = value;
                }
            })
            .i("getLocationType")
            .c(new y<DataUsageEntity, a0>() {
                @Override
                public a0 get(DataUsageEntity object) {
                    return object.$locationType_state;
                }

                @Override
                public void set(DataUsageEntity object, a0 value) {
                    object.$locationType_state = value;
                }
            }).b(false).g(false).e(false).f(true).h(false).a(new LocationTypeConverter())
            .V();

    /**
     * The field is a primitive long, so set(Long) with null throws NullPointerException on
     * unboxing. setLong avoids boxing.
     */
    public static final g.a.b1.p_2<DataUsageEntity, Long> USAGE_TIME = new g.a.b1.b_2<>("usageTime", long.class)
            .b(new q<DataUsageEntity>() {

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
            .i("getUsageTime")
            .c(new y<DataUsageEntity, a0>() {
                @Override
                public a0 get(DataUsageEntity object) {
                    return object.$usageTime_state;
                }

                @Override
                public void set(DataUsageEntity object, a0 value) {
                    object.$usageTime_state = value;
                }
            }).b(false).g(false).e(false).f(false).h(false).V();


    /**
     * Registered with Double.class rather than double.class, so the field can hold null. LONGITUDE
     * and ACCURACY follow the same boxed pattern.
     */
    public static final g.a.b1.p_2<DataUsageEntity, Double> LATITUDE = new g.a.b1.b_2<>("latitude", Double.class)
            .b(new y<DataUsageEntity, Double>() {

                @Override
                public Double get(DataUsageEntity object) {
                    return object.latitude;
                }

                @Override
                public void set(DataUsageEntity object, Double value) {
                    object.latitude = value;
                }
            })
            .i("getLatitude")
            .c(new y<DataUsageEntity, a0>() {
                @Override
                public a0 get(DataUsageEntity object) {
                    return object.$latitude_state;
                }

                @Override
                public void set(DataUsageEntity object, a0 value) {
                    object.$latitude_state = value;
                }
            }).b(false).g(false).e(false).f(true).h(false).V();

    public static final g.a.b1.p_2<DataUsageEntity, Double> LONGITUDE = new g.a.b1.b_2<>("longitude", Double.class)
            .b(new y<DataUsageEntity, Double>() {

                @Override
                public Double get(DataUsageEntity object) {
                    return object.longitude;
                }

                @Override
                public void set(DataUsageEntity object, Double value) {
                    object.longitude = value;
                }
            })
            .i("getLongitude")
            .c(new y<DataUsageEntity, a0>() {
                @Override
                public a0 get(DataUsageEntity object) {
                    return object.$longitude_state;
                }

                @Override
                public void set(DataUsageEntity object, a0 value) {
                    object.$longitude_state = value;
                }
            }).b(false).g(false).e(false).f(true).h(false).V();

    public static final g.a.b1.p_2<DataUsageEntity, Float> ACCURACY = new g.a.b1.b_2<>("accuracy", Float.class)
            .b(new y<DataUsageEntity, Float>() {

                @Override
                public Float get(DataUsageEntity object) {
                    return object.accuracy;
                }

                @Override
                public void set(DataUsageEntity object, Float value) {
                    object.accuracy = value;
                }
            })
            .i("getAccuracy")
            .c(new y<DataUsageEntity, a0>() {
                @Override
                public a0 get(DataUsageEntity object) {
                    return object.$accuracy_state;
                }

                @Override
                public void set(DataUsageEntity object, a0 value) {
                    object.$accuracy_state = value;
                }
            }).b(false).g(false).e(false).f(true).h(false).V();

    public static final g.a.b1.p_2<DataUsageEntity, String> SAFETY_ZONE = new g.a.b1.b_2<>("safetyZone", String.class)
            .b(new y<DataUsageEntity, String>() {

                @Override
                public String get(DataUsageEntity object) {
                    return object.safetyZone;
                }

                @Override
                public void set(DataUsageEntity object, String value) {
                    object.safetyZone = value;
                }
            })
            .i("getSafetyZone")
            .c(new y<DataUsageEntity, a0>() {
                @Override
                public a0 get(DataUsageEntity object) {
                    return object.$safetyZone_state;
                }

                @Override
                public void set(DataUsageEntity object, a0 value) {
                    object.$safetyZone_state = value;
                }
            }).b(false).g(false).e(false).f(true).h(false).V();

    /**
     * The element type is passed separately as DataUsageProduct.class, because List.class alone
     * carries no element type after erasure.
     */
    public static final a_2<DataUsageEntity, List<DataUsageProduct>> PRODUCTS = new l_2<>("products", List.class, DataUsageProduct.class)
            .b(new y<DataUsageEntity, List<DataUsageProduct>>() {

                @Override
                public List<DataUsageProduct> get(DataUsageEntity object) {
                    return object.products;
                }

                @Override
                public void set(DataUsageEntity object, List<DataUsageProduct> value) {
                    object.products = value;
                }
            })
            .i("getProducts")
            .c(new y<DataUsageEntity, a0>() {
                @Override
                public a0 get(DataUsageEntity object) {
                    return object.$products_state;
                }

                @Override
                public void set(DataUsageEntity object, a0 value) {
                    object.$products_state = value;
                }
            })
            .b(false).g(true).e(false).f(true).h(false)
            .a(new b_2[]{b_2.SAVE})
            .a(e_2.ONE_TO_MANY)
            .a(new d_2<a_2>() {
                // The supplier defers reading DataUsageProductEntity.DATA_USAGE until get() runs,
                // not while this class initializes. A direct reference would tie the two classes'
                // static initialization together.
                @Override
                public a_2 get() {
                    return DataUsageProductEntity.DATA_USAGE;
                }
            })
            .V();

    /**
     * Reads all nine property constants during static initialization, so each must stay declared
     * above this field. The registration order here differs from the declaration order, and only
     * the declaration order matters to Java.
     */
    public static final t<DataUsageEntity> $TYPE = new u<>(
            DataUsageEntity.class, "DataUsage")
            .a(DataUsage.class)
            .a(true).b(false).c(false).d(false).e(false).b(new d_2<DataUsageEntity>() {
                @Override
                public DataUsageEntity get() {
                    return new DataUsageEntity();
                }
            })
            .b(new g.a.i1.o.b_2<DataUsageEntity, i_2<DataUsageEntity>>() {
                @Override
                public i_2<DataUsageEntity> apply(DataUsageEntity entity) {
                    return entity.$proxy;
                }
            })
            .a((a_2) USAGE_TIME)
            .a(PRODUCTS)
            .a((a_2) LONGITUDE)
            .a((a_2) ID)
            .a((a_2) SAFETY_ZONE)
            .a((a_2) USAGE_EVENT)
            .a((a_2) LATITUDE)
            .a((a_2) LOCATION_TYPE)
            .a((a_2) ACCURACY)
            .a();

    /**
     * Built per instance around this. Being transient, it is left out of Java serialization.
     */
    private final transient i_2<DataUsageEntity> $proxy = new i_2<>(this, $TYPE);

    /**
     * There are no public setters for id or products; both are written only through their property
     * accessors.
     */
    private int id;
    private a0 $id_state;

    private UsageEvent usageEvent;
    private a0 $usageEvent_state;

    private long usageTime;
    private a0 $usageTime_state;

    private Double latitude;
    private a0 $latitude_state;

    private Double longitude;
    private a0 $longitude_state;

    private Float accuracy;
    private a0 $accuracy_state;

    private String safetyZone;
    private a0 $safetyZone_state;

    private LocationType locationType;
    private a0 $locationType_state;

    private List<DataUsageProduct> products;
    private a0 $products_state;

    @Override
    public int getId() {
        return $proxy.e(ID).intValue();
    }

    @Override
    public UsageEvent getUsageEvent() {
        return $proxy.e(USAGE_EVENT);
    }

    public DataUsageEntity setUsageEvent(UsageEvent type) {
        $proxy.a(USAGE_EVENT, type);
        return this;
    }

    @Override
    public long getUsageTime() {
        return $proxy.e(USAGE_TIME).longValue();
    }

    public DataUsageEntity setUsageTime(long time) {
        $proxy.a(USAGE_TIME, time);
        return this;
    }

    @Override
    public LocationType getLocationType() {
        return $proxy.e(LOCATION_TYPE);
    }

    public DataUsageEntity setLocationType(LocationType type) {
        $proxy.a(LOCATION_TYPE, type);
        return this;
    }

    @Override
    public Double getLatitude() {
        return $proxy.e(LATITUDE);
    }

    public DataUsageEntity setLatitude(Double latitude) {
        $proxy.a(LATITUDE, latitude);
        return this;
    }

    @Override
    public Double getLongitude() {
        return $proxy.e(LONGITUDE);
    }

    public DataUsageEntity setLongitude(Double longitude) {
        $proxy.a(LONGITUDE, longitude);
        return this;
    }

    @Override
    public Float getAccuracy() {
        return $proxy.e(ACCURACY);
    }

    public DataUsageEntity setAccuracy(Float accuracy) {
        $proxy.a(ACCURACY, accuracy);
        return this;
    }

    @Override
    public String getSafetyZone() {
        return $proxy.e(SAFETY_ZONE);
    }

    public DataUsageEntity setSafetyZone(String safetyZone) {
        $proxy.a(SAFETY_ZONE, safetyZone);
        return this;
    }

    @Override
    public List<DataUsageProduct> getProducts() {
        return $proxy.e(PRODUCTS);
    }

    /**
     * equals and hashCode both delegate to $proxy, so they stay consistent. The instanceof check
     * also rejects null.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataUsageEntity)) return false;
        DataUsageEntity that = (DataUsageEntity) o;
        return that.$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
