/*
 * Dagger factory for the plain OkHttp client. Each get call pulls the context and both interceptor
 * lists from their providers and passes them to NetworkModule.provideOkHttpClient, which builds a
 * new client every time.
 */
package co.bridaro.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModuleOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule networkModule;
  private final Provider<Context> contextProvider;
  private final Provider<List<Interceptor>> interceptorsProvider;
  private final Provider<List<Interceptor>> networkInterceptorsProvider;

  /**
   * The two list providers share one type, so swapping them still compiles but exchanges
   * application and network interceptors.
   */
  public NetworkModuleOkHttpClientFactory(NetworkModule networkModule,
      Provider<Context> contextProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider) {  
    this.networkModule = networkModule;
    this.contextProvider = contextProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {  
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(networkModule.provideOkHttpClient(contextProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<OkHttpClient> create(NetworkModule networkModule,
      Provider<Context> contextProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider) {  
    return new NetworkModuleOkHttpClientFactory(networkModule, contextProvider, interceptorsProvider, networkInterceptorsProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideOkHttpClient}.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Context context,
      List<Interceptor> interceptors,
      List<Interceptor> networkInterceptors) {  
    // Calls the module directly with already-resolved values, bypassing the providers and the null
    // check.
    return instance.provideOkHttpClient(context, interceptors, networkInterceptors);
  }
}
