package co.bridaro.data.remote;

import android.support.annotation.NonNull;

import co.bridaro.network.ExtraInterceptors;
import co.bridaro.network.SecureClient;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the app's server API on the base URL given here.
 * <p>
 * The system property {@value #BASE_URL_PROPERTY} (for example http://127.0.0.1:3000/, the server
 * stand-in on this machine) replaces that URL; the WeChat sign-in calls then go to the same server
 * too, under their own paths.
 */
@Module
public class ApiModule {

    public static final String BASE_URL_PROPERTY = "bridaro.baseUrl";

    private static final String WECHAT_HOST = "api.weixin.qq.com";

    private final String baseUrl;

    public ApiModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    @NonNull
    HttpUrl provideChangeableBaseUrl() {
        return HttpUrl.parse(System.getProperty(BASE_URL_PROPERTY, baseUrl));
    }

    /**
     * Extra interceptors of the secure client; none yet.
     */
    @Provides
    @Singleton
    @ExtraInterceptors
    @NonNull
    List<Interceptor> provideRGuardianHeaderInterceptors() {
        return new ArrayList<>();
    }

    @Provides
    @Singleton
    @NonNull
    RGuardianService provideRemoteService(@SecureClient OkHttpClient client, HttpUrl baseUrl) {
        return createRetrofit(client, baseUrl).create(RGuardianService.class);
    }

    @Provides
    @Singleton
    @NonNull
    RGuardianThirdService provideThirdRemoteService(OkHttpClient client, HttpUrl baseUrl) {
        if (System.getProperty(BASE_URL_PROPERTY) != null) {
            // The WeChat calls name WeChat's host in full; with the setting they go to the set server.
            client = client.newBuilder().addInterceptor(chain -> {
                HttpUrl url = chain.request().url();
                if (!WECHAT_HOST.equals(url.host())) {
                    return chain.proceed(chain.request());
                }
                HttpUrl redirected = url.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
                return chain.proceed(chain.request().newBuilder().url(redirected).build());
            }).build();
        }
        return createRetrofit(client, baseUrl).create(RGuardianThirdService.class);
    }

    @Provides
    @Singleton
    @NonNull
    HackerNewsService provideHackerNewsService() {
        return new Retrofit.Builder().baseUrl(baseUrl).build().create(HackerNewsService.class);
    }

    private static Retrofit createRetrofit(OkHttpClient client, HttpUrl baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
