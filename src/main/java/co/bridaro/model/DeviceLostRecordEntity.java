package co.bridaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import g.a.b1.b_2;
import g.a.b1.t;
import g.a.b1.u;
import g.a.c1.a0;
import g.a.c1.i_2;
import g.a.c1.p_2;
import g.a.c1.q;
import g.a.c1.y;
import g.a.i1.o.d_2;
import g.a.x;
import g.a.x0.c_2;

/**
 * Persisted, parcelable lost-device record. Every public getter and setter goes through $proxy.
 * The private fields below are touched only by the accessors registered on the attribute
 * definitions.
 */
public class DeviceLostRecordEntity extends android.databinding.a_2 implements DeviceLostRecord, x, Parcelable {
    /** The attribute definition for {@link DeviceLostRecordEntity#id}. */
    public static final g.a.b1.p_2<DeviceLostRecordEntity, Integer>
            ID = new b_2<>("id", int.class).b(new p_2<DeviceLostRecordEntity>() {
        @Override public Integer get(DeviceLostRecordEntity instance) {
            return instance.id;
        }
        @Override public void set(DeviceLostRecordEntity instance, Integer value) {
            instance.id = value;
        }
        // The int paths read and write id without boxing. get and set go through Integer.
        @Override public int getInt(DeviceLostRecordEntity instance) {
            return instance.id;
        }
        @Override public void setInt(DeviceLostRecordEntity instance, int value) {
            instance.id = value;
        }
    }).i("getId").c(new y<DeviceLostRecordEntity, a0>() {
        @Override public a0 get(DeviceLostRecordEntity instance) {
            return instance.$id_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, a0 value) {
            instance.$id_state = value;
        }
    }).d(true).b(true).g(true).e(false).f(false).h(false).V();

    /** The attribute definition for {@link DeviceLostRecordEntity#reportType}. */
    public static final g.a.b1.p_2<DeviceLostRecordEntity, ReportType>
    REPORT_TYPE = new b_2<>("reportType", ReportType.class).b(
            new y<DeviceLostRecordEntity, ReportType>() {
                @Override public ReportType get(DeviceLostRecordEntity instance) {
                    return instance.reportType;
                }
                @Override public void set(DeviceLostRecordEntity instance, ReportType value) {
                    instance.reportType = value;
                }
            }).i("getReportType").c(new y<DeviceLostRecordEntity, a0>() {
        @Override public a0 get(DeviceLostRecordEntity instance) {
            return instance.$reportType_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, a0 value) {
            instance.$reportType_state = value;
        }
    }).b(false).g(false).e(false).f(true).h(false).a(new ReportTypeConverter()).V();

    /** The attribute definition for {@link DeviceLostRecordEntity#lostTime}. */
    public static final g.a.b1.p_2<DeviceLostRecordEntity, Long>
    LOST_TIME = new b_2<>("lostTime", long.class).b(new q<DeviceLostRecordEntity>() {
        @Override public Long get(DeviceLostRecordEntity instance) {
            return instance.lostTime;
        }
        @Override public void set(DeviceLostRecordEntity instance, Long value) {
            // A null is ignored and the previous lostTime is kept, because the field is a
            // primitive long and cannot hold null.
            if (value != null) {
                instance.lostTime = value;
            }
        }
        @Override public long getLong(DeviceLostRecordEntity instance) {
            return instance.lostTime;
        }
        @Override public void setLong(DeviceLostRecordEntity instance, long value) {
            instance.lostTime = value;
        }
    }).i("getLostTime").c(new y<DeviceLostRecordEntity, a0>() {
        @Override public a0 get(DeviceLostRecordEntity instance) {
            return instance.$lostTime_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, a0 value) {
            instance.$lostTime_state = value;
        }
    }).b(false).g(false).e(false).f(true).h(true).g("CURRENT_TIMESTAMP").V();

    /** The attribute definition for {@link DeviceLostRecordEntity#deviceName}. */
    public static final g.a.b1.p_2<DeviceLostRecordEntity, String>
    DEVICE_NAME = new b_2<>("deviceName", String.class).b(
            new y<DeviceLostRecordEntity, String>() {
                @Override public String get(DeviceLostRecordEntity instance) {
                    return instance.deviceName;
                }
                @Override public void set(DeviceLostRecordEntity instance, String value) {
                    instance.deviceName = value;
                }
            }).i("getDeviceName").c(new y<DeviceLostRecordEntity, a0>() {
        @Override public a0 get(DeviceLostRecordEntity instance) {
            return instance.$deviceName_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, a0 value) {
            instance.$deviceName_state = value;
        }
    }).b(false).g(false).e(false).f(true).h(false).V();

    /** The attribute definition for {@link DeviceLostRecordEntity#macAddress}. */
    public static final g.a.b1.p_2<DeviceLostRecordEntity, String>
    MAC_ADDRESS = new b_2<>("macAddress", String.class).b(
            new y<DeviceLostRecordEntity, String>() {
                @Override public String get(DeviceLostRecordEntity instance) {
                    return instance.macAddress;
                }
                @Override public void set(DeviceLostRecordEntity instance, String value) {
                    instance.macAddress = value;
                }
            }).i("getMacAddress").c(new y<DeviceLostRecordEntity, a0>() {
        @Override public a0 get(DeviceLostRecordEntity instance) {
            return instance.$macAddress_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, a0 value) {
            instance.$macAddress_state = value;
        }
    }).b(false).g(false).e(false).f(true).h(false).V();

    /** The attribute definition for {@link DeviceLostRecordEntity#latitude}. */
    public static final g.a.b1.p_2<DeviceLostRecordEntity, Double>
    LATITUDE = new b_2<>("latitude", Double.class).b(
            new y<DeviceLostRecordEntity, Double>() {
                @Override public Double get(DeviceLostRecordEntity instance) {
                    return instance.latitude;
                }
                @Override public void set(DeviceLostRecordEntity instance, Double value) {
                    instance.latitude = value;
                }
            }).i("getLatitude").c(new y<DeviceLostRecordEntity, a0>() {
        @Override public a0 get(DeviceLostRecordEntity instance) {
            return instance.$latitude_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, a0 value) {
            instance.$latitude_state = value;
        }
    }).b(false).g(false).e(false).f(true).h(false).V();

    /** The attribute definition for {@link DeviceLostRecordEntity#longitude}. */
    public static final g.a.b1.p_2<DeviceLostRecordEntity, Double>
    LONGITUDE = new b_2<>("longitude", Double.class).b(
            new y<DeviceLostRecordEntity, Double>() {
                @Override public Double get(DeviceLostRecordEntity instance) {
                    return instance.longitude;
                }
                @Override public void set(DeviceLostRecordEntity instance, Double value) {
                    instance.longitude = value;
                }
            }).i("getLongitude").c(new y<DeviceLostRecordEntity, a0>() {
        @Override public a0 get(DeviceLostRecordEntity instance) {
            return instance.$longitude_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, a0 value) {
            instance.$longitude_state = value;
        }
    }).b(false).g(false).e(false).f(true).h(false).V();

    /** The attribute definition for {@link DeviceLostRecordEntity#accuracy}. */
    public static final g.a.b1.p_2<DeviceLostRecordEntity, Float>
    ACCURACY = new b_2<>("accuracy", Float.class).b(
            new y<DeviceLostRecordEntity, Float>() {
                @Override public Float get(DeviceLostRecordEntity instance) {
                    return instance.accuracy;
                }
                @Override public void set(DeviceLostRecordEntity instance, Float value) {
                    instance.accuracy = value;
                }
            }).i("getAccuracy").c(new y<DeviceLostRecordEntity, a0>() {
        @Override public a0 get(DeviceLostRecordEntity instance) {
            return instance.$accuracy_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, a0 value) {
            instance.$accuracy_state = value;
        }
    }).b(false).g(false).e(false).f(true).h(false).V();

    /**
     * Registers all eight attributes, in an order that differs from their declaration order. It is
     * declared after them because static fields initialise in text order, and earlier they would
     * still be null.
     */
    public static final t<DeviceLostRecordEntity> $TYPE =
            new u<>(DeviceLostRecordEntity.class, "DeviceLostRecord")
                    .a(DeviceLostRecord.class).a(true)
            .b(false).c(false).d(false).e(false).b(new d_2<DeviceLostRecordEntity>() {
            @Override public DeviceLostRecordEntity get() {
                return new DeviceLostRecordEntity();
            }
        }).b(new g.a.i1.o.b_2<DeviceLostRecordEntity, i_2<DeviceLostRecordEntity>>() {
            @Override public i_2<DeviceLostRecordEntity> apply(DeviceLostRecordEntity entity) {
                return entity.$proxy;
            }
        }).a((g.a.b1.a_2) DeviceLostRecordEntity.REPORT_TYPE).a((g.a.b1.a_2) DeviceLostRecordEntity.LOST_TIME)
                .a((g.a.b1.a_2) DeviceLostRecordEntity.LONGITUDE).a((g.a.b1.a_2) DeviceLostRecordEntity.DEVICE_NAME)
                .a((g.a.b1.a_2) DeviceLostRecordEntity.ID).a((g.a.b1.a_2) DeviceLostRecordEntity.LATITUDE)
                .a((g.a.b1.a_2) DeviceLostRecordEntity.MAC_ADDRESS).a((g.a.b1.a_2) DeviceLostRecordEntity.ACCURACY).a();

    /**
     * CREATOR reads PARCELER only when called, so sitting before PARCELER does no harm. PARCELER
     * itself must follow $TYPE, since it is built from it.
     */
    public static final Parcelable.Creator<DeviceLostRecordEntity> CREATOR =
            new Creator<DeviceLostRecordEntity>() {
                public DeviceLostRecordEntity createFromParcel(Parcel source) {
                    return (DeviceLostRecordEntity) DeviceLostRecordEntity.PARCELER.a(source);
                }

                // The slots start as null and are filled by the caller.
                public DeviceLostRecordEntity[] newArray(int size) {
                    return new DeviceLostRecordEntity[size];
                }
            };
    private static final c_2<DeviceLostRecordEntity> PARCELER =
            new c_2<>($TYPE);
    /**
     * Built per instance from $TYPE. Being transient, it is left out of Java serialization.
     */
    private final transient i_2<DeviceLostRecordEntity> $proxy =
            new i_2<>(this, $TYPE);
    private a0 $accuracy_state;
    private a0 $deviceName_state;
    private a0 $id_state;
    private a0 $latitude_state;
    private a0 $longitude_state;
    private a0 $lostTime_state;
    private a0 $macAddress_state;
    private a0 $reportType_state;
    /**
     * id and lostTime are primitives and start at 0. The other fields are boxed and start as null.
     */
    private Float accuracy;

    private String deviceName;

    private int id;

    private Double latitude;

    private Double longitude;

    private long lostTime;

    private String macAddress;

    private ReportType reportType;

    public DeviceLostRecordEntity() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        // Compares proxies. hashCode uses the same proxy, so equal records hash alike.
        return o instanceof DeviceLostRecordEntity &&
                ((DeviceLostRecordEntity) o).$proxy.equals($proxy);
    }

    @android.databinding.c_2
    @Override public Float getAccuracy() {
        return $proxy.e(ACCURACY);
    }

    @android.databinding.c_2
    @Override public String getDeviceName() {
        return $proxy.e(DEVICE_NAME);
    }

    @Override public int getId() {
        return $proxy.e(ID);
    }

    @android.databinding.c_2
    @Override public Double getLatitude() {
        return $proxy.e(LATITUDE);
    }

    @android.databinding.c_2
    @Override public Double getLongitude() {
        return $proxy.e(LONGITUDE);
    }

    @Override public long getLostTime() {
        return $proxy.e(LOST_TIME);
    }

    @android.databinding.c_2
    @Override public String getMacAddress() {
        return $proxy.e(MAC_ADDRESS);
    }

    @android.databinding.c_2
    @Override public ReportType getReportType() {
        return $proxy.e(REPORT_TYPE);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    public void setAccuracy(Float value) {
        // The value is written first and observers are notified afterwards, so an observer that
        // calls the getter on notification reads the new value. Each notifying setter passes its
        // own fixed id.
        $proxy.a(ACCURACY, value);
        notifyPropertyChanged(2);
    }

    public void setDeviceName(String value) {
        $proxy.a(DEVICE_NAME, value);
        notifyPropertyChanged(5);
    }

    public void setLatitude(Double value) {
        $proxy.a(LATITUDE, value);
        notifyPropertyChanged(27);
    }

    public void setLongitude(Double value) {
        $proxy.a(LONGITUDE, value);
        notifyPropertyChanged(13);
    }

    /**
     * Notifies no observers, unlike the other setters.
     */
    public void setLostTime(long value) {
        $proxy.a(LOST_TIME, value);
    }

    public void setMacAddress(String value) {
        $proxy.a(MAC_ADDRESS, value);
        notifyPropertyChanged(21);
    }

    public void setReportType(ReportType value) {
        $proxy.a(REPORT_TYPE, value);
        notifyPropertyChanged(6);
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written by the same PARCELER that createFromParcel reads with, which keeps both sides in
        // step.
        DeviceLostRecordEntity.PARCELER.a(this, dest);
    }
}
