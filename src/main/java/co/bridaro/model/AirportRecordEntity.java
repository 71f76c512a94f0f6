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
 * Persisted airport record that is also observable for data binding and can be parcelled. The
 * getters read through $proxy, not the backing fields. Only the property accessors below touch the
 * fields directly.
 */
public class AirportRecordEntity extends android.databinding.a_2 implements AirportRecord, x, Parcelable {

    /**
     * The accessor writes the field directly. set(Integer) unboxes, so passing null throws
     * NullPointerException. setInt takes a primitive and involves no boxing.
     */
    public static final g.a.b1.p_2<AirportRecordEntity, Integer> ID = new b_2<>("id", int.class)
            .b(new p_2<AirportRecordEntity>() {
                @Override
                public Integer get(AirportRecordEntity object) {
                    return object.id;
                }

                @Override
                public int getInt(AirportRecordEntity object) {
                    return object.id;
                }

                @Override
                public void set(AirportRecordEntity object, Integer value) {
                    object.id = value;
                }

                @Override
                public void setInt(AirportRecordEntity object, int value) {
                    object.id = value;
                }
            }).i("getId")
            .c(new y<AirportRecordEntity, a0>() {
                @Override
                public a0 get(AirportRecordEntity object) {
                    return object.$id_state;
                }

                @Override
                public void set(AirportRecordEntity object, a0 value) {
                    object.$id_state = value;
                }
            })
            .d(true).b(true).g(true).e(false).f(false).h(false).V();

    public static final g.a.b1.p_2<AirportRecordEntity, Integer> AIRPORT_ID = new b_2<>("airportId", int.class)
            .b(new p_2<AirportRecordEntity>() {
                @Override
                public Integer get(AirportRecordEntity object) {
                    return object.airportId;
                }

                @Override
                public int getInt(AirportRecordEntity object) {
                    return object.airportId;
                }

                @Override
                public void set(AirportRecordEntity object, Integer value) {
                    object.airportId = value;
                }

                @Override
                public void setInt(AirportRecordEntity object, int value) {
                    object.airportId = value;
                }
            }).i("getAirportId")
            .c(new y<AirportRecordEntity, a0>() {
                @Override
                public a0 get(AirportRecordEntity object) {
                    return object.$airportId_state;
                }

                @Override
                public void set(AirportRecordEntity object, a0 value) {
                    object.$airportId_state = value;
                }
            })
            .b(false).g(false).e(false).f(false).h(false).V();

    public static final g.a.b1.p_2<AirportRecordEntity, Long> ENTER_TIME = new b_2<>("enterTime", long.class)
            .b(new q<AirportRecordEntity>() {

                @Override
                public Long get(AirportRecordEntity object) {
                    return object.enterTime;
                }

                @Override
                public long getLong(AirportRecordEntity object) {
                    return object.enterTime;
                }

                @Override
                public void set(AirportRecordEntity object, Long value) {
                    object.enterTime = value;
                }

                @Override
                public void setLong(AirportRecordEntity object, long value) {
                    object.enterTime = value;
                }
            }).i("getEnterTime")
            .c(new y<AirportRecordEntity, a0>() {
                @Override
                public a0 get(AirportRecordEntity object) {
                    return object.$enterTime_state;
                }

                @Override
                public void set(AirportRecordEntity object, a0 value) {
                    object.$enterTime_state = value;
                }
            })
            .b(false).g(false).e(false).f(false).h(false).V();

    /**
     * Reads ENTER_TIME, AIRPORT_ID and ID during static initialization. Those three must stay
     * declared above this field, or they would be passed here as null.
     */
    public static final t<AirportRecordEntity> $TYPE = new u<>(
            AirportRecordEntity.class, "AirportRecord")
            .a(AirportRecord.class)
            .a(true).b(false).c(false).d(false).e(false).b(new d_2<AirportRecordEntity>() {
                @Override
                public AirportRecordEntity get() {
                    return new AirportRecordEntity();
                }
            })
            .b(new g.a.i1.o.b_2<AirportRecordEntity, i_2<AirportRecordEntity>>() {
                @Override
                public i_2<AirportRecordEntity> apply(AirportRecordEntity entity) {
                    return entity.$proxy;
                }
            })
            .a((g.a.b1.a_2) ENTER_TIME)
            .a((g.a.b1.a_2) AIRPORT_ID)
            .a((g.a.b1.a_2) ID)
            .a();

    /**
     * Only the method bodies touch PARCELER, and they run after class initialization, so CREATOR
     * may be declared before PARCELER.
     */
    public static final Parcelable.Creator<AirportRecordEntity> CREATOR
            = new Parcelable.Creator<AirportRecordEntity>() {
        public AirportRecordEntity createFromParcel(Parcel source) {
            return PARCELER.a(source);
        }

        public AirportRecordEntity[] newArray(int size) {
            // Every slot of the returned array starts as null.
            return new AirportRecordEntity[size];
        }
    };

    /**
     * Must stay below $TYPE in the file, because its initializer reads $TYPE and would see null if
     * placed earlier.
     */
    private static final c_2<AirportRecordEntity> PARCELER = new c_2(AirportRecordEntity.$TYPE);

    /**
     * Built per instance around this. Being transient, it is left out of Java serialization;
     * parcelling goes through PARCELER instead.
     */
    private final transient i_2<AirportRecordEntity> $proxy = new i_2<>(this, $TYPE);

    /**
     * There is no public setter for id; it is written only through the ID accessor.
     */
    private int id;
    private a0 $id_state;

    private int airportId;
    private a0 $airportId_state;

    private long enterTime;
    private a0 $enterTime_state;

    @Override
    public int getId() {
        return $proxy.e(ID).intValue();
    }

    @Override
    @android.databinding.c_2
    public int getAirportId() {
        return $proxy.e(AIRPORT_ID).intValue();
    }

    @Override
    @android.databinding.c_2
    public long getEnterTime() {
        return $proxy.e(ENTER_TIME).longValue();
    }

    public void setAirportId(int airportId) {
        // The value is stored before observers are notified, so anything reacting to the change
        // reads the new airportId.
        $proxy.a(AIRPORT_ID, airportId);
        notifyPropertyChanged(1);
    }

    public void setEnterTime(long enterTime) {
        $proxy.a(ENTER_TIME, enterTime);
        notifyPropertyChanged(12);
    }


    /**
     * equals and hashCode both delegate to $proxy, which keeps them consistent. The instanceof
     * check also rejects null.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AirportRecordEntity)) return false;
        AirportRecordEntity that = (AirportRecordEntity) o;
        return that.$proxy.equals($proxy);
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
        // 0 declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PARCELER.a(this, dest);
    }
}
