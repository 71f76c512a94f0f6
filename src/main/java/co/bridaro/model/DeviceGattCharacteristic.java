package co.bridaro.model;

import co.bridaro.beacon.BeaconFeature;

import g.a.g0;
import g.a.g_2;
import g.a.i0;
import g.a.n0;
import g.a.o_2;
import g.a.q;
import g.a.r;
import g.a.u0;

import java.util.Set;
import java.util.UUID;

@g_2(propertyNameStyle = g0.FLUENT_BEAN)
@n0(name = "GattCharacteristic")
public class DeviceGattCharacteristic
{
   @r
   DeviceGattServiceEntity gattService;
   @q
   Set<DeviceEntity> device;
   /**
    * permissions and properties are raw ints. properties is the bit mask that the capability
    * checks below test.
    */
   int permissions;
   int properties;
   @o_2
   UUID uuid;

   // Capability checks derived from the characteristic's property bit mask

   @i0 @u0
   public final boolean isBroadcastable()
   {
      // Final, so the entity subclass cannot override it. Each check reads only the properties
      // mask, never permissions.
      return BeaconFeature.isBroadcastable(properties);
   }

   @i0 @u0
   public final boolean isExtended()
   {
      return BeaconFeature.isExtended(properties);
   }

   @i0 @u0
   public final boolean isIndictable()
   {
      return BeaconFeature.isIndictable(properties);
   }

   @i0 @u0
   public final boolean isNotifiable()
   {
      return BeaconFeature.isNotifiable(properties);
   }

   @i0 @u0
   public final boolean isReadable()
   {
      return BeaconFeature.isReadable(properties);
   }

   @i0 @u0
   public final boolean isWritable()
   {
      return BeaconFeature.isWritable(properties);
   }
}
