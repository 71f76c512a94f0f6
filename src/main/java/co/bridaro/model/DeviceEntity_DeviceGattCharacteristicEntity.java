/*
 * Describes one row of the Device_GattCharacteristic join table, which links a device to a GATT
 * characteristic for requery. DEVICE_ID and GATT_CHARACTERISTIC_ID are both marked as key, so the
 * pair forms the row's identity. Each is also a foreign key that follows its referenced row on
 * delete and update. $TYPE lists the two attributes and supplies a factory and a way to reach each
 * instance's proxy. Every getter, setter, equals, hashCode and toString goes through the
 * per-instance $proxy, which touches the inherited fields and their state slots only via the
 * Property objects registered on each attribute.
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

public class DeviceEntity_DeviceGattCharacteristicEntity
  extends AbstractDeviceEntity_DeviceGattCharacteristicEntity
  implements Persistable
{
  // Join column referencing the device's address
  public static final QueryAttribute<DeviceEntity_DeviceGattCharacteristicEntity, String> DEVICE_ID =
    new AttributeBuilder<DeviceEntity_DeviceGattCharacteristicEntity, String>("DeviceId", String.class)
      .setProperty(new Property<DeviceEntity_DeviceGattCharacteristicEntity, String>() {
        // Reads and writes the inherited DeviceId field directly; the value is the referenced
        // device's address string, not a device object.
        @Override
        public String get(DeviceEntity_DeviceGattCharacteristicEntity entity) {
          return entity.DeviceId;
        }

        @Override
        public void set(DeviceEntity_DeviceGattCharacteristicEntity entity, String value) {
          entity.DeviceId = value;
        }
      })
      .setPropertyName("DeviceId")
      .setPropertyState(new Property<DeviceEntity_DeviceGattCharacteristicEntity, PropertyState>() {
        // Gives the proxy a place to keep the PropertyState of DeviceId, separate from the value
        // itself.
        @Override
        public PropertyState get(DeviceEntity_DeviceGattCharacteristicEntity entity) {
          return entity.$DeviceId_state;
        }

        @Override
        public void set(DeviceEntity_DeviceGattCharacteristicEntity entity, PropertyState state) {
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
        // Returning the attribute from a Supplier defers reading DeviceEntity.ADDRESS until the
        // supplier is called, so neither class's static fields depend on the other being
        // initialised first. With CASCADE on delete and update, removing a device deletes its join
        // rows, and changing its address rewrites DeviceId in them.
        @Override
        public Attribute get() {
          return DeviceEntity.ADDRESS;
        }
      })
      .setDeleteAction(ReferentialAction.CASCADE)
      .setUpdateAction(ReferentialAction.CASCADE)
      .build();
  
  // Join column referencing the GATT characteristic's UUID
  public static final QueryAttribute<DeviceEntity_DeviceGattCharacteristicEntity, UUID> GATT_CHARACTERISTIC_ID =
    new AttributeBuilder<DeviceEntity_DeviceGattCharacteristicEntity, UUID>("GattCharacteristicId", UUID.class)
      .setProperty(new Property<DeviceEntity_DeviceGattCharacteristicEntity, UUID>() {
        @Override
        public UUID get(DeviceEntity_DeviceGattCharacteristicEntity entity) {
          return entity.GattCharacteristicId;
        }

        @Override
        public void set(DeviceEntity_DeviceGattCharacteristicEntity entity, UUID uuid) {
          entity.GattCharacteristicId = uuid;
        }
      })
      .setPropertyName("GattCharacteristicId")
      .setPropertyState(new Property<DeviceEntity_DeviceGattCharacteristicEntity, PropertyState>() {
        @Override
        public PropertyState get(DeviceEntity_DeviceGattCharacteristicEntity entity) {
          return entity.$GattCharacteristicId_state;
        }

        @Override
        public void set(DeviceEntity_DeviceGattCharacteristicEntity entity, PropertyState state) {
          entity.$GattCharacteristicId_state = state;
        }
      })
      .setKey(true)
      .setGenerated(false)
      .setReadOnly(false)
      .setLazy(false)
      .setNullable(true)
      .setUnique(false)
      .setForeignKey(true)
      .setReferencedClass(DeviceGattCharacteristicEntity.class)
      .setReferencedAttribute(new Supplier<Attribute>() {
        // Points at DeviceGattCharacteristicEntity.UUID, the characteristic's key; the cascades
        // mean deleting a characteristic drops its links and changing its UUID rewrites them here.
        @Override
        public Attribute get() {
          return DeviceGattCharacteristicEntity.UUID;
        }
      })
      .setDeleteAction(ReferentialAction.CASCADE)
      .setUpdateAction(ReferentialAction.CASCADE)
      .build();
  
  /**
   * Must stay below DEVICE_ID and GATT_CHARACTERISTIC_ID: static initialisers run in textual
   * order, so declaring $TYPE first would hand addAttribute two null values. Together the two key
   * attributes form a composite key, so two instances with the same device address and
   * characteristic UUID name the same row.
   */
  public static final Type<DeviceEntity_DeviceGattCharacteristicEntity> $TYPE =
    new TypeBuilder<>(DeviceEntity_DeviceGattCharacteristicEntity.class, "Device_GattCharacteristic")
      .setBaseType(AbstractDeviceEntity_DeviceGattCharacteristicEntity.class)
      .setCacheable(true)
      .setImmutable(false)
      .setReadOnly(false)
      .setStateless(false)
      .setView(false)
      .setFactory(new Supplier<DeviceEntity_DeviceGattCharacteristicEntity>() {
        // Lets requery build an empty instance when it materialises a row; the instance's $proxy
        // comes from its own field initialiser.
        @Override
        public DeviceEntity_DeviceGattCharacteristicEntity get() {
          return new DeviceEntity_DeviceGattCharacteristicEntity();
        }
      })
      .setProxyProvider(new io.requery.util.function.Function<DeviceEntity_DeviceGattCharacteristicEntity, EntityProxy<DeviceEntity_DeviceGattCharacteristicEntity>>() {
        @Override
        public EntityProxy<DeviceEntity_DeviceGattCharacteristicEntity> apply(DeviceEntity_DeviceGattCharacteristicEntity entity) {
          return entity.$proxy;
        }
      })
      .addAttribute((Attribute) DeviceEntity_DeviceGattCharacteristicEntity.GATT_CHARACTERISTIC_ID)
      .addAttribute((Attribute) DeviceEntity_DeviceGattCharacteristicEntity.DEVICE_ID)
      .build();
  
  /**
   * One proxy per instance, bound to $TYPE; it is transient, so Java serialisation skips it.
   */
  private final transient EntityProxy<DeviceEntity_DeviceGattCharacteristicEntity> $proxy =
    new EntityProxy<>(this, DeviceEntity_DeviceGattCharacteristicEntity.$TYPE);
  private PropertyState $DeviceId_state;
  private PropertyState $GattCharacteristicId_state;
  
  @Override
  public boolean equals(Object o) {
    // Delegates to the two proxies, so equality follows EntityProxy rather than object identity;
    // null or any other class yields false through instanceof.
    return o instanceof DeviceEntity_DeviceGattCharacteristicEntity && ((DeviceEntity_DeviceGattCharacteristicEntity) o).$proxy.equals($proxy);
  }
  
  public String getDeviceId() {
    // Goes through the proxy instead of reading the field, so reads pass through the same state
    // tracking as writes.
    return $proxy.get(DEVICE_ID);
  }
  
  public void setDeviceId(String value) {
    // Writing through the proxy stores the value with the DEVICE_ID Property and updates
    // $DeviceId_state, which a plain field assignment would bypass.
    $proxy.set(DEVICE_ID, value);
  }
  
  public UUID getGattCharacteristicId() {
    return $proxy.get(GATT_CHARACTERISTIC_ID);
  }
  
  public void setGattCharacteristicId(UUID value) {
    $proxy.set(GATT_CHARACTERISTIC_ID, value);
  }
  
  @Override
  public int hashCode() {
    // Taken from the proxy, so instances that are equal under equals also share a hash code.
    return $proxy.hashCode();
  }
  
  @Override
  public String toString() {
    return $proxy.toString();
  }
}
