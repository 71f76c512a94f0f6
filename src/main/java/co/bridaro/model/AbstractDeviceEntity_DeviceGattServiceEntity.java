package co.bridaro.model;

import g.a.g_2;
import g.a.k0;
import g.a.k_2;
import g.a.n0;
import g.a.o_2;

import java.io.Serializable;
import java.util.UUID;

/**
 * Links a String DeviceId to a UUID GattServiceId. Both columns are declared with CASCADE on
 * delete and on update.
 */
@n0(name = "Device_GattService")
@g_2(stateless = false, model = "default")
public abstract class AbstractDeviceEntity_DeviceGattServiceEntity implements Serializable {

    @o_2
    @k_2(references = DeviceEntity.class, delete = k0.CASCADE, update = k0.CASCADE)
    protected String DeviceId;

    @o_2
    @k_2(references = DeviceGattServiceEntity.class, delete = k0.CASCADE, update = k0.CASCADE)
    protected UUID GattServiceId;
}
