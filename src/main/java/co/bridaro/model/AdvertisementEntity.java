/*
 * Persistable form of Advertisement for requery. The static URL and BRAND attributes describe each
 * column and give the library direct access to the field and its PropertyState. $TYPE bundles them
 * with a factory and a proxy lookup. Each instance owns an EntityProxy, and the url and brand
 * getters and setters go through it so the proxy can track their state, while resId bypasses it.
 */
package co.bridaro.model;

import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.QueryAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.PropertyState;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.util.function.Supplier;
import io.requery.Persistable;

public class AdvertisementEntity extends Advertisement implements Persistable {
    public static final QueryAttribute<AdvertisementEntity, String> URL = new AttributeBuilder<AdvertisementEntity, String>("url", String.class)
            .setProperty(new Property<AdvertisementEntity, String>() {
        @Override
        public String get(AdvertisementEntity entity) {
            return entity.url;
        }

        @Override
        public void set(AdvertisementEntity entity, String url) {
            entity.url = url;
        }
    }).setPropertyName("url").setPropertyState(new Property<AdvertisementEntity, PropertyState>() {
        @Override
        public PropertyState get(AdvertisementEntity entity) {
            return entity.$url_state;
        }

        @Override
        public void set(AdvertisementEntity entity, PropertyState state) {
            entity.$url_state = state;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(true).build();
    public static final QueryAttribute<AdvertisementEntity, String> BRAND = new AttributeBuilder<AdvertisementEntity, String>("brand", String.class)
            .setProperty(new Property<AdvertisementEntity, String>() {
        @Override
        public String get(AdvertisementEntity entity) {
            return entity.brand;
        }

        @Override
        public void set(AdvertisementEntity entity, String brand) {
            entity.brand = brand;
        }
    }).setPropertyName("brand").setPropertyState(new Property<AdvertisementEntity, PropertyState>() {
        @Override
        public PropertyState get(AdvertisementEntity entity) {
            return entity.$brand_state;
        }

        @Override
        public void set(AdvertisementEntity entity, PropertyState state) {
            entity.$brand_state = state;
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();
    /**
     * Declared after URL and BRAND because static fields initialize in source order. If it were
     * moved above them, addAttribute would receive null.
     */
    public static final Type<AdvertisementEntity> $TYPE = new TypeBuilder<>(AdvertisementEntity.class, "Advertisement")
            .setBaseType(Advertisement.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<AdvertisementEntity>() {
        @Override
        public AdvertisementEntity get() {
            return new AdvertisementEntity();
        }
    }).setProxyProvider(new io.requery.util.function.Function<AdvertisementEntity, EntityProxy<AdvertisementEntity>>() {
        @Override
        public EntityProxy<AdvertisementEntity> apply(AdvertisementEntity entity) {
            return entity.$proxy;
        }
    }).addAttribute((Attribute) AdvertisementEntity.URL).addAttribute((Attribute) AdvertisementEntity.BRAND).build();
    private PropertyState $brand_state;
    private PropertyState $url_state;
    /**
     * Built per instance against $TYPE, which is already set once the class is initialized.
     * transient keeps the proxy out of Java serialization.
     */
    private final transient EntityProxy<AdvertisementEntity> $proxy = new EntityProxy<>(this, AdvertisementEntity.$TYPE);

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both delegate to the proxy, which keeps the two consistent.
        return o instanceof AdvertisementEntity && ((AdvertisementEntity) o).$proxy.equals($proxy);
    }

    public String getBrand() {
        return $proxy.get(BRAND);
    }

    /**
     * Reads the plain inherited field, so the proxy never tracks resId.
     */
    public int getResId() {
        return resId;
    }

    public String getUrl() {
        return $proxy.get(URL);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * Setters return this so calls can be chained, for example new
     * AdvertisementEntity().setBrand(b).setUrl(u).
     */
    public AdvertisementEntity setBrand(String brand) {
        $proxy.set(BRAND, brand);
        return this;
    }

    public AdvertisementEntity setResId(int resId) {
        this.resId = resId;
        return this;
    }

    public AdvertisementEntity setUrl(String url) {
        $proxy.set(URL, url);
        return this;
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
