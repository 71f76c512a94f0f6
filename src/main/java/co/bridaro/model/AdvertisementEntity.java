package co.bridaro.model;

import g.a.b1.a_2;
import g.a.b1.b_2;
import g.a.b1.p_2;
import g.a.b1.t;
import g.a.b1.u;
import g.a.c1.a0;
import g.a.c1.i_2;
import g.a.c1.y;
import g.a.i1.o.d_2;
import g.a.x;

public class AdvertisementEntity extends Advertisement implements x {
    /**
     * URL and BRAND must stay above $TYPE, because static fields initialize in order and $TYPE
     * reads both of them.
     */
    public static final p_2<AdvertisementEntity, String> URL = new b_2<AdvertisementEntity, String>("url", String.class)
            .b(new y<AdvertisementEntity, String>() {
        @Override
        public String get(AdvertisementEntity entity) {
            return entity.url;
        }

        @Override
        public void set(AdvertisementEntity entity, String url) {
            entity.url = url;
        }
    }).i("url").c(new y<AdvertisementEntity, a0>() {
        @Override
        public a0 get(AdvertisementEntity entity) {
            return entity.$url_state;
        }

        @Override
        public void set(AdvertisementEntity entity, a0 state) {
            entity.$url_state = state;
        }
    }).b(false).g(false).e(false).f(true).h(true).V();
    public static final p_2<AdvertisementEntity, String> BRAND = new b_2<AdvertisementEntity, String>("brand", String.class)
            .b(new y<AdvertisementEntity, String>() {
        @Override
        public String get(AdvertisementEntity entity) {
            return entity.brand;
        }

        @Override
        public void set(AdvertisementEntity entity, String brand) {
            entity.brand = brand;
        }
    }).i("brand").c(new y<AdvertisementEntity, a0>() {
        @Override
        public a0 get(AdvertisementEntity entity) {
            return entity.$brand_state;
        }

        @Override
        public void set(AdvertisementEntity entity, a0 state) {
            entity.$brand_state = state;
        }
    }).b(false).g(false).e(false).f(true).h(false).V();
    /**
     * resId is not added to this type, so only url and brand are handled by the proxy.
     */
    public static final t<AdvertisementEntity> $TYPE = new u<>(AdvertisementEntity.class, "Advertisement")
            .a(Advertisement.class).a(true).b(false).c(false).d(false).e(false).b(new d_2<AdvertisementEntity>() {
        @Override
        public AdvertisementEntity get() {
            return new AdvertisementEntity();
        }
    }).b(new g.a.i1.o.b_2<AdvertisementEntity, i_2<AdvertisementEntity>>() {
        @Override
        public i_2<AdvertisementEntity> apply(AdvertisementEntity entity) {
            return entity.$proxy;
        }
    }).a((a_2) AdvertisementEntity.URL).a((a_2) AdvertisementEntity.BRAND).a();
    private a0 $brand_state;
    private a0 $url_state;
    private final transient i_2<AdvertisementEntity> $proxy = new i_2<>(this, AdvertisementEntity.$TYPE);

    /**
     * Equality and hashCode both delegate to the proxy, which keeps them consistent with each
     * other.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof AdvertisementEntity && ((AdvertisementEntity) o).$proxy.equals($proxy);
    }

    public String getBrand() {
        return $proxy.e(BRAND);
    }

    /**
     * Reads the field directly, so no proxy state is tracked for resId.
     */
    public int getResId() {
        return resId;
    }

    public String getUrl() {
        return $proxy.e(URL);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * Setters return this so calls can be chained.
     */
    public AdvertisementEntity setBrand(String brand) {
        $proxy.a(BRAND, brand);
        return this;
    }

    public AdvertisementEntity setResId(int resId) {
        this.resId = resId;
        return this;
    }

    public AdvertisementEntity setUrl(String url) {
        $proxy.a(URL, url);
        return this;
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
