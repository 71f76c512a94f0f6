/*
 * Maps one persisted DataUsageProduct row onto requery's entity model. The row holds MAC address,
 * status, battery level, step count, firmware version, phone model and app version, plus a
 * many-to-one link to a DataUsage owner. Every getter and setter goes through the per-instance
 * EntityProxy, which reads and writes the private backing fields only through the Property objects
 * attached to the static attribute descriptors. Those descriptors carry column name, type, key,
 * nullability and foreign-key rules. The static $TYPE gathers them with a factory and a proxy
 * provider so requery can create, load and save instances. Equality, hashing and text form all
 * come from the proxy.
 */
package co.bridaro.model;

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

/**
 * Callers should change values only through the setters, since they route through $proxy and let
 * it record each change in the matching PropertyState field; the private fields are touched
 * directly only by the Property accessors below.
 */
public class DataUsageProductEntity implements DataUsageProduct, Persistable {
    
    /**
     * Unboxes the Integer the proxy returns for ID; the attribute is declared non-nullable and
     * generated, so its value is assigned by the store rather than by callers.
     */
    @Override
    public int getId() {
        return $proxy.get(ID).intValue();
    }
    
    /**
     * Query-only expression for the same dataUsage foreign-key column as DATA_USAGE, typed as the
     * raw int key instead of the DataUsage object. It has no Property, so it cannot read or write
     * an instance, and it is registered with addExpression rather than addAttribute. Deleting or
     * re-keying the referenced DataUsageEntity row cascades to this row, and saving this entity
     * also saves the referenced one.
     */
    public static final QueryExpression<Integer> DATA_USAGE_ID = new io.requery.meta.AttributeBuilder<DataUsageProductEntity, Integer>(
        "dataUsage", int.class).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(DataUsageEntity.class).setReferencedAttribute(new Supplier<Attribute>() {
        // The referenced key is fetched through a Supplier instead of being read directly, so
        // DataUsageEntity's static fields need not be initialised yet when this class's static
        // initialiser builds the descriptor.
        @Override
        public Attribute get() {
            return DataUsageEntity.ID;
        }
    }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(new CascadeAction[]{CascadeAction.SAVE}).setMappedAttribute(new Supplier<Attribute>() {
        // Names DataUsageEntity.PRODUCTS as the other side of this relationship, so the owner's
        // product collection and this foreign key describe the same link.
        @Override
        public Attribute get() {
            return DataUsageEntity.PRODUCTS;
        }
    }).build();
    
    /**
     * Navigable many-to-one attribute over the dataUsage column; it shares column name, referenced
     * key and cascade rules with DATA_USAGE_ID, so a change to one of the two should be mirrored
     * in the other.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageProductEntity, DataUsage> DATA_USAGE = new io.requery.meta.AttributeBuilder<DataUsageProductEntity, DataUsage>(
        "dataUsage", DataUsage.class).setProperty(new Property<DataUsageProductEntity, DataUsage>() {
        // These accessors read and write the backing field directly, bypassing the proxy; they are
        // what the proxy itself calls to fill and read the field.
        @Override
        public DataUsage get(DataUsageProductEntity instance) {
            return instance.dataUsage;
        }

        @Override
        public void set(DataUsageProductEntity instance, DataUsage value) {
            instance.dataUsage = value;
        }
    }).setPropertyName("getDataUsage").setPropertyState(new Property<DataUsageProductEntity, PropertyState>() {
        // Lets the proxy keep this property's status, such as loaded or modified, in
        // $dataUsage_state.
        @Override
        public PropertyState get(DataUsageProductEntity instance) {
            return instance.$dataUsage_state;
        }

        @Override
        public void set(DataUsageProductEntity instance, PropertyState value) {
            instance.$dataUsage_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(DataUsageEntity.class).setReferencedAttribute(new Supplier<Attribute>() {
        @Override
        public Attribute get() {
            return DataUsageEntity.ID;
        }
    }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(new CascadeAction[]{CascadeAction.SAVE}).setCardinality(Cardinality.MANY_TO_ONE).setMappedAttribute(new Supplier<Attribute>() {
        @Override
        public Attribute get() {
            return DataUsageEntity.PRODUCTS;
        }
    }).build();

    /**
     * May return null, since the attribute is nullable and no owner need be set.
     */
    @Override
    public DataUsage getDataUsage() {
        return $proxy.get(DATA_USAGE);
    }
    
    /**
     * Returns this so calls can be chained, e.g. entity.setDataUsage(owner).setStatus(status).
     */
    public DataUsageProductEntity setDataUsage(DataUsage dataUsage) {
        $proxy.set(DATA_USAGE, dataUsage);
        return this;
    }

    /**
     * Primary key, generated and read-only, and the class offers no setter for it; only the
     * IntProperty below writes the field.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageProductEntity, Integer> ID =
            new io.requery.meta.AttributeBuilder<DataUsageProductEntity, Integer>("id", int.class).setProperty(new IntProperty<DataUsageProductEntity>() {
                // IntProperty supplies primitive getInt and setInt alongside the boxed get and
                // set, so the proxy can move int values without boxing.
                @Override
                public int getInt(DataUsageProductEntity instance) {
                    return instance.id;
                }

                @Override
                public void setInt(DataUsageProductEntity instance, int value) {
                    instance.id = value;
                }

                @Override
                public Integer get(DataUsageProductEntity instance) {
                    return instance.id;
                }

                // The boxed setter unboxes its argument, so it needs a non-null Integer; null
                // would throw NullPointerException.
                @Override
                public void set(DataUsageProductEntity instance, Integer value) {
                    instance.id = value;
                }
            }).setPropertyName("getId").setPropertyState(new Property<DataUsageProductEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageProductEntity instance) {
                    return instance.$id_state;
                }
                @Override
                public void set(DataUsageProductEntity instance, PropertyState value) {
                    instance.$id_state = value;
                }
            }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(false).setUnique(false).build();

    @Override
    public String getMacAddress() {
        return $proxy.get(MAC_ADDRESS);
    }

    public DataUsageProductEntity setMacAddress(String macAddress) {
        $proxy.set(MAC_ADDRESS, macAddress);
        return this;
    }

    /**
     * Nullable text column with no key or uniqueness constraint, so several rows may hold the same
     * MAC address.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageProductEntity, String> MAC_ADDRESS =
            new io.requery.meta.AttributeBuilder<DataUsageProductEntity, String>("macAddress", String.class).setProperty(new Property<DataUsageProductEntity, String>() {
                @Override
                public String get(DataUsageProductEntity instance) {
                    return instance.macAddress;
                }

                @Override
                public void set(DataUsageProductEntity instance, String value) {
                    instance.macAddress = value;
                }
            }).setPropertyName("getMacAddress").setPropertyState(new Property<DataUsageProductEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageProductEntity instance) {
                    return instance.$macAddress_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, PropertyState value) {
                    instance.$macAddress_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    @Override
    public String getStatus() {
        return $proxy.get(STATUS);
    }

    public DataUsageProductEntity setStatus(String status) {
        $proxy.set(STATUS, status);
        return this;
    }

    /**
     * Nullable free-text column; no set of allowed values is enforced here.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageProductEntity, String> STATUS =
            new io.requery.meta.AttributeBuilder<DataUsageProductEntity, String>("status", String.class).setProperty(new Property<DataUsageProductEntity, String>() {
                @Override
                public String get(DataUsageProductEntity instance) {
                    return instance.status;
                }

                @Override
                public void set(DataUsageProductEntity instance, String value) {
                    instance.status = value;
                }
            }).setPropertyName("getStatus").setPropertyState(new Property<DataUsageProductEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageProductEntity instance) {
                    return instance.$status_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, PropertyState value) {
                    instance.$status_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    /**
     * Unboxes the stored Integer; unlike the String attributes, BATTERY_LEVEL is non-nullable.
     */
    @Override
    public int getBatteryLevel() {
        return $proxy.get(BATTERY_LEVEL).intValue();
    }

    /**
     * The int is autoboxed to Integer before the proxy stores it.
     */
    public DataUsageProductEntity setBatteryLevel(int batteryLevel) {
        $proxy.set(BATTERY_LEVEL, batteryLevel);
        return this;
    }

    /**
     * Non-nullable int column with no range check here, so any int, including negatives, is
     * accepted.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageProductEntity, Integer> BATTERY_LEVEL =
            new io.requery.meta.AttributeBuilder<DataUsageProductEntity, Integer>("batteryLevel", int.class).setProperty(new IntProperty<DataUsageProductEntity>() {
                @Override
                public int getInt(DataUsageProductEntity instance) {
                    return instance.batteryLevel;
                }

                @Override
                public void setInt(DataUsageProductEntity instance, int value) {
                    instance.batteryLevel = value;
                }

                @Override
                public Integer get(DataUsageProductEntity instance) {
                    return instance.batteryLevel;
                }

                @Override
                public void set(DataUsageProductEntity instance, Integer value) {
                    instance.batteryLevel = value;
                }
            }).setPropertyName("getBatteryLevel").setPropertyState(new Property<DataUsageProductEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageProductEntity instance) {
                    return instance.$batteryLevel_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, PropertyState value) {
                    instance.$batteryLevel_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

    @Override
    public int getStepCount() {
        return $proxy.get(STEP_COUNT).intValue();
    }

    public DataUsageProductEntity setStepCount(int stepCount) {
        $proxy.set(STEP_COUNT, stepCount);
        return this;
    }

    /**
     * Same non-nullable int pattern as batteryLevel, with no bounds enforced.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageProductEntity, Integer> STEP_COUNT =
            new io.requery.meta.AttributeBuilder<DataUsageProductEntity, Integer>("stepCount", int.class).setProperty(new IntProperty<DataUsageProductEntity>() {
                @Override
                public int getInt(DataUsageProductEntity instance) {
                    return instance.stepCount;
                }

                @Override
                public void setInt(DataUsageProductEntity instance, int value) {
                    instance.stepCount = value;
                }

                @Override
                public Integer get(DataUsageProductEntity instance) {
                    return instance.stepCount;
                }

                @Override
                public void set(DataUsageProductEntity instance, Integer value) {
                    instance.stepCount = value;
                }
            }).setPropertyName("getStepCount").setPropertyState(new Property<DataUsageProductEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageProductEntity instance) {
                    return instance.$stepCount_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, PropertyState value) {
                    instance.$stepCount_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

    /**
     * Returned as a plain int; the column is non-nullable, so there is no null case for callers to
     * handle.
     */
    @Override
    public int getFirmwareVersion() {
        return $proxy.get(FIRMWARE_VERSION).intValue();
    }

    public DataUsageProductEntity setFirmwareVersion(int firmwareVersion) {
        $proxy.set(FIRMWARE_VERSION, firmwareVersion);
        return this;
    }

    public static final io.requery.meta.QueryAttribute<DataUsageProductEntity, Integer> FIRMWARE_VERSION =
            new io.requery.meta.AttributeBuilder<DataUsageProductEntity, Integer>("firmwareVersion", int.class).setProperty(new IntProperty<DataUsageProductEntity>() {
                @Override
                public int getInt(DataUsageProductEntity instance) {
                    return instance.firmwareVersion;
                }

                @Override
                public void setInt(DataUsageProductEntity instance, int value) {
                    instance.firmwareVersion = value;
                }

                @Override
                public Integer get(DataUsageProductEntity instance) {
                    return instance.firmwareVersion;
                }

                @Override
                public void set(DataUsageProductEntity instance, Integer value) {
                    instance.firmwareVersion = value;
                }
            }).setPropertyName("getFirmwareVersion").setPropertyState(new Property<DataUsageProductEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageProductEntity instance) {
                    return instance.$firmwareVersion_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, PropertyState value) {
                    instance.$firmwareVersion_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

    @Override
    public String getPhoneModel() {
        return $proxy.get(PHONE_MODEL);
    }

    public DataUsageProductEntity setPhoneModel(String phoneModel) {
        $proxy.set(PHONE_MODEL, phoneModel);
        return this;
    }

    /**
     * Nullable String column, so the value may be absent on a row, as may appVersion.
     */
    public static final io.requery.meta.QueryAttribute<DataUsageProductEntity, String> PHONE_MODEL =
            new io.requery.meta.AttributeBuilder<DataUsageProductEntity, String>("phoneModel", String.class).setProperty(new Property<DataUsageProductEntity, String>() {
                @Override
                public String get(DataUsageProductEntity instance) {
                    return instance.phoneModel;
                }

                @Override
                public void set(DataUsageProductEntity instance, String value) {
                    instance.phoneModel = value;
                }
            }).setPropertyName("getPhoneModel").setPropertyState(new Property<DataUsageProductEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageProductEntity instance) {
                    return instance.$phoneModel_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, PropertyState value) {
                    instance.$phoneModel_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    @Override
    public String getAppVersion() {
        return $proxy.get(APP_VERSION);
    }

    public DataUsageProductEntity setAppVersion(String appVersion) {
        $proxy.set(APP_VERSION, appVersion);
        return this;
    }

    public static final io.requery.meta.QueryAttribute<DataUsageProductEntity, String> APP_VERSION =
            new io.requery.meta.AttributeBuilder<DataUsageProductEntity, String>("appVersion", String.class).setProperty(new Property<DataUsageProductEntity, String>() {
                @Override
                public String get(DataUsageProductEntity instance) {
                    return instance.appVersion;
                }

                @Override
                public void set(DataUsageProductEntity instance, String value) {
                    instance.appVersion = value;
                }
            }).setPropertyName("getAppVersion").setPropertyState(new Property<DataUsageProductEntity, PropertyState>() {
                @Override
                public PropertyState get(DataUsageProductEntity instance) {
                    return instance.$appVersion_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, PropertyState value) {
                    instance.$appVersion_state = value;
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    /**
     * Entity metadata named DataUsageProduct, with DataUsageProduct as its base type and cacheable
     * instances. It must stay declared after every attribute it adds, because static fields
     * initialise in textual order and an attribute declared later would still be null when
     * addAttribute runs.
     */
    public static final Type<DataUsageProductEntity> $TYPE =
            new TypeBuilder<DataUsageProductEntity>(DataUsageProductEntity.class, "DataUsageProduct")
                    .setBaseType(DataUsageProduct.class).setCacheable(true)
                    .setImmutable(false)
                    .setReadOnly(false)
                    .setStateless(false)
                    .setView(false)
                    .setFactory(new Supplier<DataUsageProductEntity>() {
                        // Factory for empty instances; each new instance builds its own proxy from
                        // $TYPE.
                        @Override
                        public DataUsageProductEntity get() {
                            return new DataUsageProductEntity();
                        }
                    })
                    .setProxyProvider(new io.requery.util.function.Function<DataUsageProductEntity, EntityProxy<DataUsageProductEntity>>() {
                        // Exposes an instance's private proxy to code that holds only the type
                        // metadata.
                        @Override
                        public EntityProxy<DataUsageProductEntity> apply(DataUsageProductEntity entity) {
                            return entity.$proxy;
                        }
                    })
                    .addAttribute((Attribute) STATUS)
                    .addAttribute((Attribute) FIRMWARE_VERSION)
                    .addAttribute((Attribute) STEP_COUNT)
                    .addAttribute((Attribute) DATA_USAGE)
                    .addAttribute((Attribute) ID)
                    .addAttribute((Attribute) BATTERY_LEVEL)
                    .addAttribute((Attribute) PHONE_MODEL)
                    .addAttribute((Attribute) APP_VERSION)
                    .addAttribute((Attribute) MAC_ADDRESS)
                    .addExpression(DATA_USAGE_ID)
                    .build();
    /**
     * One proxy per instance, created during construction from $TYPE; transient, so Java
     * serialization skips it. Class initialisation completes $TYPE before any instance can exist,
     * so the proxy never sees a null type.
     */
    private final transient EntityProxy<DataUsageProductEntity> $proxy = new EntityProxy<>(this, $TYPE);
    /**
     * Backing values, read and written only through the Property objects of the matching
     * attributes.
     */
    private DataUsage dataUsage;
    private int id;
    private String macAddress;
    private String status;
    private int batteryLevel;
    private int stepCount;
    private int firmwareVersion;
    private String phoneModel;
    private String appVersion;
    /**
     * One PropertyState per attribute, managed by the proxy through the state accessors; each
     * starts as null.
     */
    private PropertyState $dataUsage_state;
    private PropertyState $id_state;
    private PropertyState $macAddress_state;
    private PropertyState $status_state;
    private PropertyState $batteryLevel_state;
    private PropertyState $stepCount_state;
    private PropertyState $firmwareVersion_state;
    private PropertyState $phoneModel_state;
    private PropertyState $appVersion_state;
    /**
     * Two entities are equal only when both are DataUsageProductEntity instances whose proxies are
     * equal; another DataUsageProduct implementation is never equal to this one.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DataUsageProductEntity && ((DataUsageProductEntity) o).$proxy.equals($proxy);
    }
    /**
     * Hash comes from the same proxy that equals uses, so equal entities hash alike.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }
    /**
     * Text form is whatever the proxy produces.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }
}
