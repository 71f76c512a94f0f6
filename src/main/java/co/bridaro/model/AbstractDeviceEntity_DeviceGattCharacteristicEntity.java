/*
 * Requery entity for the join table linking DeviceEntity rows to DeviceGattCharacteristicEntity
 * rows.
 */
package co.bridaro.model;

import io.requery.Entity;
import io.requery.ReferentialAction;
import io.requery.ForeignKey;
import io.requery.Table;
import io.requery.Key;

import java.io.Serializable;
import java.util.UUID;

@Table(name = "Device_GattCharacteristic")
@Entity(stateless = false, model = "default")
public abstract class AbstractDeviceEntity_DeviceGattCharacteristicEntity implements Serializable {

    /**
     * Both columns are keys, so the pair forms the composite key and each link can exist only
     * once. Updating or deleting the referenced row cascades to these link rows.
     */
    @Key
    @ForeignKey(references = DeviceEntity.class, delete = ReferentialAction.CASCADE, update = ReferentialAction.CASCADE)
    protected String DeviceId;

    @Key
    @ForeignKey(references = DeviceGattCharacteristicEntity.class, delete = ReferentialAction.CASCADE, update = ReferentialAction.CASCADE)
    protected UUID GattCharacteristicId;
}
