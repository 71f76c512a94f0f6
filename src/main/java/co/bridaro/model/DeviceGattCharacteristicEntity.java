package co.bridaro.model;

import g.a.b1.a_2;
import g.a.b1.e_2;
import g.a.b1.q;
import g.a.b1.s;
import g.a.b1.t;
import g.a.b1.u;
import g.a.b_2;
import g.a.c1.a0;
import g.a.c1.i_2;
import g.a.c1.p_2;
import g.a.c1.y;
import g.a.i1.o.d_2;
import g.a.k0;
import g.a.x;

import java.util.Set;
import java.util.UUID;

/**
 * Entity form of DeviceGattCharacteristic, stored in table "GattCharacteristic". Every column and
 * relation is a static constant registered in $TYPE.
 */
public class DeviceGattCharacteristicEntity
      extends DeviceGattCharacteristic
      implements x
{
   // Foreign key column backing the gattService relation
   public static final q<UUID> GATT_SERVICE_ID = new g.a.b1.b_2<>("gattService", UUID.class).b(false).g(false)
         .e(false).f(true).h(false).a(true).a(DeviceGattServiceEntity.class).c(
               new d_2<a_2>()
               {
                  // This supplier defers reading DeviceGattServiceEntity.UUID until get runs, so
                  // the two classes' static initializers can refer to each other without reading
                  // null.
                  @Override
                  public a_2 get()
                  {
                     return DeviceGattServiceEntity.UUID;
                  }
               }).a(k0.CASCADE).b(k0.CASCADE).a(new b_2[]{b_2.SAVE}).a(
               new d_2<a_2>()
               {
                  @Override
                  public a_2 get()
                  {
                     return DeviceGattServiceEntity.GATT_CHARACTERISTIC;
                  }
               }).V();
   /**
    * Shares the column name "gattService" with GATT_SERVICE_ID. This constant carries the related
    * entity, and that one carries the UUID value. Unlike this one, GATT_SERVICE_ID has no field
    * accessor.
    */
   public static final g.a.b1.p_2<DeviceGattCharacteristicEntity, DeviceGattServiceEntity> GATT_SERVICE =
         new g.a.b1.b_2<>("gattService", DeviceGattServiceEntity.class).b(
               new y<DeviceGattCharacteristicEntity, DeviceGattServiceEntity>()
               {
                  // These accessors read and write the field directly. setGattService goes through
                  // $proxy instead.
                  @Override
                  public DeviceGattServiceEntity get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.gattService;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, DeviceGattServiceEntity gattService)
                  {
                     entity.gattService = gattService;
                  }
               }).i("gattService").c(
               new y<DeviceGattCharacteristicEntity, a0>()
               {
                  @Override
                  public a0 get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.$gattService_state;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, a0 state)
                  {
                     entity.$gattService_state = state;
                  }
               }).b(false).g(false).e(false).f(true).h(false).a(true).a(DeviceGattServiceEntity.class).c(
               new d_2<a_2>()
               {
                  @Override
                  public a_2 get()
                  {
                     return DeviceGattServiceEntity.UUID;
                  }
               }).a(k0.CASCADE).b(k0.CASCADE).a(new b_2[]{b_2.SAVE}).a(e_2.MANY_TO_ONE).a(
               new d_2<a_2>()
               {
                  @Override
                  public a_2 get()
                  {
                     return DeviceGattServiceEntity.GATT_CHARACTERISTIC;
                  }
               }).V();
   /**
    * Within this class, a bare UUID in an expression names this constant, as in getUuid and
    * setUuid, because a variable wins over a type of the same name. In type arguments and in
    * UUID.class it still means java.util.UUID.
    */
   public static final g.a.b1.p_2<DeviceGattCharacteristicEntity, UUID> UUID = new g.a.b1.b_2<>("uuid",
         UUID.class).b(
               new y<DeviceGattCharacteristicEntity, UUID>()
               {
                  @Override
                  public UUID get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.uuid;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, UUID uuid)
                  {
                     entity.uuid = uuid;
                  }
               }).i("uuid").c(
               new y<DeviceGattCharacteristicEntity, a0>()
               {
                  @Override
                  public a0 get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.$uuid_state;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, a0 state)
                  {
                     entity.$uuid_state = state;
                  }
               }).d(true).b(false).g(false).e(false).f(true).h(false).V();
   /**
    * Set.class is raw here, and the element type is given separately as DeviceEntity. The
    * many-to-many relation runs through the DeviceEntity_DeviceGattCharacteristicEntity join class
    * and is named by DeviceEntity.GATT_CHARACTERISTIC.
    */
   public static final a_2<DeviceGattCharacteristicEntity, Set<DeviceEntity>> DEVICE = new s<>("device", Set.class,
         DeviceEntity.class).b(
               new y<DeviceGattCharacteristicEntity, Set<DeviceEntity>>()
               {
                  @Override
                  public Set<DeviceEntity> get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.device;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, Set<DeviceEntity> device)
                  {
                     entity.device = device;
                  }
               }).i("device").c(
               new y<DeviceGattCharacteristicEntity, a0>()
               {
                  @Override
                  public a0 get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.$device_state;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, a0 state)
                  {
                     entity.$device_state = state;
                  }
               }).b(false).g(true).e(false).f(true).h(false).a(new b_2[]{b_2.SAVE}).a(e_2.MANY_TO_MANY)
         .a(DeviceEntity_DeviceGattCharacteristicEntity.class).a(
               new d_2<a_2>()
               {
                  @Override
                  public a_2 get()
                  {
                     return DeviceEntity.GATT_CHARACTERISTIC;
                  }
               }).V();
   /**
    * Uses the int accessor form so getInt and setInt avoid boxing. The boxed set unboxes its
    * argument, so passing a null Integer throws NullPointerException.
    */
   public static final g.a.b1.p_2<DeviceGattCharacteristicEntity, Integer> PERMISSIONS = new g.a.b1.b_2<>(
         "permissions", int.class).b(
               new p_2<DeviceGattCharacteristicEntity>()
               {
                  @Override
                  public Integer get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.permissions;
                  }

                  @Override
                  public int getInt(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.permissions;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, Integer integer)
                  {
                     entity.permissions = integer;
                  }

                  @Override
                  public void setInt(DeviceGattCharacteristicEntity entity, int permissions)
                  {
                     entity.permissions = permissions;
                  }
               }).i("permissions").c(
               new y<DeviceGattCharacteristicEntity, a0>()
               {
                  @Override
                  public a0 get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.$permissions_state;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, a0 state)
                  {
                     entity.$permissions_state = state;
                  }
               }).b(false).g(false).e(false).f(false).h(false).V();
   /**
    * Same int accessor form as PERMISSIONS. This mask is what the capability checks in
    * DeviceGattCharacteristic test.
    */
   public static final g.a.b1.p_2<DeviceGattCharacteristicEntity, Integer> PROPERTIES = new g.a.b1.b_2<>(
         "properties", int.class).b(
               new p_2<DeviceGattCharacteristicEntity>()
               {
                  @Override
                  public Integer get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.properties;
                  }

                  @Override
                  public int getInt(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.properties;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, Integer integer)
                  {
                     entity.properties = integer;
                  }

                  @Override
                  public void setInt(DeviceGattCharacteristicEntity entity, int properties)
                  {
                     entity.properties = properties;
                  }
               }).i("properties").c(
               new y<DeviceGattCharacteristicEntity, a0>()
               {
                  @Override
                  public a0 get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.$properties_state;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, a0 state)
                  {
                     entity.$properties_state = state;
                  }
               }).b(false).g(false).e(false).f(false).h(false).V();

   /**
    * Declared after every column constant it registers. Static fields initialize in text order, so
    * moving it higher would register nulls. GATT_SERVICE_ID is registered alongside GATT_SERVICE
    * even though both are named "gattService".
    */
   public static final t<DeviceGattCharacteristicEntity> $TYPE = new u<>(
         DeviceGattCharacteristicEntity.class, "GattCharacteristic").a(DeviceGattCharacteristic.class).a(true).b(false)
         .c(false).d(false).e(false).b(
               new d_2<DeviceGattCharacteristicEntity>()
               {
                  @Override
                  public DeviceGattCharacteristicEntity get()
                  {
                     return new DeviceGattCharacteristicEntity();
                  }
               }).b(
               new g.a.i1.o.b_2<DeviceGattCharacteristicEntity, i_2<DeviceGattCharacteristicEntity>>()
               {
                  @Override
                  public i_2<DeviceGattCharacteristicEntity> apply(
                        final DeviceGattCharacteristicEntity deviceGattCharacteristicEntity)
                  {
                     return deviceGattCharacteristicEntity.$proxy;
                  }
               }).a((a_2) DeviceGattCharacteristicEntity.GATT_SERVICE).a((a_2) DeviceGattCharacteristicEntity.PERMISSIONS)
         .a((a_2) DeviceGattCharacteristicEntity.PROPERTIES).a(DeviceGattCharacteristicEntity.DEVICE)
         .a((a_2) DeviceGattCharacteristicEntity.UUID).a(DeviceGattCharacteristicEntity.GATT_SERVICE_ID).a();

   /**
    * Transient, so Java serialization skips it. It is built per instance from $TYPE.
    */
   private final transient i_2<DeviceGattCharacteristicEntity> $proxy = new i_2<>(this,
         DeviceGattCharacteristicEntity.$TYPE);

   private a0 $gattService_state;
   private a0 $device_state;
   private a0 $uuid_state;
   private a0 $permissions_state;
   private a0 $properties_state;

   public DeviceGattCharacteristicEntity()
   {
   }

   /**
    * equals and hashCode both go through $proxy, so they stay consistent. Null and other types are
    * never equal.
    */
   @Override
   public boolean equals(Object obj)
   {
      return obj instanceof DeviceGattCharacteristicEntity && ((DeviceGattCharacteristicEntity) obj).$proxy.equals(
            $proxy);
   }

   /**
    * There is no setter for device, so the set is reached only through this getter.
    */
   public Set<DeviceEntity> getDevice()
   {
      return $proxy.e(DEVICE);
   }

   public DeviceGattServiceEntity getGattService()
   {
      return $proxy.e(GATT_SERVICE);
   }

   /**
    * Unboxes the value returned by $proxy, so a null here would throw NullPointerException.
    * getProperties behaves the same way.
    */
   public int getPermissions()
   {
      return $proxy.e(PERMISSIONS);
   }

   public int getProperties()
   {
      return $proxy.e(PROPERTIES);
   }

   public UUID getUuid()
   {
      return $proxy.e(UUID);
   }

   @Override
   public int hashCode()
   {
      return $proxy.hashCode();
   }

   /**
    * Setters return this so calls can be chained.
    */
   public DeviceGattCharacteristicEntity setGattService(DeviceGattServiceEntity gattService)
   {
      $proxy.a(GATT_SERVICE, gattService);
      return this;
   }

   public DeviceGattCharacteristicEntity setPermissions(final int permissions)
   {
      $proxy.a(PERMISSIONS, permissions);
      return this;
   }

   public DeviceGattCharacteristicEntity setProperties(final int properties)
   {
      $proxy.a(PROPERTIES, properties);
      return this;
   }

   public DeviceGattCharacteristicEntity setUuid(final UUID uuid)
   {
      $proxy.a(UUID, uuid);
      return this;
   }

   @Override
   public String toString()
   {
      return $proxy.toString();
   }
}
