package co.bridaro.model;

import g.a.b1.a_2;
import g.a.b1.b_2;
import g.a.b1.t;
import g.a.b1.u;
import g.a.c1.a0;
import g.a.c1.g_2;
import g.a.c1.i_2;
import g.a.c1.p_2;
import g.a.c1.y;
import g.a.i1.o.d_2;
import g.a.x;

public class AirportEntity implements Airport, x {
    /**
     * Each attribute bundles boxed and primitive accessors plus a state accessor. Keep all four
     * above $TYPE, because static fields initialize in order and $TYPE reads them.
     */
    public static final g.a.b1.p_2<AirportEntity, Integer> ID = new b_2<AirportEntity, Integer>("id", int.class).b(new p_2<AirportEntity>() {
        @Override
        public Integer get(AirportEntity entity) {
            return entity.id;
        }

        @Override
        public int getInt(AirportEntity entity) {
            return entity.id;
        }

        // A null id is ignored, and the previous id stays.
        @Override
        public void set(AirportEntity entity, Integer value) {
            if (value != null) {
                entity.id = value;
            }
        }

        @Override
        public void setInt(AirportEntity entity, int value) {
            entity.id = value;
        }
    }).i("getId").c(new y<AirportEntity, a0>() {
        @Override
        public a0 get(AirportEntity entity) {
            return entity.$id_state;
        }

        @Override
        public void set(AirportEntity entity, a0 state) {
            entity.$id_state = state;
        }
    }).d(true).b(false).g(false).e(false).f(true).h(true).V();
    public static final g.a.b1.p_2<AirportEntity, Double> LATITUDE = new b_2<AirportEntity, Double>("latitude", double.class)
            .b(new g_2<AirportEntity>() {
        @Override
        public Double get(AirportEntity entity) {
            return entity.latitude;
        }

        @Override
        public double getDouble(AirportEntity entity) {
            return entity.latitude;
        }

        // Assigning a null Double unboxes it and throws NullPointerException; only ID guards
        // against null.
        @Override
        public void set(AirportEntity entity, Double value) {
            entity.latitude = value;
        }

        @Override
        public void setDouble(AirportEntity entity, double value) {
            entity.latitude = value;
        }
    }).i("getLatitude").c(new y<AirportEntity, a0>() {
        @Override
        public a0 get(AirportEntity entity) {
            return entity.$latitude_state;
        }

        @Override
        public void set(AirportEntity entity, a0 state) {
            entity.$latitude_state = state;
        }
    }).b(false).g(false).e(false).f(false).h(false).V();
    public static final g.a.b1.p_2<AirportEntity, Double> LONGITUDE = new b_2<AirportEntity, Double>("longitude", double.class)
            .b(new g_2<AirportEntity>() {
        @Override
        public Double get(AirportEntity entity) {
            return entity.longitude;
        }

        @Override
        public double getDouble(AirportEntity entity) {
            return entity.longitude;
        }

        // As with latitude, a null value throws on unboxing.
        @Override
        public void set(AirportEntity entity, Double value) {
            entity.longitude = value;
        }

        @Override
        public void setDouble(AirportEntity entity, double value) {
            entity.longitude = value;
        }
    }).i("getLongitude").c(new y<AirportEntity, a0>() {
        @Override
        public a0 get(AirportEntity entity) {
            return entity.$longitude_state;
        }

        @Override
        public void set(AirportEntity entity, a0 state) {
            entity.$longitude_state = state;
        }
    }).b(false).g(false).e(false).f(false).h(false).V();
    public static final g.a.b1.p_2<AirportEntity, Integer> SIZE = new b_2<AirportEntity, Integer>("size", int.class)
            .b(new p_2<AirportEntity>() {
        @Override
        public Integer get(AirportEntity entity) {
            return entity.size;
        }

        @Override
        public int getInt(AirportEntity entity) {
            return entity.size;
        }

        // As with latitude, a null value throws on unboxing.
        @Override
        public void set(AirportEntity entity, Integer value) {
            entity.size = value;
        }

        @Override
        public void setInt(AirportEntity entity, int value) {
            entity.size = value;
        }
    }).i("getSize").c(new y<AirportEntity, a0>() {
        @Override
        public a0 get(AirportEntity entity) {
            return entity.$size_state;
        }

        @Override
        public void set(AirportEntity entity, a0 state) {
            entity.$size_state = state;
        }
    }).b(false).g(false).e(false).f(false).h(false).V();
    public static final t<AirportEntity> $TYPE = new u<>(AirportEntity.class, "Airport").a(Airport.class).a(true)
            .b(false).c(false).d(false).e(false).b(new d_2<AirportEntity>() {
        @Override
        public AirportEntity get() {
            return new AirportEntity();
        }
    }).b(new g.a.i1.o.b_2<AirportEntity, i_2<AirportEntity>>() {
        @Override
        public i_2<AirportEntity> apply(AirportEntity entity) {
            return entity.$proxy;
        }
    }).a((a_2) AirportEntity.LONGITUDE).a((a_2) AirportEntity.SIZE).a((a_2) AirportEntity.ID)
            .a((a_2) AirportEntity.LATITUDE).a();
    private a0 $id_state;
    private a0 $latitude_state;
    private a0 $longitude_state;
    private a0 $size_state;
    private int id;
    private double latitude;
    private double longitude;
    private int size;
    /**
     * Being transient, the proxy is left out of Java serialization of this object.
     */
    private final transient i_2<AirportEntity> $proxy = new i_2<>(this, AirportEntity.$TYPE);

    /**
     * Equality and hashCode both delegate to the proxy, which keeps them consistent with each
     * other.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof AirportEntity && ((AirportEntity) o).$proxy.equals($proxy);
    }

    /**
     * Reads through the proxy and unboxes the result, so a null from the proxy would throw
     * NullPointerException.
     */
    @Override
    public int getId() {
        return $proxy.e(ID).intValue();
    }

    @Override
    public double getLatitude() {
        return $proxy.e(LATITUDE).doubleValue();
    }

    @Override
    public double getLongitude() {
        return $proxy.e(LONGITUDE).doubleValue();
    }

    @Override
    public int getSize() {
        return $proxy.e(SIZE).intValue();
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * Setters box the value, go through the proxy and return this for chaining.
     */
    public AirportEntity setId(int id) {
        $proxy.a(ID, Integer.valueOf(id));
        return this;
    }

    public AirportEntity setLatitude(double latitude) {
        $proxy.a(LATITUDE, Double.valueOf(latitude));
        return this;
    }

    public AirportEntity setLongitude(double longitude) {
        $proxy.a(LONGITUDE, Double.valueOf(longitude));
        return this;
    }

    public AirportEntity setSize(int size) {
        $proxy.a(SIZE, Integer.valueOf(size));
        return this;
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
