/*
 * Persistence-mapped implementation of AirportRecord that holds an id, an airport id and an enter
 * time, which can be shown through Android data binding and passed in a Parcel. Each static
 * attribute pairs direct access to one field with a PropertyState slot for that field. $TYPE
 * gathers the attributes, a factory and a proxy lookup so the requery runtime can create, read and
 * write instances. Public getters and setters never touch the fields directly: they go through the
 * instance's EntityProxy, which tracks per-field state, and each setter then fires a data-binding
 * change notice. Parcel writing and reading are both handed to one EntityParceler built from
 * $TYPE.
 */
package co.bridaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.PropertyState;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.util.function.Supplier;
import io.requery.Persistable;
import io.requery.android.EntityParceler;

public class AirportRecordEntity extends android.databinding.BaseObservable implements AirportRecord, Persistable, Parcelable {

    /**
     * Primary key column backed by the id field. It is marked generated and read-only, so the
     * database assigns it on insert and the class offers no setter.
     */
    public static final io.requery.meta.QueryAttribute<AirportRecordEntity, Integer> ID = new AttributeBuilder<AirportRecordEntity, Integer>("id", int.class)
            .setProperty(new IntProperty<AirportRecordEntity>() {
                // IntProperty supplies both boxed and primitive accessors so the runtime can skip
                // boxing, and both pairs read and write the same int field.
                @Override
                public Integer get(AirportRecordEntity object) {
                    return object.id;
                }

                @Override
                public int getInt(AirportRecordEntity object) {
                    return object.id;
                }

                @Override
                public void set(AirportRecordEntity object, Integer value) {
                    object.id = value;
                }

                @Override
                public void setInt(AirportRecordEntity object, int value) {
                    object.id = value;
                }
            }).setPropertyName("getId")
            .setPropertyState(new Property<AirportRecordEntity, PropertyState>() {
                @Override
                public PropertyState get(AirportRecordEntity object) {
                    return object.$id_state;
                }

                @Override
                public void set(AirportRecordEntity object, PropertyState value) {
                    object.$id_state = value;
                }
            })
            .setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * Writable, non-null int column that is not unique, so many records may carry the same airport
     * id.
     */
    public static final io.requery.meta.QueryAttribute<AirportRecordEntity, Integer> AIRPORT_ID = new AttributeBuilder<AirportRecordEntity, Integer>("airportId", int.class)
            .setProperty(new IntProperty<AirportRecordEntity>() {
                @Override
                public Integer get(AirportRecordEntity object) {
                    return object.airportId;
                }

                @Override
                public int getInt(AirportRecordEntity object) {
                    return object.airportId;
                }

                @Override
                public void set(AirportRecordEntity object, Integer value) {
                    object.airportId = value;
                }

                @Override
                public void setInt(AirportRecordEntity object, int value) {
                    object.airportId = value;
                }
            }).setPropertyName("getAirportId")
            .setPropertyState(new Property<AirportRecordEntity, PropertyState>() {
                @Override
                public PropertyState get(AirportRecordEntity object) {
                    return object.$airportId_state;
                }

                @Override
                public void set(AirportRecordEntity object, PropertyState value) {
                    object.$airportId_state = value;
                }
            })
            .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * Non-null primitive long column. No unit or range is enforced here.
     */
    public static final io.requery.meta.QueryAttribute<AirportRecordEntity, Long> ENTER_TIME = new AttributeBuilder<AirportRecordEntity, Long>("enterTime", long.class)
            .setProperty(new LongProperty<AirportRecordEntity>() {

                @Override
                public Long get(AirportRecordEntity object) {
                    return object.enterTime;
                }

                @Override
                public long getLong(AirportRecordEntity object) {
                    return object.enterTime;
                }

                @Override
                public void set(AirportRecordEntity object, Long value) {
                    object.enterTime = value;
                }

                @Override
                public void setLong(AirportRecordEntity object, long value) {
                    object.enterTime = value;
                }
            }).setPropertyName("getEnterTime")
            .setPropertyState(new Property<AirportRecordEntity, PropertyState>() {
                @Override
                public PropertyState get(AirportRecordEntity object) {
                    return object.$enterTime_state;
                }

                @Override
                public void set(AirportRecordEntity object, PropertyState value) {
                    object.$enterTime_state = value;
                }
            })
            .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * Entity metadata. It must stay declared below the three attributes because static fields
     * initialize in textual order, so moving it up would register null attributes. The factory
     * lets the runtime create empty instances, and the proxy provider hands the runtime each
     * instance's own proxy.
     */
    public static final Type<AirportRecordEntity> $TYPE = new TypeBuilder<>(
            AirportRecordEntity.class, "AirportRecord")
            .setBaseType(AirportRecord.class)
            .setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<AirportRecordEntity>() {
                @Override
                public AirportRecordEntity get() {
                    return new AirportRecordEntity();
                }
            })
            .setProxyProvider(new io.requery.util.function.Function<AirportRecordEntity, EntityProxy<AirportRecordEntity>>() {
                @Override
                public EntityProxy<AirportRecordEntity> apply(AirportRecordEntity entity) {
                    return entity.$proxy;
                }
            })
            .addAttribute((io.requery.meta.Attribute) ENTER_TIME)
            .addAttribute((io.requery.meta.Attribute) AIRPORT_ID)
            .addAttribute((io.requery.meta.Attribute) ID)
            .build();

    public static final Parcelable.Creator<AirportRecordEntity> CREATOR
            = new Parcelable.Creator<AirportRecordEntity>() {
        // PARCELER is declared later but is already set when this runs, because a parcel can only
        // be read after the class's static initialization has finished.
        public AirportRecordEntity createFromParcel(Parcel source) {
            return PARCELER.readFromParcel(source);
        }

        public AirportRecordEntity[] newArray(int size) {
            return new AirportRecordEntity[size];
        }
    };

    /**
     * Built from $TYPE, so it must come after $TYPE in declaration order. The same parceler writes
     * and reads, which keeps both directions symmetric.
     */
    private static final EntityParceler<AirportRecordEntity> PARCELER = new EntityParceler(AirportRecordEntity.$TYPE);

    /**
     * One proxy per instance, transient so it stays out of Java serialization. The getters,
     * setters, equals, hashCode and toString all route through it.
     */
    private final transient EntityProxy<AirportRecordEntity> $proxy = new EntityProxy<>(this, $TYPE);

    /**
     * Raw storage that only the attribute properties read or write. Public code reaches it through
     * the proxy.
     */
    private int id;
    private PropertyState $id_state;

    private int airportId;
    private PropertyState $airportId_state;

    private long enterTime;
    private PropertyState $enterTime_state;

    /**
     * Unboxes the Integer the proxy returns for the key.
     */
    @Override
    public int getId() {
        return $proxy.get(ID).intValue();
    }

    @Override
    @android.databinding.Bindable
    public int getAirportId() {
        return $proxy.get(AIRPORT_ID).intValue();
    }

    @Override
    @android.databinding.Bindable
    public long getEnterTime() {
        return $proxy.get(ENTER_TIME).longValue();
    }

    public void setAirportId(int airportId) {
        $proxy.set(AIRPORT_ID, airportId);
        notifyPropertyChanged(1);
    }

    /**
     * Same pattern as setAirportId: proxy write first, then the change notice.
     */
    public void setEnterTime(long enterTime) {
        $proxy.set(ENTER_TIME, enterTime);
        notifyPropertyChanged(12);
    }


    /**
     * Equality is decided by the proxies. A null argument or one of another type is unequal
     * because the instanceof test fails.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AirportRecordEntity)) return false;
        AirportRecordEntity that = (AirportRecordEntity) o;
        return that.$proxy.equals($proxy);
    }

    /**
     * Uses the same proxy as equals, so records that are equal also hash alike.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are ignored; the parceler writes this entity's attribute values into dest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PARCELER.writeToParcel(this, dest);
    }
}
