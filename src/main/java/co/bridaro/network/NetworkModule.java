/*
 * Dagger module that builds the app's two OkHttp clients. Both use 20-second timeouts, the same
 * primary and secondary interceptor lists, and one lazily created 50 MB disk cache. The secure
 * client adds extra interceptors, a custom SSL socket factory and trust manager, and a
 * connectivity interceptor that reacts to a 401 by renewing the stored session, one attempt at a
 * time, or by logging out. The module instance holds both the cache and the renewal flag, so the
 * two clients share them.
 */
package co.bridaro.network;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import co.bridaro.AntilossApplication;
import co.bridaro.data.AppConstants;
import co.bridaro.data.DeviceManager;
import co.bridaro.di.qualifier.ApplicationContext;
import co.bridaro.user.auth.UserPreferences;
import co.bridaro.util.SessionManager;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Module which provides all required dependencies about network
 */
@Module
public class NetworkModule {

    /**
     * Applied to the connect, read and write timeouts of both clients.
     */
    private static final int TIMEOUT_SECONDS = 20;

    /**
     * True while a renewal request is in flight. It is volatile so that OkHttp threads seeing a
     * 401 and the main thread clearing it agree on its value; it is set under the module lock and
     * cleared outside it.
     */
    private volatile boolean renewingSession;

    /**
     * Single cache shared by both clients, since the cache directory may back only one instance.
     */
    private Cache cache;

    /**
     * Provides the HTTP client.
     * @param context application context
     * @param interceptors list of {@link Interceptor}s
     * @return {@link OkHttpClient} singleton object
     */
    @Singleton
    @Provides @NonNull
    OkHttpClient provideOkHttpClient(
            @ApplicationContext Context context,
            @NonNull @PrimaryListQualifier List<Interceptor> interceptors,
            @NonNull @SecondaryListQualifier List<Interceptor> networkInterceptors) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);

        // Application interceptors run in list order, outermost first. Network interceptors below
        // see a request only when it actually goes to the network, not when it is served from the
        // cache.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : networkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }

        configureCache(context, builder);

        return builder.build();
    }

    @SecureClient
    @Singleton
    @Provides @NonNull
    OkHttpClient provideSecureOkHttpClient(
            @ApplicationContext Context context,
            @NonNull @PrimaryListQualifier List<Interceptor> interceptors,
            @SecondaryListQualifier @NonNull List<Interceptor> networkInterceptors,
            @ExtraInterceptors @NonNull List<Interceptor> extraInterceptors,
            @NonNull SSLSocketFactory sslSocketFactory,
            @NonNull final X509TrustManager trustManager,
            @NonNull final UserPreferences userPreferences) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);

        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : networkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        // Extra interceptors are added after the primary list, so they run inside the primary
        // ones.
        for (Interceptor interceptor : extraInterceptors) {
            builder.addInterceptor(interceptor);
        }

        // Replaces the default TLS socket factory and trust manager for this client only.
        builder.sslSocketFactory(sslSocketFactory, trustManager);


        // Added after every other application interceptor, so the connectivity check runs
        // innermost and sees the status code returned from the network stage.
        configureSessionRenewal(context, builder, userPreferences);

        configureCache(context, builder);

        return builder.build();
    }

    private void configureSessionRenewal(Context context, OkHttpClient.Builder builder,
                                         UserPreferences userPreferences) {
        // The listener fires for every response; only a 401 starts any work.
        builder.addInterceptor(new ConnectivityInterceptor(context, code -> {
            if (code != 401) {
                return;
            }
            // Cheap check outside the lock; it is repeated inside the lock so two threads that
            // both pass here cannot start two renewals.
            if (renewingSession) {
                return;
            }
            Timber.d("Catch the response code 401, try renewing session or going to login!");
            if (context != null && userPreferences != null) {

                // Looked up through the application component on each 401 rather than injected.
                final DeviceManager repo = AntilossApplication.from(context).getAppComponent().deviceManager();
                if(repo == null) {
                    return;
                }
                synchronized (this) {
                    if (renewingSession) {
                        return;
                    }
                    renewingSession = true;
                }
                // With no stored device token there is nothing to renew with, so the flag is
                // released and the user is logged out at once.
                if(TextUtils.isEmpty(repo.getToken())) {
                    renewingSession = false;
                    SessionManager.logout(context);
                    return;
                }
                // Renewal runs on the io scheduler and its result is handled on the main thread.
                // The flag is cleared on both success and error, so a later 401 can try again.
                repo.renewSession(repo.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // saveSession commits synchronously and reports whether the write
                            // succeeded.
                            if (!userPreferences.saveSession(s.data)) {
                                // if there's an error saving the prefs then just log out
                                SessionManager.logout(context);
                            }
                            renewingSession = false;
                        }, e -> {
                            SessionManager.logout(context);
                            renewingSession = false;
                        });
            }
        }));
    }

    /**
     * Creates the shared cache on the first call and attaches it to the builder. The size 52428800
     * bytes is 50 × 1024 × 1024.
     */
    private void configureCache(Context context, OkHttpClient.Builder builder) {
        // cache, 50 MB
        long size = 52428800L;
        // Locking on the module makes concurrent provider calls create the cache only once.
        synchronized (this) {
            if (cache == null) {
                File cacheDir = AppConstants.getDataCacheDir(context);
                cache = new Cache(cacheDir, size);
            }
        }
        builder.cache(cache);
    }

}
