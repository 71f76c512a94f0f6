/*
 * Requery entity behind TravelGoodsHistory: a record with a store-assigned integer key, a TEXT
 * data column, creation and update times, a finished flag and a name. Its getters and chainable
 * setters go through the per-instance EntityProxy. The proxy reaches the private value fields and
 * the $..._state fields only via the accessors in the static attribute constants. The static $TYPE
 * registers those six attributes with a factory and a proxy lookup, and PARCELER uses the same
 * $TYPE to copy the entity into and out of a Parcel. There is no setter for id, so its value
 * arrives only through the ID accessor.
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
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.util.function.Supplier;
import io.requery.Persistable;
import io.requery.android.EntityParceler;

public class TravelGoodsHistoryEntity extends BaseObservable implements TravelGoodsHistory, Persistable, Parcelable {

    /**
     * PARCELER is declared near the end of the class, but createFromParcel reads it only when
     * called, after static initialization is done.
     */
    public static final Creator<TravelGoodsHistoryEntity> CREATOR = new Creator<TravelGoodsHistoryEntity>() {

        @Override
        public TravelGoodsHistoryEntity createFromParcel(Parcel source) {
            return PARCELER.readFromParcel(source);
        }

        @Override
        public TravelGoodsHistoryEntity[] newArray(int size) {
            return new TravelGoodsHistoryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parceled form carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Copies the attribute values registered in $TYPE; flags are not consulted.
        PARCELER.writeToParcel(this, dest);
    }

    /**
     * $TYPE is static and so is ready before any instance exists, despite being declared further
     * down; transient keeps the proxy out of Java serialization.
     */
    private final transient EntityProxy<TravelGoodsHistoryEntity> $proxy = new EntityProxy<>(this, $TYPE);
    /**
     * Held as a String; its column is defined as TEXT with the default CURRENT_TIMESTAMP.
     */
    private String data;
    /**
     * Primitive, so it reads 0 until the store supplies a key through the ID accessor.
     */
    private int id;
    /**
     * Primitive long, so a new instance holds 0 here; the column default CURRENT_TIMESTAMP is a
     * schema default, not a Java initializer.
     */
    private long createTime;
    /**
     * Same as createTime, except that the column default is UPDATE_TIMESTAMP.
     */
    private long updateTime;
    /**
     * Backs the only non-nullable column besides id.
     */
    private boolean finished;
    private String name;

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both delegate to the proxy, so equal entities hash alike.
        return obj instanceof TravelGoodsHistoryEntity && ((TravelGoodsHistoryEntity) obj).$proxy.equals($proxy);
    }

    @Override
    public long getCreateTime() {
        // The LongProperty getter boxes the primitive field, so longValue() never receives null.
        return $proxy.get(CREATE_TIME).longValue();
    }

    @Override
    public String getData() {
        return $proxy.get(DATA);
    }

    @Override
    public int getId() {
        // Returns 0 on an entity whose key has not yet been assigned.
        return $proxy.get(ID).intValue();
    }

    @Override
    public String getName() {
        return $proxy.get(NAME);
    }

    @Override
    public long getUpdateTime() {
        return $proxy.get(UPDATE_TIME).longValue();
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public boolean isFinished() {
        // The BooleanProperty getter boxes the primitive field, so booleanValue() never receives
        // null.
        return $proxy.get(FINISHED).booleanValue();
    }

    public TravelGoodsHistoryEntity setCreateTime(long createTime) {
        // The value is boxed because the proxy's set takes the attribute's Long type; going
        // through the proxy lets it record the change.
        $proxy.set(CREATE_TIME, Long.valueOf(createTime));
        return this;
    }

    public TravelGoodsHistoryEntity setData(String data) {
        $proxy.set(DATA, data);
        return this;
    }

    public TravelGoodsHistoryEntity setFinished(boolean finished) {
        $proxy.set(FINISHED, Boolean.valueOf(finished));
        return this;
    }

    public TravelGoodsHistoryEntity setName(String name) {
        $proxy.set(NAME, name);
        return this;
    }

    public TravelGoodsHistoryEntity setUpdateTime(long updateTime) {
        $proxy.set(UPDATE_TIME, Long.valueOf(updateTime));
        return this;
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    /**
     * Marked key, generated, read-only and non-nullable, so the value comes from the store through
     * this accessor rather than from a setter.
     */
    public static final io.requery.meta.QueryAttribute<TravelGoodsHistoryEntity, Integer> ID = 
            new AttributeBuilder<TravelGoodsHistoryEntity, Integer>("id", int.class).setProperty(new IntProperty<TravelGoodsHistoryEntity>() {

                @Override
                public Integer get(TravelGoodsHistoryEntity instance) {
                    return instance.id;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, Integer id) {
                    instance.id = id;
                }

                // Primitive path that IntProperty adds next to the boxed get/set above.
                @Override
                public void setInt(TravelGoodsHistoryEntity instance, int id) {
                    instance.id = id;
                }

                @Override
                public int getInt(TravelGoodsHistoryEntity instance) {
                    return instance.id;
                }

            }).setPropertyName("getId").setPropertyState(new Property<TravelGoodsHistoryEntity, PropertyState>() {

                // State accessor for $id_state, through which the proxy tracks this property.
                @Override
                public PropertyState get(TravelGoodsHistoryEntity instance) {
                    return instance.$id_state;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, PropertyState state) {
                    instance.$id_state = state;
                }
            }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(false).setUnique(false).build();
    /**
     * setDefinition("TEXT") fixes the column type, and the default is the literal
     * CURRENT_TIMESTAMP.
     */
    public static final io.requery.meta.QueryAttribute<TravelGoodsHistoryEntity, String> DATA = 
            new AttributeBuilder<TravelGoodsHistoryEntity, String>("data", String.class).setProperty(new Property<TravelGoodsHistoryEntity, String>() {

                @Override
                public String get(TravelGoodsHistoryEntity instance) {
                    return instance.data;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, String data) {
                    instance.data = data;
                }

            }).setPropertyName("getData").setPropertyState(new Property<TravelGoodsHistoryEntity, PropertyState>() {

                @Override
                public PropertyState get(TravelGoodsHistoryEntity instance) {
                    return instance.$data_state;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, PropertyState state) {
                    instance.$data_state = state;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefaultValue("CURRENT_TIMESTAMP").setDefinition("TEXT").build();
    /**
     * The column is nullable with default CURRENT_TIMESTAMP, while the Java field is a primitive
     * long.
     */
    public static final io.requery.meta.QueryAttribute<TravelGoodsHistoryEntity, Long> CREATE_TIME = 
            new AttributeBuilder<TravelGoodsHistoryEntity, Long>("createTime", long.class).setProperty(new LongProperty<TravelGoodsHistoryEntity>() {

                @Override
                public Long get(TravelGoodsHistoryEntity instance) {
                    return instance.createTime;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, Long createTime) {
                    // A null Long is skipped instead of unboxed, so the field keeps its prior
                    // value; set(fresh, null) leaves createTime at 0.
                    if (createTime != null) {
                        instance.createTime = createTime;
                    }
                }

                @Override
                public void setLong(TravelGoodsHistoryEntity instance, long createTime) {
                    instance.createTime = createTime;
                }

                @Override
                public long getLong(TravelGoodsHistoryEntity instance) {
                    return instance.createTime;
                }

            }).setPropertyName("getCreateTime").setPropertyState(new Property<TravelGoodsHistoryEntity, PropertyState>() {

                @Override
                public PropertyState get(TravelGoodsHistoryEntity instance) {
                    return instance.$createTime_state;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, PropertyState state) {
                    instance.$createTime_state = state;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefaultValue("CURRENT_TIMESTAMP").build();
    /**
     * Built like CREATE_TIME, but with the default value UPDATE_TIMESTAMP.
     */
    public static final io.requery.meta.QueryAttribute<TravelGoodsHistoryEntity, Long> UPDATE_TIME = 
            new AttributeBuilder<TravelGoodsHistoryEntity, Long>("updateTime", long.class).setProperty(new LongProperty<TravelGoodsHistoryEntity>() {

                @Override
                public Long get(TravelGoodsHistoryEntity instance) {
                    return instance.updateTime;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, Long updateTime) {
                    // Null is skipped here as well, leaving updateTime unchanged.
                    if (updateTime != null) {
                        instance.updateTime = updateTime;
                    }
                }

                @Override
                public void setLong(TravelGoodsHistoryEntity instance, long updateTime) {
                    instance.updateTime = updateTime;
                }

                @Override
                public long getLong(TravelGoodsHistoryEntity instance) {
                    return instance.updateTime;
                }

            }).setPropertyName("getUpdateTime").setPropertyState(new Property<TravelGoodsHistoryEntity, PropertyState>() {

                @Override
                public PropertyState get(TravelGoodsHistoryEntity instance) {
                    return instance.$updateTime_state;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, PropertyState state) {
                    instance.$updateTime_state = state;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setDefaultValue("UPDATE_TIMESTAMP").build();
    /**
     * Property name isFinished follows the boolean getter in TravelGoodsHistory; the column is
     * declared non-nullable.
     */
    public static final io.requery.meta.QueryAttribute<TravelGoodsHistoryEntity, Boolean> FINISHED = 
            new AttributeBuilder<TravelGoodsHistoryEntity, Boolean>("finished", boolean.class).setProperty(new io.requery.proxy.BooleanProperty<TravelGoodsHistoryEntity>() {

                @Override
                public Boolean get(TravelGoodsHistoryEntity instance) {
                    return instance.finished;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, Boolean finished) {
                    instance.finished = finished;
                }

                @Override
                public void setBoolean(TravelGoodsHistoryEntity instance, boolean finished) {
                    instance.finished = finished;
                }

                @Override
                public boolean getBoolean(TravelGoodsHistoryEntity instance) {
                    return instance.finished;
                }

            }).setPropertyName("isFinished").setPropertyState(new Property<TravelGoodsHistoryEntity, PropertyState>() {

                @Override
                public PropertyState get(TravelGoodsHistoryEntity instance) {
                    return instance.$finished_state;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, PropertyState state) {
                    instance.$finished_state = state;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();
    /**
     * Plain nullable string column with no default.
     */
    public static final io.requery.meta.QueryAttribute<TravelGoodsHistoryEntity, String> NAME = 
            new AttributeBuilder<TravelGoodsHistoryEntity, String>("name", String.class).setProperty(new Property<TravelGoodsHistoryEntity, String>() {

                @Override
                public String get(TravelGoodsHistoryEntity instance) {
                    return instance.name;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, String name) {
                    instance.name = name;
                }

            }).setPropertyName("getName").setPropertyState(new Property<TravelGoodsHistoryEntity, PropertyState>() {

                @Override
                public PropertyState get(TravelGoodsHistoryEntity instance) {
                    return instance.$name_state;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, PropertyState state) {
                    instance.$name_state = state;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();
    /**
     * Must stay below all six attribute constants, because static fields initialize in textual
     * order and addAttribute would otherwise receive null. The factory supplies fresh instances
     * for requery to fill, and the provider exposes each instance's proxy.
     */
    public static final Type<TravelGoodsHistoryEntity> $TYPE = new TypeBuilder<TravelGoodsHistoryEntity>(TravelGoodsHistoryEntity.class,
            "TravelGoodsHistory").setBaseType(TravelGoodsHistory.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<TravelGoodsHistoryEntity>() {

                @Override
                public TravelGoodsHistoryEntity get() {
                    return new TravelGoodsHistoryEntity();
                }
            }).setProxyProvider(new io.requery.util.function.Function<TravelGoodsHistoryEntity, EntityProxy<TravelGoodsHistoryEntity>>() {

                @Override
                public EntityProxy<TravelGoodsHistoryEntity> apply(TravelGoodsHistoryEntity instance) {
                    return instance.$proxy;
                }
            }).addAttribute(DATA).addAttribute(ID).addAttribute(CREATE_TIME).addAttribute(UPDATE_TIME).addAttribute(FINISHED).addAttribute(NAME).build();
    /**
     * Placed after $TYPE because it is built from it during static initialization.
     */
    private static final EntityParceler<TravelGoodsHistoryEntity> PARCELER = new EntityParceler<>($TYPE);
    /**
     * Instance fields, so their position after the static constants does not affect the accessors
     * that read and write them.
     */
    private PropertyState $data_state;
    private PropertyState $id_state;
    private PropertyState $createTime_state;
    private PropertyState $updateTime_state;
    private PropertyState $finished_state;
    private PropertyState $name_state;
}
