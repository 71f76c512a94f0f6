/*
 * Dagger factory for the trust manager. Each get takes the context from its provider, calls the
 * module method, and throws if the result is null.
 */
package co.bridaro.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

public final class SslModule_ProvideTrustManagerFactory implements Factory<X509TrustManager> {
  private final SslModule module;
  private final Provider<Context> contextProvider;

  public SslModule_ProvideTrustManagerFactory(SslModule module, Provider<Context> contextProvider) {  
    this.module = module;  
    this.contextProvider = contextProvider;
  }

  @Override
  public X509TrustManager get() {  
    return Preconditions.checkNotNull(
        module.provideTrustManager(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<X509TrustManager> create(SslModule module, Provider<Context> contextProvider) {  
    return new SslModule_ProvideTrustManagerFactory(module, contextProvider);
  }

  /**
   * Static entry that calls the module method directly with a given context. It skips both the
   * provider and the null check.
   */
  public static X509TrustManager proxyProvideTrustManager(SslModule instance, Context context) {  
    return instance.provideTrustManager(context);
  }
}
