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
 * One row of the join table that pairs a device with a GATT service. Each instance holds one
 * DeviceId and one GattServiceId.
 */
public class DeviceEntity_DeviceGattServiceEntity
  extends AbstractDeviceEntity_DeviceGattServiceEntity
  implements x
{
  // Join column referencing the device's address
  public static final p_2<DeviceEntity_DeviceGattServiceEntity, String> DEVICE_ID =
    new b_2<>("DeviceId", String.class)
      .b(new y<DeviceEntity_DeviceGattServiceEntity, String>() {
        // These accessors touch the field directly. Callers go through getDeviceId and
        // setDeviceId, which route through $proxy.
        @Override
        public String get(DeviceEntity_DeviceGattServiceEntity entity) {
          return entity.DeviceId;
        }

        @Override
        public void set(DeviceEntity_DeviceGattServiceEntity entity, String value) {
          entity.DeviceId = value;
        }
      })
      .i("DeviceId")
      .c(new y<DeviceEntity_DeviceGattServiceEntity, a0>() {
        @Override
        public a0 get(DeviceEntity_DeviceGattServiceEntity entity) {
          return entity.$DeviceId_state;
        }

        @Override
        public void set(DeviceEntity_DeviceGattServiceEntity entity, a0 state) {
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
        // get runs, not at class initialization. This lets the static fields refer to each other
        // without reading null.
        @Override
        public a_2 get() {
          return DeviceEntity.ADDRESS;
        }
      })
      .a(k0.CASCADE)
      .b(k0.CASCADE)
      .V();
  
  // Join column referencing the GATT service's UUID
  public static final p_2<DeviceEntity_DeviceGattServiceEntity, UUID> GATT_SERVICE_ID =
    new b_2<>("GattServiceId", UUID.class)
      .b(new y<DeviceEntity_DeviceGattServiceEntity, UUID>() {
        @Override
        public UUID get(DeviceEntity_DeviceGattServiceEntity entity) {
          return entity.GattServiceId;
        }

        @Override
        public void set(DeviceEntity_DeviceGattServiceEntity entity, UUID uuid) {
          entity.GattServiceId = uuid;
        }
      })
      .i("GattServiceId")
      .c(new y<DeviceEntity_DeviceGattServiceEntity, a0>() {
        @Override
        public a0 get(DeviceEntity_DeviceGattServiceEntity entity) {
          return entity.$GattServiceId_state;
        }

        @Override
        public void set(DeviceEntity_DeviceGattServiceEntity entity, a0 state) {
          entity.$GattServiceId_state = state;
        }
      })
      .d(true)
      .b(false)
      .g(false)
      .e(false)
      .f(true)
      .h(false)
      .a(true)
      .a(DeviceGattServiceEntity.class)
      .c(new d_2<a_2>() {
        @Override
        public a_2 get() {
          return DeviceGattServiceEntity.UUID;
        }
      })
      .a(k0.CASCADE)
      .b(k0.CASCADE)
      .V();
  
  /**
   * Keep this below DEVICE_ID and GATT_SERVICE_ID. Static fields initialize in text order, so
   * moving it up would register null columns.
   */
  public static final t<DeviceEntity_DeviceGattServiceEntity> $TYPE =
    new u<>(DeviceEntity_DeviceGattServiceEntity.class, "Device_GattService")
      .a(AbstractDeviceEntity_DeviceGattServiceEntity.class)
      .a(true)
      .b(false)
      .c(false)
      .d(false)
      .e(false)
      .b(new d_2<DeviceEntity_DeviceGattServiceEntity>() {
        @Override
        public DeviceEntity_DeviceGattServiceEntity get() {
          return new DeviceEntity_DeviceGattServiceEntity();
        }
      })
      .b(new g.a.i1.o.b_2<DeviceEntity_DeviceGattServiceEntity, i_2<DeviceEntity_DeviceGattServiceEntity>>() {
        @Override
        public i_2<DeviceEntity_DeviceGattServiceEntity> apply(DeviceEntity_DeviceGattServiceEntity entity) {
          return entity.$proxy;
        }
      })
      .a((a_2) DeviceEntity_DeviceGattServiceEntity.GATT_SERVICE_ID)
      .a((a_2) DeviceEntity_DeviceGattServiceEntity.DEVICE_ID)
      .a();
  
  /**
   * Transient, so Java serialization skips it. It is built per instance from $TYPE.
   */
  private final transient i_2<DeviceEntity_DeviceGattServiceEntity> $proxy =
    new i_2<>(this, DeviceEntity_DeviceGattServiceEntity.$TYPE);
  private a0 $DeviceId_state;
  private a0 $GattServiceId_state;
  
  /**
   * equals and hashCode both go through $proxy, so they stay consistent. Null and other types are
   * never equal.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof DeviceEntity_DeviceGattServiceEntity && ((DeviceEntity_DeviceGattServiceEntity) o).$proxy.equals($proxy);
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
  
  public UUID getGattServiceId() {
    return $proxy.e(GATT_SERVICE_ID);
  }
  
  public void setGattServiceId(UUID value) {
    $proxy.a(GATT_SERVICE_ID, value);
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
