/*
 * Maps Function rows to the requery table DeviceFunction, where each row links a FunctionType to
 * one Device, and makes them Parcelable. DEVICE holds the many-to-one reference to a Device
 * through a foreign-key column named device that points at DeviceEntity.ADDRESS. Deleting or
 * updating that device cascades to these rows, and saving a function also saves its device.
 * DEVICE_ID exposes the same column as a String expression for queries. The value fields are
 * declared here, and the setters return this so calls can be chained; id has no setter because it
 * is generated.
 */
package co.bridaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.bridaro.model.deviceFunction.FunctionType;
import co.bridaro.model.deviceFunction.FunctionTypeConverter;

import io.requery.meta.Attribute;
import io.requery.meta.Cardinality;
import io.requery.meta.QueryExpression;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.CascadeAction;
import io.requery.proxy.PropertyState;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.util.function.Supplier;
import io.requery.ReferentialAction;
import io.requery.Persistable;
import io.requery.android.EntityParceler;

/**
 * Implements Function directly; each getter overrides one of its abstract methods and reads
 * through the proxy.
 */
public class FunctionEntity implements Function, Persistable, Parcelable {

    /**
     * The device attribute.
     */
    public static final io.requery.meta.QueryAttribute<FunctionEntity, Device> DEVICE = new io.requery.meta.AttributeBuilder<FunctionEntity, Device>("device",
            Device.class)
            .setProperty(new Property<FunctionEntity, Device>() {
                @Override
                public Device get(FunctionEntity object) {
                    // Raw field read; going through getDevice here would loop, because getDevice
                    // calls $proxy.get(DEVICE).
                    return object.device;
                }


                @Override
                public void set(FunctionEntity object, Device value) {
                    object.device = value;
                }

            }).setPropertyName("getDevice").setPropertyState(new Property<FunctionEntity, PropertyState>() {
                @Override
                public PropertyState get(FunctionEntity entity) {
                    // State slot for device, kept on the entity and reached only through this
                    // accessor pair.
                    return entity.$device_state;
                }

                @Override
                public void set(FunctionEntity entity, PropertyState value) {
                    entity.$device_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(DeviceEntity.class).
                    setReferencedAttribute(new Supplier<Attribute>() {
                        @Override
                        public Attribute get() {
                            // Inside a Supplier, DeviceEntity.ADDRESS is read only when requery
                            // asks for it, not while this class's statics initialise.
                            return DeviceEntity.ADDRESS;
                        }
                    }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(new CascadeAction[]{CascadeAction.SAVE}).setCardinality(Cardinality.MANY_TO_ONE).
                    setMappedAttribute(new Supplier<Attribute>() {
                        @Override
                        public Attribute get() {
                            // Names DeviceEntity.FUNTIONS as the other side of the relation, so
                            // that collection and this reference describe a single link.
                            return DeviceEntity.FUNTIONS;
                        }
                    }).build();

    /**
     * The id attribute.
     */
    public static final io.requery.meta.QueryAttribute<FunctionEntity, Integer> ID = new io.requery.meta.AttributeBuilder<FunctionEntity, Integer>("id",
            int.class)
            .setProperty(new IntProperty<FunctionEntity>() {
                // Built with setKey(true), setGenerated(true) and setReadOnly(true), as DevicePanelEntity.ID is. Here setPropertyName()
                // receives getId rather than id.
                @Override
                public Integer get(FunctionEntity object) {
                    // Raw read of id; getId reaches this accessor through the proxy.
                    return object.id;
                }

                @Override
                public int getInt(FunctionEntity object) {
                    return object.id;
                }

                @Override
                public void set(FunctionEntity object, Integer value) {
                    // A null Integer throws NullPointerException on unboxing; setInt avoids the
                    // boxed path.
                    object.id = value;
                }

                @Override
                public void setInt(FunctionEntity object, int value) {
                    object.id = value;
                }
            }).setPropertyName("getId").setPropertyState(new Property<FunctionEntity, PropertyState>() {
                @Override
                public PropertyState get(FunctionEntity entity) {
                    // State slot for id, used by the proxy for the generated key.
                    return entity.$id_state;
                }

                @Override
                public void set(FunctionEntity entity, PropertyState value) {
                    entity.$id_state = value;
                }
            }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * The functionType attribute.
     */
    public static final io.requery.meta.QueryAttribute<FunctionEntity, FunctionType> FUNCTION_TYPE = new io.requery.meta.AttributeBuilder<FunctionEntity, FunctionType>("functionType",
            FunctionType.class)
            .setProperty(new Property<FunctionEntity, FunctionType>() {
                @Override
                public FunctionType get(FunctionEntity object) {
                    // May return null, since FUNCTION_TYPE is built as nullable.
                    return object.functionType;
                }


                @Override
                public void set(FunctionEntity object, FunctionType value) {
                    // The field holds the enum itself; FunctionTypeConverter, set on this
                    // attribute, turns it into and back from the stored column value.
                    object.functionType = value;
                }

            }).setPropertyName("getFunctionType").setPropertyState(new Property<FunctionEntity, PropertyState>() {
                @Override
                public PropertyState get(FunctionEntity entity) {
                    return entity.$functionType_state;
                }

                @Override
                public void set(FunctionEntity entity, PropertyState value) {
                    entity.$functionType_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new FunctionTypeConverter()).build();

    /**
     * The foreign key field: 'device'.
     */
    public static final QueryExpression<String> DEVICE_ID = new io.requery.meta.AttributeBuilder<FunctionEntity, String>("device", String.class)
            .setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(DeviceEntity.class)
            .setReferencedAttribute(new Supplier<Attribute>() {
                @Override
                public Attribute get() {
                    // Same referenced column and cascade rules as DEVICE, declared as a String, so
                    // queries can compare the stored key without loading a Device.
                    return DeviceEntity.ADDRESS;
                }
            }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(new CascadeAction[]{CascadeAction.SAVE}).setMappedAttribute(
                    new Supplier<Attribute>() {
                        @Override
                        public Attribute get() {
                            // Points at the same inverse collection as DEVICE.
                            return DeviceEntity.FUNTIONS;
                        }
                    }).build();

    /**
     * The type of the class.
     * This type represents the mapped {@link Function} class providing
     * access to meta-data about the type. It also represents each property
     * of the type.
     */
    public static final Type<FunctionEntity> $TYPE =
            new TypeBuilder<>(FunctionEntity.class, "DeviceFunction")
                    .setBaseType(Function.class).setCacheable(true).setImmutable(false).setReadOnly(false)
                    .setStateless(false).setView(false).setFactory(new Supplier<FunctionEntity>() {
                        @Override
                        public FunctionEntity get() {
                            // requery calls this factory to get a blank instance to fill from a
                            // row.
                            return new FunctionEntity();
                        }
                    }).setProxyProvider(new io.requery.util.function.Function<FunctionEntity, EntityProxy<FunctionEntity>>() {
                        @Override
                        public EntityProxy<FunctionEntity> apply(FunctionEntity entity) {
                            // Returns the entity's own proxy, so requery and the getters share one
                            // proxy.
                            return entity.$proxy;
                        }
                    }).addAttribute(DEVICE).addAttribute(FUNCTION_TYPE).
                            addAttribute(ID).addExpression(DEVICE_ID).build();

    /**
     * Must stay below $TYPE, because static fields initialise in written order and $TYPE would
     * otherwise still be null.
     */
    private static final EntityParceler<FunctionEntity> PARCELER = new EntityParceler<>($TYPE);
    public static final Parcelable.Creator<FunctionEntity> CREATOR = new Parcelable.Creator<FunctionEntity>() {
        @Override
        public FunctionEntity createFromParcel(Parcel source) {
            // Reads through the same PARCELER that writeToParcel uses, covering the attributes and
            // expression of $TYPE.
            return PARCELER.readFromParcel(source);
        }

        @Override
        public FunctionEntity[] newArray(int size) {
            return new FunctionEntity[size];
        }
    };

    /**
     * Created per instance from $TYPE; transient keeps it out of Java serialization.
     */
    private final transient EntityProxy<FunctionEntity> $proxy =
            new EntityProxy<>(this, $TYPE);
    /**
     * Holds the Device object; the stored foreign key is the device's address column, not this
     * reference.
     */
    private Device device;
    private PropertyState $device_state;
    /**
     * Stays at 0 until it is set through ID's accessor.
     */
    private int id;
    private PropertyState $id_state;
    /**
     * Holds the enum; the column value comes from FunctionTypeConverter.
     */
    private FunctionType functionType;
    private PropertyState $functionType_state;

    @Override
    public boolean equals(Object obj) {
        // Equal only to another FunctionEntity whose proxy equals this one.
        return obj instanceof FunctionEntity &&
                ((FunctionEntity) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        // Delegates to the same proxy as equals, so the two stay consistent.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored; PARCELER writes whatever $TYPE defines.
        PARCELER.writeToParcel(this, dest);
    }

    /**
     * Return the value of device.
     *
     * @return Device
     */
    @Override
    public Device getDevice() {
        // Goes through the proxy, so its state tracking applies to reads of the reference.
        return $proxy.get(DEVICE);
    }

    /**
     * Return the value of id.
     *
     * @return int
     */
    @Override
    public int getId() {
        // Read-only; id has no setter because ID is generated.
        return $proxy.get(ID);
    }

    /**
     * Return the value of functionType.
     *
     * @return FunctionType
     */
    @Override
    public FunctionType getFunctionType() {
        return $proxy.get(FUNCTION_TYPE);
    }

    /**
     * Set the value of device.
     *
     * @param device new value
     * @return this as a FunctionEntity
     */
    public FunctionEntity setDevice(Device device) {
        // Returns this, so calls can chain, e.g. new
        // FunctionEntity().setDevice(d).setFunctionType(t) gives one entity with both values set.
        $proxy.set(FunctionEntity.DEVICE, device);
        return this;

    }

    /**
     * Set the value of functionType.
     *
     * @param functionType new value
     * @return this as a FunctionEntity
     */
    public FunctionEntity setFunctionType(FunctionType functionType) {
        // Writes through the proxy and returns this for chaining; null is allowed, since the
        // attribute is nullable.
        $proxy.set(FunctionEntity.FUNCTION_TYPE, functionType);
        return this;
    }

}
