/*
 * Holds the persistence metadata and proxy-backed accessors for a GATT service entity that extends
 * DeviceGattService. Three static attribute descriptors each tie a field and its PropertyState
 * slot to the store through anonymous Property accessors. $TYPE bundles the descriptors with a
 * factory and a proxy provider. Every instance owns an EntityProxy built from $TYPE. The public
 * getters, the setter, equals, hashCode and toString all route through that proxy instead of
 * touching the fields directly.
 */
package co.bridaro.model;

import io.requery.meta.Attribute;
import io.requery.meta.Cardinality;
import io.requery.meta.QueryAttribute;
import io.requery.meta.SetAttributeBuilder;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.CascadeAction;
import io.requery.proxy.PropertyState;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.util.function.Supplier;
import io.requery.Persistable;

import java.util.Set;
import java.util.UUID;

public class DeviceGattServiceEntity extends DeviceGattService implements Persistable {
    /** The attribute definition for {@link DeviceGattServiceEntity#gattCharacteristic}. */
    public static final Attribute<DeviceGattServiceEntity, Set<DeviceGattCharacteristicEntity>>
    GATT_CHARACTERISTIC = new SetAttributeBuilder<DeviceGattServiceEntity, Set<DeviceGattCharacteristicEntity>, DeviceGattCharacteristicEntity>("gattCharacteristic",
            Set.class, DeviceGattCharacteristicEntity.class)
            .setProperty(new Property<DeviceGattServiceEntity, Set<DeviceGattCharacteristicEntity>>() {
                // These accessors touch the field directly. getGattCharacteristic goes through the
                // proxy instead, and the proxy reaches the field by way of this pair.
                @Override public Set<DeviceGattCharacteristicEntity> get(DeviceGattServiceEntity instance) {
                    return instance.gattCharacteristic;
                }
                @Override public void set(DeviceGattServiceEntity instance, Set<DeviceGattCharacteristicEntity> value) {
                    instance.gattCharacteristic = value;
                }
            }).setPropertyName("gattCharacteristic").setPropertyState(new Property<DeviceGattServiceEntity, PropertyState>() {
                // Each attribute has its own PropertyState slot. The proxy reads and writes it
                // here, so the attribute's state is tracked apart from its value.
                @Override public PropertyState get(DeviceGattServiceEntity instance) {
                    return instance.$gattCharacteristic_state;
                }
                @Override public void set(DeviceGattServiceEntity instance, PropertyState value) {
                    instance.$gattCharacteristic_state = value;
                }
            }).setGenerated(false).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false).setCascadeAction(new CascadeAction[]{CascadeAction.SAVE}).setCardinality(Cardinality.ONE_TO_MANY).setMappedAttribute(
                    new Supplier<Attribute>() {
                // Handing back the inverse side through a Supplier delays the read of
                // DeviceGattCharacteristicEntity.GATT_SERVICE until the supplier is called.
                // Building this attribute therefore does not need that class's static fields to be
                // ready yet. The relation is one-to-many, and saves cascade to the
                // characteristics.
                @Override public Attribute get() {
                    return DeviceGattCharacteristicEntity.GATT_SERVICE;
                }
            }).build();

    /** The attribute definition for {@link DeviceGattServiceEntity#uuid}. */
    public static final QueryAttribute<DeviceGattServiceEntity,UUID>
    UUID = new io.requery.meta.AttributeBuilder<DeviceGattServiceEntity, UUID>("uuid", UUID.class)
            .setProperty(new Property<DeviceGattServiceEntity, UUID>() {
                // The constant is named UUID, the same as java.util.UUID. In type positions such
                // as UUID.class or a return type, the name means the class. In expressions such as
                // $proxy.get(UUID), it means this attribute. This attribute is the key and is not
                // marked generated, so its value comes from setUuid.
                @Override public UUID get(DeviceGattServiceEntity instance) {
                    return instance.uuid;
                }
                @Override public void set(DeviceGattServiceEntity instance, UUID value) {
                    instance.uuid = value;
                }
            }).setPropertyName("uuid").setPropertyState(new Property<DeviceGattServiceEntity, PropertyState>() {
                @Override public PropertyState get(DeviceGattServiceEntity instance) {
                    return instance.$uuid_state;
                }
                @Override public void set(DeviceGattServiceEntity instance, PropertyState value) {
                    instance.$uuid_state = value;
                }
            }).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    /** The attribute definition for {@link DeviceGattServiceEntity#device}. */
    public static final Attribute<DeviceGattServiceEntity, Set<DeviceEntity>>
    DEVICE = new SetAttributeBuilder<DeviceGattServiceEntity, Set<DeviceEntity>, DeviceEntity>("device", Set.class, DeviceEntity.class).setProperty(
            new Property<DeviceGattServiceEntity, Set<DeviceEntity>>() {
                @Override public Set<DeviceEntity> get(DeviceGattServiceEntity instance) {
                    return instance.device;
                }
                @Override public void set(DeviceGattServiceEntity instance, Set<DeviceEntity> value) {
                    instance.device = value;
                }
            }).setPropertyName("device").setPropertyState(new Property<DeviceGattServiceEntity, PropertyState>() {
        // The DEVICE attribute is many-to-many and is linked through the
        // DeviceEntity_DeviceGattServiceEntity referenced class. Its inverse is
        // DeviceEntity.GATT_SERVICE, supplied lazily like the characteristic mapping. The
        // attribute is marked read-only, and no setter for it is declared in this class.
        @Override public PropertyState get(DeviceGattServiceEntity instance) {
            return instance.$device_state;
        }
        @Override public void set(DeviceGattServiceEntity instance, PropertyState value) {
            instance.$device_state = value;
        }
    }).setGenerated(false).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false).setCascadeAction(new CascadeAction[]{CascadeAction.SAVE})
            .setCardinality(Cardinality.MANY_TO_MANY).setReferencedClass(DeviceEntity_DeviceGattServiceEntity.class)
            .setMappedAttribute(new Supplier<Attribute>() {
        @Override public Attribute get() {
            return DeviceEntity.GATT_SERVICE;
        }
    }).build();


    /**
     * Declared after the three attributes it registers. Static fields initialise in text order, so
     * placed any earlier it would register nulls. UUID is declared as QueryAttribute and is cast to Attribute to be
     * passed here.
     */
    public static final Type<DeviceGattServiceEntity> $TYPE =
            new TypeBuilder<>(DeviceGattServiceEntity.class, "GattService")
                    .setBaseType(DeviceGattService.class).setCacheable(true)
            .setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<DeviceGattServiceEntity>() {
            // Supplies blank instances through the public no-argument constructor. Each instance
            // gets its own proxy from the field initialiser.
            @Override public DeviceGattServiceEntity get() {
                return new DeviceGattServiceEntity();
            }
        }).setProxyProvider(new io.requery.util.function.Function<DeviceGattServiceEntity, EntityProxy<DeviceGattServiceEntity>>() {
            @Override public EntityProxy<DeviceGattServiceEntity> apply(DeviceGattServiceEntity entity) {
                // Lets code that holds only $TYPE reach an instance's private proxy.
                return entity.$proxy;
            }
        }).addAttribute(DeviceGattServiceEntity.DEVICE).addAttribute(DeviceGattServiceEntity.GATT_CHARACTERISTIC)
                .addAttribute((Attribute) DeviceGattServiceEntity.UUID).build();

    /**
     * Instance initialisers run after all static fields, so $TYPE is already built when this proxy
     * is created. Because the field is transient, Java serialisation leaves the proxy out.
     */
    private final transient EntityProxy<DeviceGattServiceEntity> $proxy =
            new EntityProxy<>(this, $TYPE);
    /**
     * These are state slots for the three attributes. They are read and written only through the
     * setPropertyState accessors above.
     */
    private PropertyState $device_state;
    private PropertyState $gattCharacteristic_state;
    private PropertyState $uuid_state;

    public DeviceGattServiceEntity() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        // Equality is delegated to the two proxies, and hashCode delegates the same way, so the
        // two methods stay consistent. A null or non-entity argument gives false.
        return o instanceof DeviceGattServiceEntity &&
                ((DeviceGattServiceEntity) o).$proxy.equals($proxy);
    }

    public Set<DeviceEntity> getDevice() {
        // The read goes through the proxy, which reaches the field via the DEVICE property
        // accessor.
        return $proxy.get(DEVICE);
    }

    public Set<DeviceGattCharacteristicEntity> getGattCharacteristic() {
        return $proxy.get(GATT_CHARACTERISTIC);
    }

    public UUID getUuid() {
        return $proxy.get(UUID);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    public DeviceGattServiceEntity setUuid(UUID value) {
        // The write goes through the proxy and the UUID attribute's accessors rather than straight
        // to the field. Returning this lets calls be chained.
        $proxy.set(UUID, value);
        return this;
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
