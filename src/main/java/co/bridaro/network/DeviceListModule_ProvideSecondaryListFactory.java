/*
 * Dagger factory that hands out the secondary interceptor list by calling the module's provider
 * method on every get, passing nothing in.
 */
package co.bridaro.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DeviceListModule_ProvideSecondaryListFactory implements Factory<List<okhttp3.Interceptor>> {
  private final DeviceListModule module;

  public DeviceListModule_ProvideSecondaryListFactory(DeviceListModule module) {  
    this.module = module;
  }

  @Override
  public List<okhttp3.Interceptor> get() {  
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers of get never receive a null list.
    return Preconditions.checkNotNull(
        module.provideSecondaryList(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<okhttp3.Interceptor>> create(DeviceListModule module) {  
    return new DeviceListModule_ProvideSecondaryListFactory(module);
  }
}
