/*
 * Dagger factory for the SSL socket factory. Each get pulls a trust manager from its provider,
 * passes it to the module method, and throws if the result is null.
 */
package co.bridaro.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class SslModule_ProvideSslSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final SslModule module;
  private final Provider<X509TrustManager> trustManagerProvider;

  public SslModule_ProvideSslSocketFactoryFactory(SslModule module, Provider<X509TrustManager> trustManagerProvider) {  
    this.module = module;  
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public SSLSocketFactory get() {  
    return Preconditions.checkNotNull(
        module.provideSslSocketFactory(trustManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SSLSocketFactory> create(SslModule module, Provider<X509TrustManager> trustManagerProvider) {  
    return new SslModule_ProvideSslSocketFactoryFactory(module, trustManagerProvider);
  }

  /**
   * Static entry that calls the module method directly with a trust manager the caller already
   * holds. It skips both the provider and the null check.
   */
  public static SSLSocketFactory proxyProvideSslSocketFactory(SslModule instance, X509TrustManager trustManager) {  
    return instance.provideSslSocketFactory(trustManager);
  }
}
