/*
 * Lets the component obtain the RxBleClient by calling provideGoogleApiClient on the held
 * AppModule.
 */
package co.bridaro.di.module;

import com.polidea.rxandroidble.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hands on AppModule#provideGoogleApiClient. */
public final class AppModule_ProvideGoogleApiClientFactory implements Factory<RxBleClient> {
  private final AppModule module;

  public AppModule_ProvideGoogleApiClientFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call repeats the SimulatedTag check in the module, so whether the client is simulated or
   * real depends on that flag at the moment of the call.
   */
  @Override
  public RxBleClient get() {
    return Preconditions.checkNotNull(module.provideGoogleApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxBleClient> create(AppModule module) {
    return new AppModule_ProvideGoogleApiClientFactory(module);
  }
}
