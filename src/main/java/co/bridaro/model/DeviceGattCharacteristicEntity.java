/*
 * Binds the fields of DeviceGattCharacteristic to requery attributes for the GattCharacteristic
 * table and routes every access through one EntityProxy per instance. Each attribute pairs a
 * Property that reaches the inherited field with a state slot declared here. $TYPE collects
 * GATT_SERVICE, PERMISSIONS, PROPERTIES, DEVICE and UUID as attributes, plus GATT_SERVICE_ID as an
 * expression. UUID is the key, GATT_SERVICE is a many-to-one foreign key onto the service's UUID,
 * and DEVICE is a many-to-many reached through the DeviceEntity_DeviceGattCharacteristicEntity
 * join type. Getters read through the proxy, and setters write through it and then return this.
 */
package co.bridaro.model;

import io.requery.meta.Attribute;
import io.requery.meta.Cardinality;
import io.requery.meta.QueryExpression;
import io.requery.meta.SetAttributeBuilder;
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

import java.util.Set;
import java.util.UUID;

/**
 * Extending the annotated class lets its capability checks, which read the properties field
 * directly, see what the proxy writes, since each Property here assigns the inherited fields
 * themselves.
 */
public class DeviceGattCharacteristicEntity
      extends DeviceGattCharacteristic
      implements Persistable
{
   // Foreign key column backing the gattService relation
   public static final QueryExpression<UUID> GATT_SERVICE_ID = new io.requery.meta.AttributeBuilder<DeviceGattCharacteristicEntity, UUID>("gattService", UUID.class).setGenerated(false).setReadOnly(false)
         .setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(DeviceGattServiceEntity.class).setReferencedAttribute(
               new Supplier<Attribute>()
               {
                  // The foreign key targets DeviceGattServiceEntity.UUID; returning it from a
                  // Supplier defers the lookup until requery asks, so this class and
                  // DeviceGattServiceEntity can initialise in either order.
                  @Override
                  public Attribute get()
                  {
                     return DeviceGattServiceEntity.UUID;
                  }
               }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(new CascadeAction[]{CascadeAction.SAVE}).setMappedAttribute(
               new Supplier<Attribute>()
               {
                  // Names DeviceGattServiceEntity.GATT_CHARACTERISTIC as the opposite end of the
                  // relation.
                  @Override
                  public Attribute get()
                  {
                     return DeviceGattServiceEntity.GATT_CHARACTERISTIC;
                  }
               }).build();
   /**
    * Carries the loaded service object under the same column name as GATT_SERVICE_ID.
    * CascadeAction.SAVE makes saving a characteristic save its service too, and the delete CASCADE
    * removes a service's characteristic rows when the service row is deleted.
    */
   public static final io.requery.meta.QueryAttribute<DeviceGattCharacteristicEntity, DeviceGattServiceEntity> GATT_SERVICE =
         new io.requery.meta.AttributeBuilder<DeviceGattCharacteristicEntity, DeviceGattServiceEntity>("gattService", DeviceGattServiceEntity.class).setProperty(
               new Property<DeviceGattCharacteristicEntity, DeviceGattServiceEntity>()
               {
                  @Override
                  public DeviceGattServiceEntity get(DeviceGattCharacteristicEntity entity)
                  {
                     // Reads the inherited gattService field that DeviceGattCharacteristic marks
                     // as ManyToOne.
                     return entity.gattService;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, DeviceGattServiceEntity gattService)
                  {
                     entity.gattService = gattService;
                  }
               }).setPropertyName("gattService").setPropertyState(
               new Property<DeviceGattCharacteristicEntity, PropertyState>()
               {
                  @Override
                  public PropertyState get(DeviceGattCharacteristicEntity entity)
                  {
                     // State slot for gattService, which the proxy tracks apart from the other
                     // attributes.
                     return entity.$gattService_state;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, PropertyState state)
                  {
                     entity.$gattService_state = state;
                  }
               }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setForeignKey(true).setReferencedClass(DeviceGattServiceEntity.class).setReferencedAttribute(
               new Supplier<Attribute>()
               {
                  @Override
                  public Attribute get()
                  {
                     return DeviceGattServiceEntity.UUID;
                  }
               }).setDeleteAction(ReferentialAction.CASCADE).setUpdateAction(ReferentialAction.CASCADE).setCascadeAction(new CascadeAction[]{CascadeAction.SAVE}).setCardinality(Cardinality.MANY_TO_ONE).setMappedAttribute(
               new Supplier<Attribute>()
               {
                  @Override
                  public Attribute get()
                  {
                     return DeviceGattServiceEntity.GATT_CHARACTERISTIC;
                  }
               }).build();
   /**
    * The key. Naming this field UUID does not hide the java.util.UUID type in type positions such
    * as the generic arguments or UUID.class, because Java resolves those as type names. In
    * expressions such as $proxy.get(UUID), the simple name means this field.
    */
   public static final io.requery.meta.QueryAttribute<DeviceGattCharacteristicEntity, UUID> UUID = new io.requery.meta.AttributeBuilder<DeviceGattCharacteristicEntity, UUID>("uuid",
         UUID.class).setProperty(
               new Property<DeviceGattCharacteristicEntity, UUID>()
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
               }).setPropertyName("uuid").setPropertyState(
               new Property<DeviceGattCharacteristicEntity, PropertyState>()
               {
                  @Override
                  public PropertyState get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.$uuid_state;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, PropertyState state)
                  {
                     entity.$uuid_state = state;
                  }
               }).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();
   /**
    * Many-to-many view of the devices linked to this characteristic. Its referenced class is the
    * join type DeviceEntity_DeviceGattCharacteristicEntity, and its other end is
    * DeviceEntity.GATT_CHARACTERISTIC. It is marked read-only, and the class exposes it only
    * through getDevice.
    */
   public static final Attribute<DeviceGattCharacteristicEntity, Set<DeviceEntity>> DEVICE = new SetAttributeBuilder<DeviceGattCharacteristicEntity, Set<DeviceEntity>, DeviceEntity>("device", Set.class,
         DeviceEntity.class).setProperty(
               new Property<DeviceGattCharacteristicEntity, Set<DeviceEntity>>()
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
               }).setPropertyName("device").setPropertyState(
               new Property<DeviceGattCharacteristicEntity, PropertyState>()
               {
                  @Override
                  public PropertyState get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.$device_state;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, PropertyState state)
                  {
                     entity.$device_state = state;
                  }
               }).setGenerated(false).setReadOnly(true).setLazy(false).setNullable(true).setUnique(false).setCascadeAction(new CascadeAction[]{CascadeAction.SAVE}).setCardinality(Cardinality.MANY_TO_MANY)
         .setReferencedClass(DeviceEntity_DeviceGattCharacteristicEntity.class).setMappedAttribute(
               new Supplier<Attribute>()
               {
                  @Override
                  public Attribute get()
                  {
                     return DeviceEntity.GATT_CHARACTERISTIC;
                  }
               }).build();
   /**
    * IntProperty adds getInt and setInt so the proxy can move the value as a primitive; get and
    * set handle the boxed Integer form. The column is non-nullable, matching the int field, which
    * is 0 on a fresh instance.
    */
   public static final io.requery.meta.QueryAttribute<DeviceGattCharacteristicEntity, Integer> PERMISSIONS = new io.requery.meta.AttributeBuilder<DeviceGattCharacteristicEntity, Integer>(
         "permissions", int.class).setProperty(
               new IntProperty<DeviceGattCharacteristicEntity>()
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
                     // Unboxes its argument, so a null Integer throws NullPointerException here.
                     entity.permissions = integer;
                  }

                  @Override
                  public void setInt(DeviceGattCharacteristicEntity entity, int permissions)
                  {
                     entity.permissions = permissions;
                  }
               }).setPropertyName("permissions").setPropertyState(
               new Property<DeviceGattCharacteristicEntity, PropertyState>()
               {
                  @Override
                  public PropertyState get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.$permissions_state;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, PropertyState state)
                  {
                     entity.$permissions_state = state;
                  }
               }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();
   /**
    * Same layout as PERMISSIONS. This is the mask the capability checks in
    * DeviceGattCharacteristic read: after setProperties(p), the value lands in the properties
    * field through this Property, so isReadable() and the other checks then test p.
    */
   public static final io.requery.meta.QueryAttribute<DeviceGattCharacteristicEntity, Integer> PROPERTIES = new io.requery.meta.AttributeBuilder<DeviceGattCharacteristicEntity, Integer>(
         "properties", int.class).setProperty(
               new IntProperty<DeviceGattCharacteristicEntity>()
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
               }).setPropertyName("properties").setPropertyState(
               new Property<DeviceGattCharacteristicEntity, PropertyState>()
               {
                  @Override
                  public PropertyState get(DeviceGattCharacteristicEntity entity)
                  {
                     return entity.$properties_state;
                  }

                  @Override
                  public void set(DeviceGattCharacteristicEntity entity, PropertyState state)
                  {
                     entity.$properties_state = state;
                  }
               }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

   /**
    * Declared after every attribute because static fields initialise in source order; placed
    * earlier, addAttribute would receive null. GATT_SERVICE_ID goes in through addExpression since
    * it has no instance accessors, so it serves only in queries, comparing the stored service UUID
    * rather than a loaded service.
    */
   public static final Type<DeviceGattCharacteristicEntity> $TYPE = new TypeBuilder<>(
         DeviceGattCharacteristicEntity.class, "GattCharacteristic").setBaseType(DeviceGattCharacteristic.class).setCacheable(true).setImmutable(false)
         .setReadOnly(false).setStateless(false).setView(false).setFactory(
               new Supplier<DeviceGattCharacteristicEntity>()
               {
                  // Used by requery to create an empty instance for each loaded row.
                  @Override
                  public DeviceGattCharacteristicEntity get()
                  {
                     return new DeviceGattCharacteristicEntity();
                  }
               }).setProxyProvider(
               new io.requery.util.function.Function<DeviceGattCharacteristicEntity, EntityProxy<DeviceGattCharacteristicEntity>>()
               {
                  @Override
                  public EntityProxy<DeviceGattCharacteristicEntity> apply(
                        final DeviceGattCharacteristicEntity deviceGattCharacteristicEntity)
                  {
                     return deviceGattCharacteristicEntity.$proxy;
                  }
               }).addAttribute((Attribute) DeviceGattCharacteristicEntity.GATT_SERVICE).addAttribute((Attribute) DeviceGattCharacteristicEntity.PERMISSIONS)
         .addAttribute((Attribute) DeviceGattCharacteristicEntity.PROPERTIES).addAttribute(DeviceGattCharacteristicEntity.DEVICE)
         .addAttribute((Attribute) DeviceGattCharacteristicEntity.UUID).addExpression(DeviceGattCharacteristicEntity.GATT_SERVICE_ID).build();

   /**
    * Per-instance proxy bound to $TYPE; transient, so Java serialisation leaves it out.
    */
   private final transient EntityProxy<DeviceGattCharacteristicEntity> $proxy = new EntityProxy<>(this,
         DeviceGattCharacteristicEntity.$TYPE);

   private PropertyState $gattService_state;
   private PropertyState $device_state;
   private PropertyState $uuid_state;
   private PropertyState $permissions_state;
   private PropertyState $properties_state;

   /**
    * Field initialisers build $proxy as part of this constructor; the factory in $TYPE calls it.
    */
   public DeviceGattCharacteristicEntity()
   {
   }

   @Override
   public boolean equals(Object obj)
   {
      // Defers to EntityProxy equality; objects of other classes, and null, fail the instanceof
      // test.
      return obj instanceof DeviceGattCharacteristicEntity && ((DeviceGattCharacteristicEntity) obj).$proxy.equals(
            $proxy);
   }

   public Set<DeviceEntity> getDevice()
   {
      return $proxy.get(DEVICE);
   }

   public DeviceGattServiceEntity getGattService()
   {
      return $proxy.get(GATT_SERVICE);
   }

   /**
    * Unboxes the Integer the proxy returns; a null there would throw NullPointerException.
    */
   public int getPermissions()
   {
      return $proxy.get(PERMISSIONS);
   }

   public int getProperties()
   {
      return $proxy.get(PROPERTIES);
   }

   public UUID getUuid()
   {
      // Here UUID is the static attribute, not the java.util.UUID type.
      return $proxy.get(UUID);
   }

   @Override
   public int hashCode()
   {
      return $proxy.hashCode();
   }

   /**
    * Returning this fits the FLUENT_BEAN style declared on DeviceGattCharacteristic, so setup can
    * chain on one instance, for example setUuid(u).setProperties(p).setGattService(s).
    */
   public DeviceGattCharacteristicEntity setGattService(DeviceGattServiceEntity gattService)
   {
      $proxy.set(GATT_SERVICE, gattService);
      return this;
   }

   public DeviceGattCharacteristicEntity setPermissions(final int permissions)
   {
      $proxy.set(PERMISSIONS, permissions);
      return this;
   }

   public DeviceGattCharacteristicEntity setProperties(final int properties)
   {
      $proxy.set(PROPERTIES, properties);
      return this;
   }

   /**
    * Changing the key of a saved characteristic reaches other tables: the join type's
    * GATT_CHARACTERISTIC_ID cascades updates from this UUID, so linked Device_GattCharacteristic
    * rows follow the new value in the database.
    */
   public DeviceGattCharacteristicEntity setUuid(final UUID uuid)
   {
      $proxy.set(UUID, uuid);
      return this;
   }

   @Override
   public String toString()
   {
      return $proxy.toString();
   }
}
