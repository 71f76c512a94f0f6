/*
 * Backs the DeviceLostRecord interface with state that can be stored, parcelled and data-bound.
 * Eight static attribute descriptors link each private field and its PropertyState slot through
 * Property accessors. $TYPE gathers those descriptors, and PARCELER is built from $TYPE to write
 * and read Parcels. Each instance holds an EntityProxy over $TYPE, and every getter and setter
 * goes through it. All setters except setLostTime then raise a data-binding change notification.
 * CREATOR and writeToParcel form the two halves of the Parcelable contract, and both delegate to
 * PARCELER.
 */
package co.bridaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.PropertyState;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.util.function.Supplier;
import io.requery.Persistable;
import io.requery.android.EntityParceler;

/**
 * Extends BaseObservable to get notifyPropertyChanged, which the setters call. The id attribute is
 * a generated, read-only key, and no setter for it is offered.
 */
public class DeviceLostRecordEntity extends android.databinding.BaseObservable implements DeviceLostRecord, Persistable, Parcelable {
    /** The attribute definition for {@link DeviceLostRecordEntity#id}. */
    public static final io.requery.meta.QueryAttribute<DeviceLostRecordEntity, Integer>
            ID = new AttributeBuilder<DeviceLostRecordEntity, Integer>("id", int.class).setProperty(new IntProperty<DeviceLostRecordEntity>() {
        // IntProperty adds getInt and setInt beside the boxed get and set, so the int can be moved
        // without boxing. The boxed set unboxes into the int field, so it needs a non-null value.
        // This matches the attribute's non-nullable declaration.
        @Override public Integer get(DeviceLostRecordEntity instance) {
            return instance.id;
        }
        @Override public void set(DeviceLostRecordEntity instance, Integer value) {
            instance.id = value;
        }
        @Override public int getInt(DeviceLostRecordEntity instance) {
            return instance.id;
        }
        @Override public void setInt(DeviceLostRecordEntity instance, int value) {
            instance.id = value;
        }
    }).setPropertyName("getId").setPropertyState(new Property<DeviceLostRecordEntity, PropertyState>() {
        @Override public PropertyState get(DeviceLostRecordEntity instance) {
            return instance.$id_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, PropertyState value) {
            instance.$id_state = value;
        }
    }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(false).setUnique(false).build();

    /** The attribute definition for {@link DeviceLostRecordEntity#reportType}. */
    public static final io.requery.meta.QueryAttribute<DeviceLostRecordEntity, ReportType>
    REPORT_TYPE = new AttributeBuilder<DeviceLostRecordEntity, ReportType>("reportType", ReportType.class).setProperty(
            new Property<DeviceLostRecordEntity, ReportType>() {
                // The attribute carries a ReportTypeConverter instance, which decides the
                // persisted form of ReportType. The field itself keeps the mapped value.
                @Override public ReportType get(DeviceLostRecordEntity instance) {
                    return instance.reportType;
                }
                @Override public void set(DeviceLostRecordEntity instance, ReportType value) {
                    instance.reportType = value;
                }
            }).setPropertyName("getReportType").setPropertyState(new Property<DeviceLostRecordEntity, PropertyState>() {
        @Override public PropertyState get(DeviceLostRecordEntity instance) {
            return instance.$reportType_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, PropertyState value) {
            instance.$reportType_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new ReportTypeConverter()).build();

    /** The attribute definition for {@link DeviceLostRecordEntity#lostTime}. */
    public static final io.requery.meta.QueryAttribute<DeviceLostRecordEntity, Long>
    LOST_TIME = new AttributeBuilder<DeviceLostRecordEntity, Long>("lostTime", long.class).setProperty(new LongProperty<DeviceLostRecordEntity>() {
        // LongProperty gives the primitive long field a get and set path that avoids boxing.
        @Override public Long get(DeviceLostRecordEntity instance) {
            return instance.lostTime;
        }
        @Override public void set(DeviceLostRecordEntity instance, Long value) {
            // A null boxed value is skipped rather than unboxed, so the field keeps its previous
            // value, which is 0 on a fresh instance. For example, set(r, null) after setLong(r, 5)
            // leaves 5.
            if (value != null) {
                instance.lostTime = value;
            }
        }
        @Override public long getLong(DeviceLostRecordEntity instance) {
            return instance.lostTime;
        }
        // Unlike the other non-key attributes, this one is declared unique and given the default
        // value CURRENT_TIMESTAMP.
        @Override public void setLong(DeviceLostRecordEntity instance, long value) {
            instance.lostTime = value;
        }
    }).setPropertyName("getLostTime").setPropertyState(new Property<DeviceLostRecordEntity, PropertyState>() {
        @Override public PropertyState get(DeviceLostRecordEntity instance) {
            return instance.$lostTime_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, PropertyState value) {
            instance.$lostTime_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(true).setDefaultValue("CURRENT_TIMESTAMP").build();

    /** The attribute definition for {@link DeviceLostRecordEntity#deviceName}. */
    public static final io.requery.meta.QueryAttribute<DeviceLostRecordEntity, String>
    DEVICE_NAME = new AttributeBuilder<DeviceLostRecordEntity, String>("deviceName", String.class).setProperty(
            new Property<DeviceLostRecordEntity, String>() {
                // The device name and MAC address are plain String attributes with no converter
                // and no uniqueness rule, and both may be null.
                @Override public String get(DeviceLostRecordEntity instance) {
                    return instance.deviceName;
                }
                @Override public void set(DeviceLostRecordEntity instance, String value) {
                    instance.deviceName = value;
                }
            }).setPropertyName("getDeviceName").setPropertyState(new Property<DeviceLostRecordEntity, PropertyState>() {
        @Override public PropertyState get(DeviceLostRecordEntity instance) {
            return instance.$deviceName_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, PropertyState value) {
            instance.$deviceName_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    /** The attribute definition for {@link DeviceLostRecordEntity#macAddress}. */
    public static final io.requery.meta.QueryAttribute<DeviceLostRecordEntity, String>
    MAC_ADDRESS = new AttributeBuilder<DeviceLostRecordEntity, String>("macAddress", String.class).setProperty(
            new Property<DeviceLostRecordEntity, String>() {
                @Override public String get(DeviceLostRecordEntity instance) {
                    return instance.macAddress;
                }
                @Override public void set(DeviceLostRecordEntity instance, String value) {
                    instance.macAddress = value;
                }
            }).setPropertyName("getMacAddress").setPropertyState(new Property<DeviceLostRecordEntity, PropertyState>() {
        @Override public PropertyState get(DeviceLostRecordEntity instance) {
            return instance.$macAddress_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, PropertyState value) {
            instance.$macAddress_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    /** The attribute definition for {@link DeviceLostRecordEntity#latitude}. */
    public static final io.requery.meta.QueryAttribute<DeviceLostRecordEntity, Double>
    LATITUDE = new AttributeBuilder<DeviceLostRecordEntity, Double>("latitude", Double.class).setProperty(
            new Property<DeviceLostRecordEntity, Double>() {
                // Latitude, longitude and accuracy use boxed Double and Float fields. Unlike id
                // and lostTime, they can hold null, and their attributes are declared nullable to
                // match.
                @Override public Double get(DeviceLostRecordEntity instance) {
                    return instance.latitude;
                }
                @Override public void set(DeviceLostRecordEntity instance, Double value) {
                    instance.latitude = value;
                }
            }).setPropertyName("getLatitude").setPropertyState(new Property<DeviceLostRecordEntity, PropertyState>() {
        @Override public PropertyState get(DeviceLostRecordEntity instance) {
            return instance.$latitude_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, PropertyState value) {
            instance.$latitude_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    /** The attribute definition for {@link DeviceLostRecordEntity#longitude}. */
    public static final io.requery.meta.QueryAttribute<DeviceLostRecordEntity, Double>
    LONGITUDE = new AttributeBuilder<DeviceLostRecordEntity, Double>("longitude", Double.class).setProperty(
            new Property<DeviceLostRecordEntity, Double>() {
                @Override public Double get(DeviceLostRecordEntity instance) {
                    return instance.longitude;
                }
                @Override public void set(DeviceLostRecordEntity instance, Double value) {
                    instance.longitude = value;
                }
            }).setPropertyName("getLongitude").setPropertyState(new Property<DeviceLostRecordEntity, PropertyState>() {
        @Override public PropertyState get(DeviceLostRecordEntity instance) {
            return instance.$longitude_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, PropertyState value) {
            instance.$longitude_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    /** The attribute definition for {@link DeviceLostRecordEntity#accuracy}. */
    public static final io.requery.meta.QueryAttribute<DeviceLostRecordEntity, Float>
    ACCURACY = new AttributeBuilder<DeviceLostRecordEntity, Float>("accuracy", Float.class).setProperty(
            new Property<DeviceLostRecordEntity, Float>() {
                @Override public Float get(DeviceLostRecordEntity instance) {
                    return instance.accuracy;
                }
                @Override public void set(DeviceLostRecordEntity instance, Float value) {
                    instance.accuracy = value;
                }
            }).setPropertyName("getAccuracy").setPropertyState(new Property<DeviceLostRecordEntity, PropertyState>() {
        @Override public PropertyState get(DeviceLostRecordEntity instance) {
            return instance.$accuracy_state;
        }
        @Override public void set(DeviceLostRecordEntity instance, PropertyState value) {
            instance.$accuracy_state = value;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

    /**
     * The attribute constants are cast to the raw Attribute type for addAttribute. All eight must
     * already be initialised when this runs, because static fields initialise from top to bottom.
     * The order of registration here differs from the order of declaration.
     */
    public static final Type<DeviceLostRecordEntity> $TYPE =
            new TypeBuilder<>(DeviceLostRecordEntity.class, "DeviceLostRecord")
                    .setBaseType(DeviceLostRecord.class).setCacheable(true)
            .setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<DeviceLostRecordEntity>() {
            // Supplies blank instances through the public no-argument constructor.
            @Override public DeviceLostRecordEntity get() {
                return new DeviceLostRecordEntity();
            }
        }).setProxyProvider(new io.requery.util.function.Function<DeviceLostRecordEntity, EntityProxy<DeviceLostRecordEntity>>() {
            @Override public EntityProxy<DeviceLostRecordEntity> apply(DeviceLostRecordEntity entity) {
                // Lets code that holds only $TYPE reach an instance's private proxy.
                return entity.$proxy;
            }
        }).addAttribute((io.requery.meta.Attribute) DeviceLostRecordEntity.REPORT_TYPE).addAttribute((io.requery.meta.Attribute) DeviceLostRecordEntity.LOST_TIME)
                .addAttribute((io.requery.meta.Attribute) DeviceLostRecordEntity.LONGITUDE).addAttribute((io.requery.meta.Attribute) DeviceLostRecordEntity.DEVICE_NAME)
                .addAttribute((io.requery.meta.Attribute) DeviceLostRecordEntity.ID).addAttribute((io.requery.meta.Attribute) DeviceLostRecordEntity.LATITUDE)
                .addAttribute((io.requery.meta.Attribute) DeviceLostRecordEntity.MAC_ADDRESS).addAttribute((io.requery.meta.Attribute) DeviceLostRecordEntity.ACCURACY).build();

    /**
     * Android looks up this public static CREATOR field by name when unparcelling. Its methods
     * read PARCELER only when they are called. So PARCELER being declared below causes no problem,
     * since class initialisation has finished by then.
     */
    public static final Parcelable.Creator<DeviceLostRecordEntity> CREATOR =
            new Creator<DeviceLostRecordEntity>() {
                public DeviceLostRecordEntity createFromParcel(Parcel source) {
                    return (DeviceLostRecordEntity) DeviceLostRecordEntity.PARCELER.readFromParcel(source);
                }

                public DeviceLostRecordEntity[] newArray(int size) {
                    // Only allocates the array, and its elements stay null.
                    return new DeviceLostRecordEntity[size];
                }
            };
    /**
     * PARCELER is built from $TYPE, so it has to be declared after it. CREATOR and writeToParcel
     * share this one instance.
     */
    private static final EntityParceler<DeviceLostRecordEntity> PARCELER =
            new EntityParceler<>($TYPE);
    /**
     * Instance initialisers run after the static ones, so $TYPE exists at this point. Transient
     * keeps the proxy out of Java serialisation. Parcel transfer goes through PARCELER instead.
     */
    private final transient EntityProxy<DeviceLostRecordEntity> $proxy =
            new EntityProxy<>(this, $TYPE);
    /**
     * There is one state slot per attribute, reached only through the setPropertyState accessors
     * above.
     */
    private PropertyState $accuracy_state;
    private PropertyState $deviceName_state;
    private PropertyState $id_state;
    private PropertyState $latitude_state;
    private PropertyState $longitude_state;
    private PropertyState $lostTime_state;
    private PropertyState $macAddress_state;
    private PropertyState $reportType_state;
    /**
     * The Property accessors in the attribute constants read and write these backing fields. The
     * public getters and setters reach the fields only through the proxy.
     */
    private Float accuracy;

    private String deviceName;

    private int id;

    private Double latitude;

    private Double longitude;

    /**
     * This primitive long stays 0 until it is set. Null writes through the boxed setter leave it
     * unchanged.
     */
    private long lostTime;

    private String macAddress;

    private ReportType reportType;

    public DeviceLostRecordEntity() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        // Equality is delegated to the proxies, the same way hashCode is, so the two methods stay
        // consistent. A null argument gives false.
        return o instanceof DeviceLostRecordEntity &&
                ((DeviceLostRecordEntity) o).$proxy.equals($proxy);
    }

    @android.databinding.Bindable
    @Override public Float getAccuracy() {
        return $proxy.get(ACCURACY);
    }

    @android.databinding.Bindable
    @Override public String getDeviceName() {
        return $proxy.get(DEVICE_NAME);
    }

    @Override public int getId() {
        // The proxy returns a boxed value, which is unboxed into the int return type.
        return $proxy.get(ID);
    }

    @android.databinding.Bindable
    @Override public Double getLatitude() {
        return $proxy.get(LATITUDE);
    }

    @android.databinding.Bindable
    @Override public Double getLongitude() {
        return $proxy.get(LONGITUDE);
    }

    @Override public long getLostTime() {
        // Like getId, this getter has no @Bindable. setLostTime also sends no change notification.
        return $proxy.get(LOST_TIME);
    }

    @android.databinding.Bindable
    @Override public String getMacAddress() {
        return $proxy.get(MAC_ADDRESS);
    }

    @android.databinding.Bindable
    @Override public ReportType getReportType() {
        return $proxy.get(REPORT_TYPE);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    public void setAccuracy(Float value) {
        // The value is stored through the proxy before notifyPropertyChanged runs. A listener that
        // re-reads the getter when notified therefore sees the new value. The argument is a fixed
        // data-binding field id, and each notifying setter passes its own.
        $proxy.set(ACCURACY, value);
        notifyPropertyChanged(2);
    }

    public void setDeviceName(String value) {
        $proxy.set(DEVICE_NAME, value);
        notifyPropertyChanged(5);
    }

    public void setLatitude(Double value) {
        $proxy.set(LATITUDE, value);
        notifyPropertyChanged(27);
    }

    public void setLongitude(Double value) {
        $proxy.set(LONGITUDE, value);
        notifyPropertyChanged(13);
    }

    public void setLostTime(long value) {
        // Stores the value without any change notification, unlike the other setters.
        $proxy.set(LOST_TIME, value);
    }

    public void setMacAddress(String value) {
        $proxy.set(MAC_ADDRESS, value);
        notifyPropertyChanged(21);
    }

    public void setReportType(ReportType value) {
        // The proxy applies REPORT_TYPE's accessors here. The notification follows the store, as
        // in the other notifying setters.
        $proxy.set(REPORT_TYPE, value);
        notifyPropertyChanged(6);
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    @Override
    public int describeContents() {
        // Returning 0 says the parcel holds no file descriptors. Parcelable defines
        // CONTENTS_FILE_DESCRIPTOR for the other case.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same shared parceler that CREATOR reads with, so writing and reading stay in
        // step. The flags argument is not passed on.
        DeviceLostRecordEntity.PARCELER.writeToParcel(this, dest);
    }
}
