/*
 * Builds the third-party API service from the current client and base URL. When the
 * bridaro.baseUrl system property is set, provideThirdRemoteService first adds an interceptor to
 * the client. That interceptor moves requests bound for WeChat's host onto the scheme, host and
 * port of the base URL.
 */
package co.bridaro.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideThirdRemoteServiceFactory implements Factory<RGuardianThirdService> {
  private final ApiModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<HttpUrl> baseUrlProvider;

  public ApiModule_ProvideThirdRemoteServiceFactory(ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RGuardianThirdService get() {
    // The system property is read during this call, so only its value at the time get() runs
    // decides whether WeChat requests are redirected.
    return Preconditions.checkNotNull(
        module.provideThirdRemoteService(clientProvider.get(), baseUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RGuardianThirdService> create(ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> baseUrlProvider) {
    return new ApiModule_ProvideThirdRemoteServiceFactory(module, clientProvider, baseUrlProvider);
  }
}
