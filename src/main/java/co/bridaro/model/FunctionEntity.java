package co.bridaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.bridaro.model.deviceFunction.FunctionType;
import co.bridaro.model.deviceFunction.FunctionTypeConverter;

import g.a.b1.a_2;
import g.a.b1.e_2;
import g.a.b1.q;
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
import g.a.x0.c_2;

/**
 * Mapped form of Function that declares its own fields. Accessors go through $proxy, and the
 * setters return this.
 */
public class FunctionEntity implements Function, x, Parcelable {

    /**
     * The device attribute.
     */
    public static final g.a.b1.p_2<FunctionEntity, Device> DEVICE = new g.a.b1.b_2<>("device",
            Device.class)
            .b(new y<FunctionEntity, Device>() {
                // DEVICE and DEVICE_ID share the name device, the target DeviceEntity.ADDRESS, the
                // CASCADE settings and the FUNTIONS back-reference. Change them together.
                @Override
                public Device get(FunctionEntity object) {
                    return object.device;
                }


                @Override
                public void set(FunctionEntity object, Device value) {
                    object.device = value;
                }

            }).i("getDevice").c(new y<FunctionEntity, a0>() {
                @Override
                public a0 get(FunctionEntity entity) {
                    return entity.$device_state;
                }

                @Override
                public void set(FunctionEntity entity, a0 value) {
                    entity.$device_state = value;
                }
            }).b(false).g(false).e(false).f(true).h(false).a(true).a(DeviceEntity.class).
                    c(new d_2<a_2>() {
                        // DeviceEntity.ADDRESS is read only when get() runs, not while this
                        // class's static fields are being set up. The FUNTIONS supplier works the
                        // same way.
                        @Override
                        public a_2 get() {
                            return DeviceEntity.ADDRESS;
                        }
                    }).a(k0.CASCADE).b(k0.CASCADE).a(new b_2[]{b_2.SAVE}).a(e_2.MANY_TO_ONE).
                    a(new d_2<a_2>() {
                        @Override
                        public a_2 get() {
                            return DeviceEntity.FUNTIONS;
                        }
                    }).V();

    /**
     * The id attribute.
     */
    public static final g.a.b1.p_2<FunctionEntity, Integer> ID = new g.a.b1.b_2<>("id",
            int.class)
            .b(new p_2<FunctionEntity>() {
                // Built with d(true), b(true) and g(true), as DevicePanelEntity.ID is. Here i()
                // receives getId rather than id.
                @Override
                public Integer get(FunctionEntity object) {
                    return object.id;
                }

                @Override
                public int getInt(FunctionEntity object) {
                    return object.id;
                }

                @Override
                public void set(FunctionEntity object, Integer value) {
                    // Unboxing means a null value throws NullPointerException.
                    object.id = value;
                }

                @Override
                public void setInt(FunctionEntity object, int value) {
                    object.id = value;
                }
            }).i("getId").c(new y<FunctionEntity, a0>() {
                @Override
                public a0 get(FunctionEntity entity) {
                    return entity.$id_state;
                }

                @Override
                public void set(FunctionEntity entity, a0 value) {
                    entity.$id_state = value;
                }
            }).d(true).b(true).g(true).e(false).f(false).h(false).V();

    /**
     * The functionType attribute.
     */
    public static final g.a.b1.p_2<FunctionEntity, FunctionType> FUNCTION_TYPE = new g.a.b1.b_2<>("functionType",
            FunctionType.class)
            .b(new y<FunctionEntity, FunctionType>() {
                // Uses the same FunctionTypeConverter that Function.getFunctionType declares.
                @Override
                public FunctionType get(FunctionEntity object) {
                    return object.functionType;
                }


                @Override
                public void set(FunctionEntity object, FunctionType value) {
                    object.functionType = value;
                }

            }).i("getFunctionType").c(new y<FunctionEntity, a0>() {
                @Override
                public a0 get(FunctionEntity entity) {
                    return entity.$functionType_state;
                }

                @Override
                public void set(FunctionEntity entity, a0 value) {
                    entity.$functionType_state = value;
                }
            }).b(false).g(false).e(false).f(true).h(false).a(new FunctionTypeConverter()).V();

    /**
     * The foreign key field: 'device'.
     */
    public static final q<String> DEVICE_ID = new g.a.b1.b_2<>("device", String.class)
            .b(false).g(false).e(false).f(true).h(false).a(true).a(DeviceEntity.class)
            .c(new d_2<a_2>() {
                // DEVICE_ID holds only the device key, as a String. Unlike DEVICE, it has no
                // accessor or state holder.
                @Override
                public a_2 get() {
                    return DeviceEntity.ADDRESS;
                }
            }).a(k0.CASCADE).b(k0.CASCADE).a(new b_2[]{b_2.SAVE}).a(
                    new d_2<a_2>() {
                        @Override
                        public a_2 get() {
                            return DeviceEntity.FUNTIONS;
                        }
                    }).V();

    /**
     * The type of the class.
     * This type represents the mapped {@link Function} class providing
     * access to meta-data about the type. It also represents each property
     * of the type.
     */
    public static final t<FunctionEntity> $TYPE =
            new u<>(FunctionEntity.class, "DeviceFunction")
                    .a(Function.class).a(true).b(false).c(false)
                    .d(false).e(false).b(new d_2<FunctionEntity>() {
                        // This calls the implicit no-argument constructor, which must remain
                        // available.
                        @Override
                        public FunctionEntity get() {
                            return new FunctionEntity();
                        }
                    }).b(new g.a.i1.o.b_2<FunctionEntity, i_2<FunctionEntity>>() {
                        @Override
                        public i_2<FunctionEntity> apply(FunctionEntity entity) {
                            return entity.$proxy;
                        }
                    }).a(DEVICE).a(FUNCTION_TYPE).
                            a(ID).a(DEVICE_ID).a();

    /**
     * Must stay below $TYPE, and $TYPE below DEVICE_ID. Static fields initialise in source order.
     */
    private static final c_2<FunctionEntity> PARCELER = new c_2<>($TYPE);
    public static final Parcelable.Creator<FunctionEntity> CREATOR = new Parcelable.Creator<FunctionEntity>() {
        @Override
        public FunctionEntity createFromParcel(Parcel source) {
            return PARCELER.a(source);
        }

        @Override
        public FunctionEntity[] newArray(int size) {
            return new FunctionEntity[size];
        }
    };

    /**
     * Transient, so Java serialization skips it. A new one is built for each instance.
     */
    private final transient i_2<FunctionEntity> $proxy =
            new i_2<>(this, $TYPE);
    private Device device;
    private a0 $device_state;
    private int id;
    private a0 $id_state;
    private FunctionType functionType;
    private a0 $functionType_state;

    @Override
    public boolean equals(Object obj) {
        // Never equal to null, to another class, or to an object whose $proxy differs.
        return obj instanceof FunctionEntity &&
                ((FunctionEntity) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PARCELER.a(this, dest);
    }

    /**
     * Return the value of device.
     *
     * @return Device
     */
    @Override
    public Device getDevice() {
        return $proxy.e(DEVICE);
    }

    /**
     * Return the value of id.
     *
     * @return int
     */
    @Override
    public int getId() {
        // There is no setId, so id changes only through the ID accessors.
        return $proxy.e(ID);
    }

    /**
     * Return the value of functionType.
     *
     * @return FunctionType
     */
    @Override
    public FunctionType getFunctionType() {
        return $proxy.e(FUNCTION_TYPE);
    }

    /**
     * Set the value of device.
     *
     * @param device new value
     * @return this as a FunctionEntity
     */
    public FunctionEntity setDevice(Device device) {
        $proxy.a(FunctionEntity.DEVICE, device);
        // Returning this lets setDevice and setFunctionType be chained.
        return this;

    }

    /**
     * Set the value of functionType.
     *
     * @param functionType new value
     * @return this as a FunctionEntity
     */
    public FunctionEntity setFunctionType(FunctionType functionType) {
        $proxy.a(FunctionEntity.FUNCTION_TYPE, functionType);
        return this;
    }

}
