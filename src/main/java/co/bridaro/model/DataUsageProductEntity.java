package co.bridaro.model;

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

/**
 * Field values live in private fields, but the public getters and setters never touch them
 * directly. Every read and write goes through $proxy with one of the static attribute constants
 * below, and only the accessor objects inside those constants read or assign the fields.
 */
public class DataUsageProductEntity implements DataUsageProduct, x {
    
    @Override
    public int getId() {
        // intValue() unboxes the proxy's result, so a null result throws NullPointerException
        // instead of giving 0.
        return $proxy.e(ID).intValue();
    }
    
    /**
     * This is a second attribute named "dataUsage", typed int, next to the DataUsage-typed
     * DATA_USAGE below. Both point at DataUsageEntity.ID and DataUsageEntity.PRODUCTS with the
     * same flag and cascade settings, apart from MANY_TO_ONE, so edit the two together.
     */
    public static final q<Integer> DATA_USAGE_ID = new g.a.b1.b_2<>(
        "dataUsage", int.class).b(false).g(false).e(false).f(true).h(false).a(true).a(DataUsageEntity.class).c(new d_2<a_2>() {
        @Override
        public a_2 get() {
            return DataUsageEntity.ID;
        }
    }).a(k0.CASCADE).b(k0.CASCADE).a(new b_2[]{b_2.SAVE}).a(new d_2<a_2>() {
        @Override
        public a_2 get() {
            return DataUsageEntity.PRODUCTS;
        }
    }).V();
    
    public static final g.a.b1.p_2<DataUsageProductEntity, DataUsage> DATA_USAGE = new g.a.b1.b_2<>(
        "dataUsage", DataUsage.class).b(new y<DataUsageProductEntity, DataUsage>() {
        @Override
        public DataUsage get(DataUsageProductEntity instance) {
            // The accessor reads the field directly; getDataUsage goes through $proxy instead.
            return instance.dataUsage;
        }

        @Override
        public void set(DataUsageProductEntity instance, DataUsage value) {
            instance.dataUsage = value;
        }
    }).i("getDataUsage").c(new y<DataUsageProductEntity, a0>() {
        @Override
        public a0 get(DataUsageProductEntity instance) {
            return instance.$dataUsage_state;
        }

        @Override
        public void set(DataUsageProductEntity instance, a0 value) {
            instance.$dataUsage_state = value;
        }
    }).b(false).g(false).e(false).f(true).h(false).a(true).a(DataUsageEntity.class).c(new d_2<a_2>() {
        @Override
        public a_2 get() {
            return DataUsageEntity.ID;
        }
    }).a(k0.CASCADE).b(k0.CASCADE).a(new b_2[]{b_2.SAVE}).a(e_2.MANY_TO_ONE).a(new d_2<a_2>() {
        @Override
        public a_2 get() {
            return DataUsageEntity.PRODUCTS;
        }
    }).V();

    @Override
    public DataUsage getDataUsage() {
        return $proxy.e(DATA_USAGE);
    }
    
    /**
     * Returns this so setters can be chained.
     */
    public DataUsageProductEntity setDataUsage(DataUsage dataUsage) {
        $proxy.a(DATA_USAGE, dataUsage);
        return this;
    }

    /**
     * Only ID passes d(true) and sets b and g to true. Every other attribute passes false for
     * both, so its chain differs from all the others.
     */
    public static final g.a.b1.p_2<DataUsageProductEntity, Integer> ID =
            new g.a.b1.b_2<>("id", int.class).b(new p_2<DataUsageProductEntity>() {
                @Override
                public int getInt(DataUsageProductEntity instance) {
                    return instance.id;
                }

                @Override
                public void setInt(DataUsageProductEntity instance, int value) {
                    instance.id = value;
                }

                @Override
                public Integer get(DataUsageProductEntity instance) {
                    return instance.id;
                }

                // Unboxing into the int field means a null value throws NullPointerException here;
                // getInt and setInt avoid boxing altogether.
                @Override
                public void set(DataUsageProductEntity instance, Integer value) {
                    instance.id = value;
                }
            }).i("getId").c(new y<DataUsageProductEntity, a0>() {
                @Override
                public a0 get(DataUsageProductEntity instance) {
                    return instance.$id_state;
                }
                @Override
                public void set(DataUsageProductEntity instance, a0 value) {
                    instance.$id_state = value;
                }
            }).d(true).b(true).g(true).e(false).f(false).h(false).V();

    @Override
    public String getMacAddress() {
        return $proxy.e(MAC_ADDRESS);
    }

    public DataUsageProductEntity setMacAddress(String macAddress) {
        $proxy.a(MAC_ADDRESS, macAddress);
        return this;
    }

    public static final g.a.b1.p_2<DataUsageProductEntity, String> MAC_ADDRESS =
            new g.a.b1.b_2<>("macAddress", String.class).b(new y<DataUsageProductEntity, String>() {
                @Override
                public String get(DataUsageProductEntity instance) {
                    return instance.macAddress;
                }

                @Override
                public void set(DataUsageProductEntity instance, String value) {
                    instance.macAddress = value;
                }
            }).i("getMacAddress").c(new y<DataUsageProductEntity, a0>() {
                @Override
                public a0 get(DataUsageProductEntity instance) {
                    return instance.$macAddress_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, a0 value) {
                    instance.$macAddress_state = value;
                }
            }).b(false).g(false).e(false).f(true).h(false).V();

    @Override
    public String getStatus() {
        return $proxy.e(STATUS);
    }

    public DataUsageProductEntity setStatus(String status) {
        $proxy.a(STATUS, status);
        return this;
    }

    public static final g.a.b1.p_2<DataUsageProductEntity, String> STATUS =
            new g.a.b1.b_2<>("status", String.class).b(new y<DataUsageProductEntity, String>() {
                @Override
                public String get(DataUsageProductEntity instance) {
                    return instance.status;
                }

                @Override
                public void set(DataUsageProductEntity instance, String value) {
                    instance.status = value;
                }
            }).i("getStatus").c(new y<DataUsageProductEntity, a0>() {
                @Override
                public a0 get(DataUsageProductEntity instance) {
                    return instance.$status_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, a0 value) {
                    instance.$status_state = value;
                }
            }).b(false).g(false).e(false).f(true).h(false).V();

    @Override
    public int getBatteryLevel() {
        return $proxy.e(BATTERY_LEVEL).intValue();
    }

    public DataUsageProductEntity setBatteryLevel(int batteryLevel) {
        $proxy.a(BATTERY_LEVEL, batteryLevel);
        return this;
    }

    /**
     * The int attributes pass f(false), while the String attributes and DATA_USAGE pass f(true).
     */
    public static final g.a.b1.p_2<DataUsageProductEntity, Integer> BATTERY_LEVEL =
            new g.a.b1.b_2<>("batteryLevel", int.class).b(new p_2<DataUsageProductEntity>() {
                @Override
                public int getInt(DataUsageProductEntity instance) {
                    return instance.batteryLevel;
                }

                @Override
                public void setInt(DataUsageProductEntity instance, int value) {
                    instance.batteryLevel = value;
                }

                @Override
                public Integer get(DataUsageProductEntity instance) {
                    return instance.batteryLevel;
                }

                @Override
                public void set(DataUsageProductEntity instance, Integer value) {
                    instance.batteryLevel = value;
                }
            }).i("getBatteryLevel").c(new y<DataUsageProductEntity, a0>() {
                @Override
                public a0 get(DataUsageProductEntity instance) {
                    return instance.$batteryLevel_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, a0 value) {
                    instance.$batteryLevel_state = value;
                }
            }).b(false).g(false).e(false).f(false).h(false).V();

    @Override
    public int getStepCount() {
        return $proxy.e(STEP_COUNT).intValue();
    }

    public DataUsageProductEntity setStepCount(int stepCount) {
        $proxy.a(STEP_COUNT, stepCount);
        return this;
    }

    public static final g.a.b1.p_2<DataUsageProductEntity, Integer> STEP_COUNT =
            new g.a.b1.b_2<>("stepCount", int.class).b(new p_2<DataUsageProductEntity>() {
                @Override
                public int getInt(DataUsageProductEntity instance) {
                    return instance.stepCount;
                }

                @Override
                public void setInt(DataUsageProductEntity instance, int value) {
                    instance.stepCount = value;
                }

                @Override
                public Integer get(DataUsageProductEntity instance) {
                    return instance.stepCount;
                }

                @Override
                public void set(DataUsageProductEntity instance, Integer value) {
                    instance.stepCount = value;
                }
            }).i("getStepCount").c(new y<DataUsageProductEntity, a0>() {
                @Override
                public a0 get(DataUsageProductEntity instance) {
                    return instance.$stepCount_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, a0 value) {
                    instance.$stepCount_state = value;
                }
            }).b(false).g(false).e(false).f(false).h(false).V();

    @Override
    public int getFirmwareVersion() {
        return $proxy.e(FIRMWARE_VERSION).intValue();
    }

    public DataUsageProductEntity setFirmwareVersion(int firmwareVersion) {
        $proxy.a(FIRMWARE_VERSION, firmwareVersion);
        return this;
    }

    public static final g.a.b1.p_2<DataUsageProductEntity, Integer> FIRMWARE_VERSION =
            new g.a.b1.b_2<>("firmwareVersion", int.class).b(new p_2<DataUsageProductEntity>() {
                @Override
                public int getInt(DataUsageProductEntity instance) {
                    return instance.firmwareVersion;
                }

                @Override
                public void setInt(DataUsageProductEntity instance, int value) {
                    instance.firmwareVersion = value;
                }

                @Override
                public Integer get(DataUsageProductEntity instance) {
                    return instance.firmwareVersion;
                }

                @Override
                public void set(DataUsageProductEntity instance, Integer value) {
                    instance.firmwareVersion = value;
                }
            }).i("getFirmwareVersion").c(new y<DataUsageProductEntity, a0>() {
                @Override
                public a0 get(DataUsageProductEntity instance) {
                    return instance.$firmwareVersion_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, a0 value) {
                    instance.$firmwareVersion_state = value;
                }
            }).b(false).g(false).e(false).f(false).h(false).V();

    @Override
    public String getPhoneModel() {
        return $proxy.e(PHONE_MODEL);
    }

    public DataUsageProductEntity setPhoneModel(String phoneModel) {
        $proxy.a(PHONE_MODEL, phoneModel);
        return this;
    }

    public static final g.a.b1.p_2<DataUsageProductEntity, String> PHONE_MODEL =
            new g.a.b1.b_2<>("phoneModel", String.class).b(new y<DataUsageProductEntity, String>() {
                @Override
                public String get(DataUsageProductEntity instance) {
                    return instance.phoneModel;
                }

                @Override
                public void set(DataUsageProductEntity instance, String value) {
                    instance.phoneModel = value;
                }
            }).i("getPhoneModel").c(new y<DataUsageProductEntity, a0>() {
                @Override
                public a0 get(DataUsageProductEntity instance) {
                    return instance.$phoneModel_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, a0 value) {
                    instance.$phoneModel_state = value;
                }
            }).b(false).g(false).e(false).f(true).h(false).V();

    @Override
    public String getAppVersion() {
        return $proxy.e(APP_VERSION);
    }

    public DataUsageProductEntity setAppVersion(String appVersion) {
        $proxy.a(APP_VERSION, appVersion);
        return this;
    }

    public static final g.a.b1.p_2<DataUsageProductEntity, String> APP_VERSION =
            new g.a.b1.b_2<>("appVersion", String.class).b(new y<DataUsageProductEntity, String>() {
                @Override
                public String get(DataUsageProductEntity instance) {
                    return instance.appVersion;
                }

                @Override
                public void set(DataUsageProductEntity instance, String value) {
                    instance.appVersion = value;
                }
            }).i("getAppVersion").c(new y<DataUsageProductEntity, a0>() {
                @Override
                public a0 get(DataUsageProductEntity instance) {
                    return instance.$appVersion_state;
                }

                @Override
                public void set(DataUsageProductEntity instance, a0 value) {
                    instance.$appVersion_state = value;
                }
            }).b(false).g(false).e(false).f(true).h(false).V();

    /**
     * Must stay below every attribute constant it lists. Static fields initialize in textual
     * order, so moving this higher would register null attributes.
     */
    public static final t<DataUsageProductEntity> $TYPE =
            new u<DataUsageProductEntity>(DataUsageProductEntity.class, "DataUsageProduct")
                    .a(DataUsageProduct.class).a(true)
                    .b(false)
                    .c(false)
                    .d(false)
                    .e(false)
                    .b(new d_2<DataUsageProductEntity>() {
                        @Override
                        public DataUsageProductEntity get() {
                            // Each call returns a new, empty instance.
                            return new DataUsageProductEntity();
                        }
                    })
                    .b(new g.a.i1.o.b_2<DataUsageProductEntity, i_2<DataUsageProductEntity>>() {
                        @Override
                        public i_2<DataUsageProductEntity> apply(DataUsageProductEntity entity) {
                            // Maps an entity to its own $proxy, the same object its getters and
                            // setters use.
                            return entity.$proxy;
                        }
                    })
                    .a((a_2) STATUS)
                    .a((a_2) FIRMWARE_VERSION)
                    .a((a_2) STEP_COUNT)
                    .a((a_2) DATA_USAGE)
                    .a((a_2) ID)
                    .a((a_2) BATTERY_LEVEL)
                    .a((a_2) PHONE_MODEL)
                    .a((a_2) APP_VERSION)
                    .a((a_2) MAC_ADDRESS)
                    .a(DATA_USAGE_ID)
                    .a();
    /**
     * $TYPE is already set here, because static initialization finishes before any constructor
     * runs. Being transient, this field is skipped by default Java serialization.
     */
    private final transient i_2<DataUsageProductEntity> $proxy = new i_2<>(this, $TYPE);
    private DataUsage dataUsage;
    private int id;
    private String macAddress;
    private String status;
    private int batteryLevel;
    private int stepCount;
    private int firmwareVersion;
    private String phoneModel;
    private String appVersion;
    /**
     * There is one state field per attribute, reachable only through the accessor passed to c(...)
     * for that attribute.
     */
    private a0 $dataUsage_state;
    private a0 $id_state;
    private a0 $macAddress_state;
    private a0 $status_state;
    private a0 $batteryLevel_state;
    private a0 $stepCount_state;
    private a0 $firmwareVersion_state;
    private a0 $phoneModel_state;
    private a0 $appVersion_state;
    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both come from $proxy, so they stay consistent with each other.
        // Null or another type gives false through instanceof.
        return o instanceof DataUsageProductEntity && ((DataUsageProductEntity) o).$proxy.equals($proxy);
    }
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }
    @Override
    public String toString() {
        return $proxy.toString();
    }
}
