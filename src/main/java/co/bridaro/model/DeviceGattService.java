/*
 * Declares the GattService table: a UUID key, a one-to-many set of characteristic entities, and a
 * many-to-many set of devices.
 */
package co.bridaro.model;

import io.requery.PropertyNameStyle;
import io.requery.Entity;
import io.requery.Table;
import io.requery.Key;
import io.requery.ManyToMany;
import io.requery.OneToMany;

import java.util.Set;
import java.util.UUID;

@Entity(propertyNameStyle = PropertyNameStyle.FLUENT_BEAN)
@Table(name = "GattService")
public class DeviceGattService
{
   @OneToMany
   Set<DeviceGattCharacteristicEntity> gattCharacteristic;
   @ManyToMany
   Set<DeviceEntity> device;
   @Key
   UUID uuid;
}
