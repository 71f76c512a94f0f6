package co.bridaro.model;

import g.a.b1.a_2;
import g.a.b1.e_2;
import g.a.b1.p_2;
import g.a.b1.s;
import g.a.b1.t;
import g.a.b1.u;
import g.a.b_2;
import g.a.c1.a0;
import g.a.c1.i_2;
import g.a.c1.y;
import g.a.i1.o.d_2;
import g.a.x;

import java.util.Set;
import java.util.UUID;

/**
 * Entity whose equality, hash and text all come from $proxy. It holds a many-to-many DEVICE
 * relation through DeviceEntity_DeviceGattServiceEntity and a one-to-many GATT_CHARACTERISTIC
 * relation, both marked SAVE.
 */
public class DeviceGattServiceEntity extends DeviceGattService implements x {
    /** The attribute definition for {@link DeviceGattServiceEntity#gattCharacteristic}. */
    public static final a_2<DeviceGattServiceEntity, Set<DeviceGattCharacteristicEntity>>
    GATT_CHARACTERISTIC = new s<>("gattCharacteristic",
            Set.class, DeviceGattCharacteristicEntity.class)
            .b(new y<DeviceGattServiceEntity, Set<DeviceGattCharacteristicEntity>>() {
                // These accessors read and write the field directly. The public getters go through
                // $proxy instead.
                @Override public Set<DeviceGattCharacteristicEntity> get(DeviceGattServiceEntity instance) {
                    return instance.gattCharacteristic;
                }
                @Override public void set(DeviceGattServiceEntity instance, Set<DeviceGattCharacteristicEntity> value) {
                    instance.gattCharacteristic = value;
                }
            }).i("gattCharacteristic").c(new y<DeviceGattServiceEntity, a0>() {
                @Override public a0 get(DeviceGattServiceEntity instance) {
                    return instance.$gattCharacteristic_state;
                }
                @Override public void set(DeviceGattServiceEntity instance, a0 value) {
                    instance.$gattCharacteristic_state = value;
                }
            }).b(false).g(true).e(false).f(true).h(false).a(new b_2[]{b_2.SAVE}).a(e_2.ONE_TO_MANY).a(
                    new d_2<a_2>() {
                // The inverse attribute is read inside get(), not when this field is built. That
                // keeps DeviceGattCharacteristicEntity's static field from being read while this
                // class is still initialising.
                @Override public a_2 get() {
                    return DeviceGattCharacteristicEntity.GATT_SERVICE;
                }
            }).V();

    /** The attribute definition for {@link DeviceGattServiceEntity#uuid}. */
    public static final p_2<DeviceGattServiceEntity,UUID>
    UUID = new g.a.b1.b_2<>("uuid", UUID.class)
            .b(new y<DeviceGattServiceEntity, UUID>() {
                @Override public UUID get(DeviceGattServiceEntity instance) {
                    return instance.uuid;
                }
                @Override public void set(DeviceGattServiceEntity instance, UUID value) {
                    instance.uuid = value;
                }
            }).i("uuid").c(new y<DeviceGattServiceEntity, a0>() {
                @Override public a0 get(DeviceGattServiceEntity instance) {
                    return instance.$uuid_state;
                }
                @Override public void set(DeviceGattServiceEntity instance, a0 value) {
                    instance.$uuid_state = value;
                }
            }).d(true).b(false).g(false).e(false).f(true).h(false).V();

    /** The attribute definition for {@link DeviceGattServiceEntity#device}. */
    public static final a_2<DeviceGattServiceEntity, Set<DeviceEntity>>
    DEVICE = new s<>("device", Set.class, DeviceEntity.class).b(
            new y<DeviceGattServiceEntity, Set<DeviceEntity>>() {
                @Override public Set<DeviceEntity> get(DeviceGattServiceEntity instance) {
                    return instance.device;
                }
                @Override public void set(DeviceGattServiceEntity instance, Set<DeviceEntity> value) {
                    instance.device = value;
                }
            }).i("device").c(new y<DeviceGattServiceEntity, a0>() {
        @Override public a0 get(DeviceGattServiceEntity instance) {
            return instance.$device_state;
        }
        @Override public void set(DeviceGattServiceEntity instance, a0 value) {
            instance.$device_state = value;
        }
    }).b(false).g(true).e(false).f(true).h(false).a(new b_2[]{b_2.SAVE})
            .a(e_2.MANY_TO_MANY).a(DeviceEntity_DeviceGattServiceEntity.class)
            .a(new d_2<a_2>() {
        // Read lazily for the same reason, and points back at DeviceEntity.GATT_SERVICE as the
        // other side of the join.
        @Override public a_2 get() {
            return DeviceEntity.GATT_SERVICE;
        }
    }).V();


    /**
     * Declared after the three attributes it registers. Static fields initialise in text order, so
     * placed any earlier it would register nulls. UUID is declared as p_2 and is cast to a_2 to be
     * passed here.
     */
    public static final t<DeviceGattServiceEntity> $TYPE =
            new u<>(DeviceGattServiceEntity.class, "GattService")
                    .a(DeviceGattService.class).a(true)
            .b(false).c(false).d(false).e(false).b(new d_2<DeviceGattServiceEntity>() {
            @Override public DeviceGattServiceEntity get() {
                return new DeviceGattServiceEntity();
            }
        }).b(new g.a.i1.o.b_2<DeviceGattServiceEntity, i_2<DeviceGattServiceEntity>>() {
            @Override public i_2<DeviceGattServiceEntity> apply(DeviceGattServiceEntity entity) {
                return entity.$proxy;
            }
        }).a(DeviceGattServiceEntity.DEVICE).a(DeviceGattServiceEntity.GATT_CHARACTERISTIC)
                .a((a_2) DeviceGattServiceEntity.UUID).a();

    /**
     * Built per instance from $TYPE, so $TYPE must already exist when any instance is constructed.
     * Being transient, it is left out of Java serialization.
     */
    private final transient i_2<DeviceGattServiceEntity> $proxy =
            new i_2<>(this, $TYPE);
    private a0 $device_state;
    private a0 $gattCharacteristic_state;
    private a0 $uuid_state;

    public DeviceGattServiceEntity() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        // Compares proxies, not fields. hashCode uses the same proxy, so equal entities hash
        // alike.
        return o instanceof DeviceGattServiceEntity &&
                ((DeviceGattServiceEntity) o).$proxy.equals($proxy);
    }

    public Set<DeviceEntity> getDevice() {
        return $proxy.e(DEVICE);
    }

    public Set<DeviceGattCharacteristicEntity> getGattCharacteristic() {
        return $proxy.e(GATT_CHARACTERISTIC);
    }

    public UUID getUuid() {
        return $proxy.e(UUID);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * Returns this so calls can be chained. UUID is the only attribute here with a setter.
     */
    public DeviceGattServiceEntity setUuid(UUID value) {
        $proxy.a(UUID, value);
        return this;
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
