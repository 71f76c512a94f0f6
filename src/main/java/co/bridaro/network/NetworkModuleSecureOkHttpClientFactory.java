/*
 * Dagger factory for the secure OkHttp client. Each get call resolves seven providers: the
 * context, the primary, secondary and extra interceptor lists, the SSL socket factory, the trust
 * manager and the user preferences. It passes them in that order to
 * NetworkModule.provideSecureOkHttpClient and rejects a null result.
 */
package co.bridaro.network;

import android.content.Context;

import co.bridaro.user.auth.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModuleSecureOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule networkModule;
  private final Provider<Context> contextProvider;
  private final Provider<List<Interceptor>> interceptorsProvider;
  private final Provider<List<Interceptor>> networkInterceptorsProvider;
  /**
   * Supplies the list that the module receives as its extraInterceptors parameter.
   */
  private final Provider<List<Interceptor>> secureInterceptorsProvider;
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;
  private final Provider<X509TrustManager> trustManagerProvider;
  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Argument order must match the module's parameters. The three interceptor lists share one type,
   * so swapping them compiles but changes which list becomes the application, network or extra
   * interceptors.
   */
  public NetworkModuleSecureOkHttpClientFactory(NetworkModule networkModule,
      Provider<Context> contextProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider,
      Provider<List<Interceptor>> secureInterceptorsProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {  
    this.networkModule = networkModule;
    this.contextProvider = contextProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.secureInterceptorsProvider = secureInterceptorsProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Every provider is resolved again and a new client is built on each call. The NetworkModule
    // instance's cache and renewal flag are shared by all clients it builds.
    return Preconditions.checkNotNull(networkModule.provideSecureOkHttpClient(contextProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get(), secureInterceptorsProvider.get(), sslSocketFactoryProvider.get(), trustManagerProvider.get(), userPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<OkHttpClient> create(NetworkModule networkModule,
      Provider<Context> contextProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider,
      Provider<List<Interceptor>> secureInterceptorsProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {  
    return new NetworkModuleSecureOkHttpClientFactory(networkModule, contextProvider, interceptorsProvider, networkInterceptorsProvider, secureInterceptorsProvider, sslSocketFactoryProvider, trustManagerProvider, userPreferencesProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideSecureOkHttpClient}.
   */
  public static OkHttpClient provideSecureOkHttpClient(NetworkModule instance, Context context,
      List<Interceptor> interceptors,
      List<Interceptor> networkInterceptors,
      List<Interceptor> extraInterceptors,
      SSLSocketFactory sslSocketFactory,
      X509TrustManager trustManager,
      UserPreferences userPreferences) {  
    // Calls the module directly with already-resolved values, bypassing the providers and the null
    // check.
    return instance.provideSecureOkHttpClient(context, interceptors, networkInterceptors, extraInterceptors, sslSocketFactory, trustManager, userPreferences);
  }
}
