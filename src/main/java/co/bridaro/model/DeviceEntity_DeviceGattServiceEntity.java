/*
 * Models one row of the Device_GattService join table, tying a device address to a GATT service
 * UUID for requery. The two columns are keys together and foreign keys that follow their
 * referenced rows on delete and update. $TYPE registers both attributes with a factory and a way
 * to reach each instance's $proxy. The getters, setters, equals, hashCode and toString all route
 * through that proxy, which reaches the inherited fields and their state slots only via the
 * Property objects set on each attribute.
 */
package co.bridaro.model;

import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.QueryAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.PropertyState;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.util.function.Supplier;
import io.requery.ReferentialAction;
import io.requery.Persistable;

import java.util.UUID;

public class DeviceEntity_DeviceGattServiceEntity
  extends AbstractDeviceEntity_DeviceGattServiceEntity
  implements Persistable
{
  // Join column referencing the device's address
  public static final QueryAttribute<DeviceEntity_DeviceGattServiceEntity, String> DEVICE_ID =
    new AttributeBuilder<DeviceEntity_DeviceGattServiceEntity, String>("DeviceId", String.class)
      .setProperty(new Property<DeviceEntity_DeviceGattServiceEntity, String>() {
        // Moves the device address between the proxy and the inherited DeviceId field with no
        // conversion.
        @Override
        public String get(DeviceEntity_DeviceGattServiceEntity entity) {
          return entity.DeviceId;
        }

        @Override
        public void set(DeviceEntity_DeviceGattServiceEntity entity, String value) {
          entity.DeviceId = value;
        }
      })
      .setPropertyName("DeviceId")
      .setPropertyState(new Property<DeviceEntity_DeviceGattServiceEntity, PropertyState>() {
        @Override
        public PropertyState get(DeviceEntity_DeviceGattServiceEntity entity) {
          return entity.$DeviceId_state;
        }

        @Override
        public void set(DeviceEntity_DeviceGattServiceEntity entity, PropertyState state) {
          entity.$DeviceId_state = state;
        }
      })
      .setKey(true)
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setForeignKey(true)
      .setReferencedClass(DeviceEntity.class)
      .setReferencedAttribute(new Supplier<Attribute>() {
        // Supplied lazily, so DeviceEntity.ADDRESS is looked up only when requery calls get, not
        // while this class initialises. With CASCADE, deleting a device or changing its address
        // deletes or updates its rows here.
        @Override
        public Attribute get() {
          return DeviceEntity.ADDRESS;
        }
      })
      .setDeleteAction(ReferentialAction.CASCADE)
      .setUpdateAction(ReferentialAction.CASCADE)
      .build();
  
  // Join column referencing the GATT service's UUID
  public static final QueryAttribute<DeviceEntity_DeviceGattServiceEntity, UUID> GATT_SERVICE_ID =
    new AttributeBuilder<DeviceEntity_DeviceGattServiceEntity, UUID>("GattServiceId", UUID.class)
      .setProperty(new Property<DeviceEntity_DeviceGattServiceEntity, UUID>() {
        @Override
        public UUID get(DeviceEntity_DeviceGattServiceEntity entity) {
          return entity.GattServiceId;
        }

        @Override
        public void set(DeviceEntity_DeviceGattServiceEntity entity, UUID uuid) {
          entity.GattServiceId = uuid;
        }
      })
      .setPropertyName("GattServiceId")
      .setPropertyState(new Property<DeviceEntity_DeviceGattServiceEntity, PropertyState>() {
        // The separate $GattServiceId_state slot lets the proxy track GattServiceId independently
        // of DeviceId.
        @Override
        public PropertyState get(DeviceEntity_DeviceGattServiceEntity entity) {
          return entity.$GattServiceId_state;
        }

        @Override
        public void set(DeviceEntity_DeviceGattServiceEntity entity, PropertyState state) {
          entity.$GattServiceId_state = state;
        }
      })
      .setKey(true)
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setForeignKey(true)
      .setReferencedClass(DeviceGattServiceEntity.class)
      .setReferencedAttribute(new Supplier<Attribute>() {
        // Targets DeviceGattServiceEntity.UUID, the service key; deleting a service therefore
        // removes all its device links, and changing its UUID rewrites GattServiceId.
        @Override
        public Attribute get() {
          return DeviceGattServiceEntity.UUID;
        }
      })
      .setDeleteAction(ReferentialAction.CASCADE)
      .setUpdateAction(ReferentialAction.CASCADE)
      .build();
  
  /**
   * Keep this after both attribute fields: static fields initialise in source order, and
   * addAttribute would otherwise receive null. Example: a device at address A linked to services
   * S1 and S2 gives two rows, (A, S1) and (A, S2), each a distinct composite key.
   */
  public static final Type<DeviceEntity_DeviceGattServiceEntity> $TYPE =
    new TypeBuilder<>(DeviceEntity_DeviceGattServiceEntity.class, "Device_GattService")
      .setBaseType(AbstractDeviceEntity_DeviceGattServiceEntity.class)
      .setCacheable(true)
      .setImmutable(false)
      .setReadOnly(false)
      .setStateless(false)
      .setView(false)
      .setFactory(new Supplier<DeviceEntity_DeviceGattServiceEntity>() {
        // Creates blank instances for rows read from the database.
        @Override
        public DeviceEntity_DeviceGattServiceEntity get() {
          return new DeviceEntity_DeviceGattServiceEntity();
        }
      })
      .setProxyProvider(new io.requery.util.function.Function<DeviceEntity_DeviceGattServiceEntity, EntityProxy<DeviceEntity_DeviceGattServiceEntity>>() {
        @Override
        public EntityProxy<DeviceEntity_DeviceGattServiceEntity> apply(DeviceEntity_DeviceGattServiceEntity entity) {
          return entity.$proxy;
        }
      })
      .addAttribute((Attribute) DeviceEntity_DeviceGattServiceEntity.GATT_SERVICE_ID)
      .addAttribute((Attribute) DeviceEntity_DeviceGattServiceEntity.DEVICE_ID)
      .build();
  
  /**
   * Built per instance from $TYPE, which is already set before any instance exists because static
   * initialisation completes first.
   */
  private final transient EntityProxy<DeviceEntity_DeviceGattServiceEntity> $proxy =
    new EntityProxy<>(this, DeviceEntity_DeviceGattServiceEntity.$TYPE);
  private PropertyState $DeviceId_state;
  private PropertyState $GattServiceId_state;
  
  @Override
  public boolean equals(Object o) {
    // Equal only to another instance of this class whose proxy is equal; instanceof also rejects
    // null.
    return o instanceof DeviceEntity_DeviceGattServiceEntity && ((DeviceEntity_DeviceGattServiceEntity) o).$proxy.equals($proxy);
  }
  
  public String getDeviceId() {
    return $proxy.get(DEVICE_ID);
  }
  
  public void setDeviceId(String value) {
    $proxy.set(DEVICE_ID, value);
  }
  
  public UUID getGattServiceId() {
    // Returns the service UUID held by the proxy; it is a UUID key, not a loaded service entity.
    return $proxy.get(GATT_SERVICE_ID);
  }
  
  public void setGattServiceId(UUID value) {
    // Setting through the proxy records the change in $GattServiceId_state.
    $proxy.set(GATT_SERVICE_ID, value);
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
