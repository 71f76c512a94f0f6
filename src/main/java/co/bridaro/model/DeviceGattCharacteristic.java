/*
 * Declares the persisted shape of a GATT characteristic for the GattCharacteristic table: a UUID
 * key, an owning service, a set of devices and two integer masks. The final checks pass the
 * properties mask to BeaconFeature and, being transient, add no columns.
 */
package co.bridaro.model;

import co.bridaro.beacon.BeaconFeature;

import io.requery.PropertyNameStyle;
import io.requery.Entity;
import io.requery.ReadOnly;
import io.requery.Table;
import io.requery.Key;
import io.requery.ManyToMany;
import io.requery.ManyToOne;
import io.requery.Transient;

import java.util.Set;
import java.util.UUID;

@Entity(propertyNameStyle = PropertyNameStyle.FLUENT_BEAN)
@Table(name = "GattCharacteristic")
public class DeviceGattCharacteristic
{
   /**
    * Package-private, so the entity subclass in this package can read and write these fields from
    * its property accessors.
    */
   @ManyToOne
   DeviceGattServiceEntity gattService;
   @ManyToMany
   Set<DeviceEntity> device;
   int permissions;
   int properties;
   @Key
   UUID uuid;

   // Capability checks derived from the characteristic's property bit mask

   @ReadOnly @Transient
   public final boolean isBroadcastable()
   {
      return BeaconFeature.canBroadcast(properties);
   }

   @ReadOnly @Transient
   public final boolean isExtended()
   {
      return BeaconFeature.hasExtendedProperties(properties);
   }

   @ReadOnly @Transient
   public final boolean isIndictable()
   {
      return BeaconFeature.canIndicate(properties);
   }

   @ReadOnly @Transient
   public final boolean isNotifiable()
   {
      return BeaconFeature.canNotify(properties);
   }

   @ReadOnly @Transient
   public final boolean isReadable()
   {
      return BeaconFeature.canRead(properties);
   }

   @ReadOnly @Transient
   public final boolean isWritable()
   {
      return BeaconFeature.canWrite(properties);
   }
}
