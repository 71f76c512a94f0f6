package co.bridaro.model;

import g.a.g0;
import g.a.g_2;
import g.a.n0;
import g.a.o_2;
import g.a.q;
import g.a.u;

import java.util.Set;
import java.util.UUID;

@g_2(propertyNameStyle = g0.FLUENT_BEAN)
@n0(name = "GattService")
public class DeviceGattService
{
   /**
    * Elements are the entity class, not DeviceGattCharacteristic.
    */
   @u
   Set<DeviceGattCharacteristicEntity> gattCharacteristic;
   @q
   Set<DeviceEntity> device;
   @o_2
   UUID uuid;
}
