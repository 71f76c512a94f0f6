package co.bridaro.model;

import android.databinding.BaseObservable;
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
 * Same proxy pattern as SafetyZoneEntity. There is no setId, so id is written only through the ID
 * attribute's accessor.
 */
public class TravelGoodsHistoryEntity extends BaseObservable implements TravelGoodsHistory, x, Parcelable {

    public static final Creator<TravelGoodsHistoryEntity> CREATOR = new Creator<TravelGoodsHistoryEntity>() {

        @Override
        public TravelGoodsHistoryEntity createFromParcel(Parcel source) {
            return PARCELER.a(source);
        }

        @Override
        public TravelGoodsHistoryEntity[] newArray(int size) {
            return new TravelGoodsHistoryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PARCELER.a(this, dest);
    }

    /**
     * Static $TYPE is already set when this runs, even though it is declared further down.
     */
    private final transient i_2<TravelGoodsHistoryEntity> $proxy = new i_2<>(this, $TYPE);
    private String data;
    private int id;
    private long createTime;
    private long updateTime;
    private boolean finished;
    private String name;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TravelGoodsHistoryEntity && ((TravelGoodsHistoryEntity) obj).$proxy.equals($proxy);
    }

    @Override
    public long getCreateTime() {
        // Unboxes the proxy's result, so a null there throws NullPointerException.
        return $proxy.e(CREATE_TIME).longValue();
    }

    @Override
    public String getData() {
        return $proxy.e(DATA);
    }

    @Override
    public int getId() {
        return $proxy.e(ID).intValue();
    }

    @Override
    public String getName() {
        return $proxy.e(NAME);
    }

    @Override
    public long getUpdateTime() {
        return $proxy.e(UPDATE_TIME).longValue();
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public boolean isFinished() {
        return $proxy.e(FINISHED).booleanValue();
    }

    /**
     * Setters box primitives to match the attribute types and return this for chaining.
     */
    public TravelGoodsHistoryEntity setCreateTime(long createTime) {
        $proxy.a(CREATE_TIME, Long.valueOf(createTime));
        return this;
    }

    public TravelGoodsHistoryEntity setData(String data) {
        $proxy.a(DATA, data);
        return this;
    }

    public TravelGoodsHistoryEntity setFinished(boolean finished) {
        $proxy.a(FINISHED, Boolean.valueOf(finished));
        return this;
    }

    public TravelGoodsHistoryEntity setName(String name) {
        $proxy.a(NAME, name);
        return this;
    }

    public TravelGoodsHistoryEntity setUpdateTime(long updateTime) {
        $proxy.a(UPDATE_TIME, Long.valueOf(updateTime));
        return this;
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    public static final g.a.b1.p_2<TravelGoodsHistoryEntity, Integer> ID = 
            new b_2<TravelGoodsHistoryEntity, Integer>("id", int.class).b(new p_2<TravelGoodsHistoryEntity>() {

                @Override
                public Integer get(TravelGoodsHistoryEntity instance) {
                    return instance.id;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, Integer id) {
                    instance.id = id;
                }

                // Primitive path that avoids boxing. getInt below is its read counterpart.
                @Override
                public void setInt(TravelGoodsHistoryEntity instance, int id) {
                    instance.id = id;
                }

                @Override
                public int getInt(TravelGoodsHistoryEntity instance) {
                    return instance.id;
                }

            }).i("getId").c(new y<TravelGoodsHistoryEntity, a0>() {

                @Override
                public a0 get(TravelGoodsHistoryEntity instance) {
                    return instance.$id_state;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, a0 state) {
                    instance.$id_state = state;
                }
            }).d(true).b(true).g(true).e(false).f(false).h(false).V();
    public static final g.a.b1.p_2<TravelGoodsHistoryEntity, String> DATA = 
            new b_2<TravelGoodsHistoryEntity, String>("data", String.class).b(new y<TravelGoodsHistoryEntity, String>() {

                @Override
                public String get(TravelGoodsHistoryEntity instance) {
                    return instance.data;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, String data) {
                    instance.data = data;
                }

            }).i("getData").c(new y<TravelGoodsHistoryEntity, a0>() {

                @Override
                public a0 get(TravelGoodsHistoryEntity instance) {
                    return instance.$data_state;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, a0 state) {
                    instance.$data_state = state;
                }
            }).b(false).g(false).e(false).f(true).h(false).g("CURRENT_TIMESTAMP").h("TEXT").V();
    public static final g.a.b1.p_2<TravelGoodsHistoryEntity, Long> CREATE_TIME = 
            new b_2<TravelGoodsHistoryEntity, Long>("createTime", long.class).b(new q<TravelGoodsHistoryEntity>() {

                @Override
                public Long get(TravelGoodsHistoryEntity instance) {
                    return instance.createTime;
                }

                // A null is skipped, and the field keeps its prior value (0 if unset).
                @Override
                public void set(TravelGoodsHistoryEntity instance, Long createTime) {
                    if (createTime != null) {
                        instance.createTime = createTime;
                    }
                }

                @Override
                public void setLong(TravelGoodsHistoryEntity instance, long createTime) {
                    instance.createTime = createTime;
                }

                @Override
                public long getLong(TravelGoodsHistoryEntity instance) {
                    return instance.createTime;
                }

            }).i("getCreateTime").c(new y<TravelGoodsHistoryEntity, a0>() {

                @Override
                public a0 get(TravelGoodsHistoryEntity instance) {
                    return instance.$createTime_state;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, a0 state) {
                    instance.$createTime_state = state;
                }
            }).b(false).g(false).e(false).f(true).h(false).g("CURRENT_TIMESTAMP").V();
    public static final g.a.b1.p_2<TravelGoodsHistoryEntity, Long> UPDATE_TIME = 
            new b_2<TravelGoodsHistoryEntity, Long>("updateTime", long.class).b(new q<TravelGoodsHistoryEntity>() {

                @Override
                public Long get(TravelGoodsHistoryEntity instance) {
                    return instance.updateTime;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, Long updateTime) {
                    // As with CREATE_TIME, a null leaves the existing value in place.
                    if (updateTime != null) {
                        instance.updateTime = updateTime;
                    }
                }

                @Override
                public void setLong(TravelGoodsHistoryEntity instance, long updateTime) {
                    instance.updateTime = updateTime;
                }

                @Override
                public long getLong(TravelGoodsHistoryEntity instance) {
                    return instance.updateTime;
                }

            }).i("getUpdateTime").c(new y<TravelGoodsHistoryEntity, a0>() {

                @Override
                public a0 get(TravelGoodsHistoryEntity instance) {
                    return instance.$updateTime_state;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, a0 state) {
                    instance.$updateTime_state = state;
                }
            }).b(false).g(false).e(false).f(true).h(false).g("UPDATE_TIMESTAMP").V();
    /**
     * Registered with a boolean-specific accessor. Like ID it passes f(false), while DATA,
     * CREATE_TIME, UPDATE_TIME and NAME pass f(true).
     */
    public static final g.a.b1.p_2<TravelGoodsHistoryEntity, Boolean> FINISHED = 
            new b_2<TravelGoodsHistoryEntity, Boolean>("finished", boolean.class).b(new g.a.c1.a_2<TravelGoodsHistoryEntity>() {

                @Override
                public Boolean get(TravelGoodsHistoryEntity instance) {
                    return instance.finished;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, Boolean finished) {
                    instance.finished = finished;
                }

                @Override
                public void setBoolean(TravelGoodsHistoryEntity instance, boolean finished) {
                    instance.finished = finished;
                }

                @Override
                public boolean getBoolean(TravelGoodsHistoryEntity instance) {
                    return instance.finished;
                }

            }).i("isFinished").c(new y<TravelGoodsHistoryEntity, a0>() {

                @Override
                public a0 get(TravelGoodsHistoryEntity instance) {
                    return instance.$finished_state;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, a0 state) {
                    instance.$finished_state = state;
                }
            }).b(false).g(false).e(false).f(false).h(false).V();
    public static final g.a.b1.p_2<TravelGoodsHistoryEntity, String> NAME = 
            new b_2<TravelGoodsHistoryEntity, String>("name", String.class).b(new y<TravelGoodsHistoryEntity, String>() {

                @Override
                public String get(TravelGoodsHistoryEntity instance) {
                    return instance.name;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, String name) {
                    instance.name = name;
                }

            }).i("getName").c(new y<TravelGoodsHistoryEntity, a0>() {

                @Override
                public a0 get(TravelGoodsHistoryEntity instance) {
                    return instance.$name_state;
                }

                @Override
                public void set(TravelGoodsHistoryEntity instance, a0 state) {
                    instance.$name_state = state;
                }
            }).b(false).g(false).e(false).f(true).h(false).V();
    /**
     * Must follow all six attribute fields, since static initialization runs top to bottom.
     */
    public static final t<TravelGoodsHistoryEntity> $TYPE = new u<TravelGoodsHistoryEntity>(TravelGoodsHistoryEntity.class,
            "TravelGoodsHistory").a(TravelGoodsHistory.class).a(true).b(false).c(false).d(false).e(false).b(new d_2<TravelGoodsHistoryEntity>() {

                @Override
                public TravelGoodsHistoryEntity get() {
                    return new TravelGoodsHistoryEntity();
                }
            }).b(new g.a.i1.o.b_2<TravelGoodsHistoryEntity, i_2<TravelGoodsHistoryEntity>>() {

                @Override
                public i_2<TravelGoodsHistoryEntity> apply(TravelGoodsHistoryEntity instance) {
                    return instance.$proxy;
                }
            }).a(DATA).a(ID).a(CREATE_TIME).a(UPDATE_TIME).a(FINISHED).a(NAME).a();
    /**
     * Must stay below $TYPE, or it would be built with null.
     */
    private static final c_2<TravelGoodsHistoryEntity> PARCELER = new c_2<>($TYPE);
    /**
     * These are instance fields, so declaring them after the statics has no effect on
     * initialization.
     */
    private a0 $data_state;
    private a0 $id_state;
    private a0 $createTime_state;
    private a0 $updateTime_state;
    private a0 $finished_state;
    private a0 $name_state;
}
