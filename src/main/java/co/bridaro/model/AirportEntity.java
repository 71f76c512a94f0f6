/*
 * Persistable implementation of Airport for requery. The four static attributes ID, LATITUDE,
 * LONGITUDE and SIZE each give the library direct access to one primitive field and its
 * PropertyState, and $TYPE registers them with a factory and a proxy lookup. Each instance owns an
 * EntityProxy. The interface getters and the fluent setters box or unbox values and pass them
 * through the proxy, so it sees every change made through them.
 */
package co.bridaro.model;

import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.PropertyState;
import io.requery.proxy.DoubleProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.util.function.Supplier;
import io.requery.Persistable;

public class AirportEntity implements Airport, Persistable {
    /**
     * IntProperty adds getInt and setInt so the value can move without boxing, while get and set
     * work with Integer.
     */
    public static final io.requery.meta.QueryAttribute<AirportEntity, Integer> ID = new AttributeBuilder<AirportEntity, Integer>("id", int.class).setProperty(new IntProperty<AirportEntity>() {
        @Override
        public Integer get(AirportEntity entity) {
            return entity.id;
        }

        @Override
        public int getInt(AirportEntity entity) {
            return entity.id;
        }

        @Override
        public void set(AirportEntity entity, Integer value) {
            // A null Integer is ignored and the previous id is kept, which on a fresh entity is 0.
            if (value != null) {
                entity.id = value;
            }
        }

        @Override
        public void setInt(AirportEntity entity, int value) {
            entity.id = value;
        }
    }).setPropertyName("getId").setPropertyState(new Property<AirportEntity, PropertyState>() {
        @Override
        public PropertyState get(AirportEntity entity) {
            return entity.$id_state;
        }

        @Override
        public void set(AirportEntity entity, PropertyState state) {
            entity.$id_state = state;
        }
    }).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(true).build();
    public static final io.requery.meta.QueryAttribute<AirportEntity, Double> LATITUDE = new AttributeBuilder<AirportEntity, Double>("latitude", double.class)
            .setProperty(new DoubleProperty<AirportEntity>() {
        @Override
        public Double get(AirportEntity entity) {
            return entity.latitude;
        }

        @Override
        public double getDouble(AirportEntity entity) {
            return entity.latitude;
        }

        // Unlike the ID setter, a null Double here throws NullPointerException when unboxed into
        // the primitive field. The same holds for LONGITUDE and SIZE.
        @Override
        public void set(AirportEntity entity, Double value) {
            entity.latitude = value;
        }

        @Override
        public void setDouble(AirportEntity entity, double value) {
            entity.latitude = value;
        }
    }).setPropertyName("getLatitude").setPropertyState(new Property<AirportEntity, PropertyState>() {
        @Override
        public PropertyState get(AirportEntity entity) {
            return entity.$latitude_state;
        }

        @Override
        public void set(AirportEntity entity, PropertyState state) {
            entity.$latitude_state = state;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();
    public static final io.requery.meta.QueryAttribute<AirportEntity, Double> LONGITUDE = new AttributeBuilder<AirportEntity, Double>("longitude", double.class)
            .setProperty(new DoubleProperty<AirportEntity>() {
        @Override
        public Double get(AirportEntity entity) {
            return entity.longitude;
        }

        @Override
        public double getDouble(AirportEntity entity) {
            return entity.longitude;
        }

        @Override
        public void set(AirportEntity entity, Double value) {
            entity.longitude = value;
        }

        @Override
        public void setDouble(AirportEntity entity, double value) {
            entity.longitude = value;
        }
    }).setPropertyName("getLongitude").setPropertyState(new Property<AirportEntity, PropertyState>() {
        @Override
        public PropertyState get(AirportEntity entity) {
            return entity.$longitude_state;
        }

        @Override
        public void set(AirportEntity entity, PropertyState state) {
            entity.$longitude_state = state;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();
    public static final io.requery.meta.QueryAttribute<AirportEntity, Integer> SIZE = new AttributeBuilder<AirportEntity, Integer>("size", int.class)
            .setProperty(new IntProperty<AirportEntity>() {
        @Override
        public Integer get(AirportEntity entity) {
            return entity.size;
        }

        @Override
        public int getInt(AirportEntity entity) {
            return entity.size;
        }

        @Override
        public void set(AirportEntity entity, Integer value) {
            entity.size = value;
        }

        @Override
        public void setInt(AirportEntity entity, int value) {
            entity.size = value;
        }
    }).setPropertyName("getSize").setPropertyState(new Property<AirportEntity, PropertyState>() {
        @Override
        public PropertyState get(AirportEntity entity) {
            return entity.$size_state;
        }

        @Override
        public void set(AirportEntity entity, PropertyState state) {
            entity.$size_state = state;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();
    /**
     * Comes after all four attributes because static fields initialize in source order. The
     * addAttribute calls follow a different order from the declarations, but all four attributes
     * are already built by then.
     */
    public static final Type<AirportEntity> $TYPE = new TypeBuilder<>(AirportEntity.class, "Airport").setBaseType(Airport.class).setCacheable(true)
            .setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<AirportEntity>() {
        @Override
        public AirportEntity get() {
            return new AirportEntity();
        }
    }).setProxyProvider(new io.requery.util.function.Function<AirportEntity, EntityProxy<AirportEntity>>() {
        @Override
        public EntityProxy<AirportEntity> apply(AirportEntity entity) {
            return entity.$proxy;
        }
    }).addAttribute((Attribute) AirportEntity.LONGITUDE).addAttribute((Attribute) AirportEntity.SIZE).addAttribute((Attribute) AirportEntity.ID)
            .addAttribute((Attribute) AirportEntity.LATITUDE).build();
    /**
     * Per-attribute state slots, reached only through the setPropertyState accessors above.
     */
    private PropertyState $id_state;
    private PropertyState $latitude_state;
    private PropertyState $longitude_state;
    private PropertyState $size_state;
    /**
     * Private backing fields. The static properties read and write them directly, while the public
     * accessors go through $proxy.
     */
    private int id;
    private double latitude;
    private double longitude;
    private int size;
    /**
     * Each entity builds its proxy from the already initialized $TYPE, and transient excludes the
     * proxy from Java serialization.
     */
    private final transient EntityProxy<AirportEntity> $proxy = new EntityProxy<>(this, AirportEntity.$TYPE);

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both delegate to the proxy, which keeps the two consistent.
        return o instanceof AirportEntity && ((AirportEntity) o).$proxy.equals($proxy);
    }

    @Override
    public int getId() {
        // Unboxes whatever the proxy returns for ID. For example, after setId(5) the proxy holds
        // Integer 5 and this returns 5.
        return $proxy.get(ID).intValue();
    }

    @Override
    public double getLatitude() {
        return $proxy.get(LATITUDE).doubleValue();
    }

    @Override
    public double getLongitude() {
        return $proxy.get(LONGITUDE).doubleValue();
    }

    @Override
    public int getSize() {
        return $proxy.get(SIZE).intValue();
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * Boxes the argument with Integer.valueOf before handing it to the proxy, then returns this
     * for chaining.
     */
    public AirportEntity setId(int id) {
        $proxy.set(ID, Integer.valueOf(id));
        return this;
    }

    public AirportEntity setLatitude(double latitude) {
        $proxy.set(LATITUDE, Double.valueOf(latitude));
        return this;
    }

    public AirportEntity setLongitude(double longitude) {
        $proxy.set(LONGITUDE, Double.valueOf(longitude));
        return this;
    }

    public AirportEntity setSize(int size) {
        $proxy.set(SIZE, Integer.valueOf(size));
        return this;
    }

    @Override
    public String toString() {
        // Delegated to the proxy, like equals and hashCode.
        return $proxy.toString();
    }
}
