package co.bridaro.model;

import g.a.b1.a_2;
import g.a.b1.b_2;
import g.a.b1.p_2;
import g.a.b1.t;
import g.a.b1.u;
import g.a.c1.a0;
import g.a.c1.i_2;
import g.a.c1.y;
import g.a.i1.o.d_2;
import g.a.k0;
import g.a.x;

import java.util.UUID;

/**
 * One row of the join table that pairs a device with a GATT characteristic. Each instance holds
 * one DeviceId and one GattCharacteristicId.
 */
public class DeviceEntity_DeviceGattCharacteristicEntity
  extends AbstractDeviceEntity_DeviceGattCharacteristicEntity
  implements x
{
  // Join column referencing the device's address
  public static final p_2<DeviceEntity_DeviceGattCharacteristicEntity, String> DEVICE_ID =
    new b_2<>("DeviceId", String.class)
      .b(new y<DeviceEntity_DeviceGattCharacteristicEntity, String>() {
        // These accessors touch the field directly. Callers go through getDeviceId and
        // setDeviceId, which route through $proxy.
        @Override
        public String get(DeviceEntity_DeviceGattCharacteristicEntity entity) {
          return entity.DeviceId;
        }

        @Override
        public void set(DeviceEntity_DeviceGattCharacteristicEntity entity, String value) {
          entity.DeviceId = value;
        }
      })
      .i("DeviceId")
      .c(new y<DeviceEntity_DeviceGattCharacteristicEntity, a0>() {
        @Override
        public a0 get(DeviceEntity_DeviceGattCharacteristicEntity entity) {
          return entity.$DeviceId_state;
        }

        @Override
        public void set(DeviceEntity_DeviceGattCharacteristicEntity entity, a0 state) {
          entity.$DeviceId_state = state;
        }
      })
      .d(true)
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .a(true)
      .a(DeviceEntity.class)
      .c(new d_2<a_2>() {
        // The referenced column comes from a supplier, so DeviceEntity.ADDRESS is read only when
        // get runs, not while this class initializes. This lets the classes' static fields refer
        // to each other without reading null.
        @Override
        public a_2 get() {
          return DeviceEntity.ADDRESS;
        }
      })
      .a(k0.CASCADE)
      .b(k0.CASCADE)
      .V();
  
  // Join column referencing the GATT characteristic's UUID
  public static final p_2<DeviceEntity_DeviceGattCharacteristicEntity, UUID> GATT_CHARACTERISTIC_ID =
    new b_2<>("GattCharacteristicId", UUID.class)
      .b(new y<DeviceEntity_DeviceGattCharacteristicEntity, UUID>() {
        @Override
        public UUID get(DeviceEntity_DeviceGattCharacteristicEntity entity) {
          return entity.GattCharacteristicId;
        }

        @Override
        public void set(DeviceEntity_DeviceGattCharacteristicEntity entity, UUID uuid) {
          entity.GattCharacteristicId = uuid;
        }
      })
      .i("GattCharacteristicId")
      .c(new y<DeviceEntity_DeviceGattCharacteristicEntity, a0>() {
        @Override
        public a0 get(DeviceEntity_DeviceGattCharacteristicEntity entity) {
          return entity.$GattCharacteristicId_state;
        }

        @Override
        public void set(DeviceEntity_DeviceGattCharacteristicEntity entity, a0 state) {
          entity.$GattCharacteristicId_state = state;
        }
      })
      .d(true)
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .a(true)
      .a(DeviceGattCharacteristicEntity.class)
      .c(new d_2<a_2>() {
        // This supplier defers reading DeviceGattCharacteristicEntity.UUID in the same way as the
        // DeviceEntity.ADDRESS supplier above.
        @Override
        public a_2 get() {
          return DeviceGattCharacteristicEntity.UUID;
        }
      })
      .a(k0.CASCADE)
      .b(k0.CASCADE)
      .V();
  
  /**
   * Keep this below DEVICE_ID and GATT_CHARACTERISTIC_ID. Static fields initialize in text order,
   * so moving it up would register null columns.
   */
  public static final t<DeviceEntity_DeviceGattCharacteristicEntity> $TYPE =
    new u<>(DeviceEntity_DeviceGattCharacteristicEntity.class, "Device_GattCharacteristic")
      .a(AbstractDeviceEntity_DeviceGattCharacteristicEntity.class)
      .a(true)
      .b(false)
      .c(false)
      .d(false)
      .e(false)
      .b(new d_2<DeviceEntity_DeviceGattCharacteristicEntity>() {
        @Override
        public DeviceEntity_DeviceGattCharacteristicEntity get() {
          return new DeviceEntity_DeviceGattCharacteristicEntity();
        }
      })
      .b(new g.a.i1.o.b_2<DeviceEntity_DeviceGattCharacteristicEntity, i_2<DeviceEntity_DeviceGattCharacteristicEntity>>() {
        @Override
        public i_2<DeviceEntity_DeviceGattCharacteristicEntity> apply(DeviceEntity_DeviceGattCharacteristicEntity entity) {
          return entity.$proxy;
        }
      })
      .a((a_2) DeviceEntity_DeviceGattCharacteristicEntity.GATT_CHARACTERISTIC_ID)
      .a((a_2) DeviceEntity_DeviceGattCharacteristicEntity.DEVICE_ID)
      .a();
  
  /**
   * Transient, so Java serialization skips it. It is built per instance from $TYPE, which is
   * already set by then.
   */
  private final transient i_2<DeviceEntity_DeviceGattCharacteristicEntity> $proxy =
    new i_2<>(this, DeviceEntity_DeviceGattCharacteristicEntity.$TYPE);
  private a0 $DeviceId_state;
  private a0 $GattCharacteristicId_state;
  
  /**
   * equals and hashCode both go through $proxy, so they stay consistent. Null and other types are
   * never equal.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof DeviceEntity_DeviceGattCharacteristicEntity && ((DeviceEntity_DeviceGattCharacteristicEntity) o).$proxy.equals($proxy);
  }
  
  /**
   * Reads and writes pass the column constant to $proxy rather than using the field.
   */
  public String getDeviceId() {
    return $proxy.e(DEVICE_ID);
  }
  
  public void setDeviceId(String value) {
    $proxy.a(DEVICE_ID, value);
  }
  
  public UUID getGattCharacteristicId() {
    return $proxy.e(GATT_CHARACTERISTIC_ID);
  }
  
  public void setGattCharacteristicId(UUID value) {
    $proxy.a(GATT_CHARACTERISTIC_ID, value);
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
