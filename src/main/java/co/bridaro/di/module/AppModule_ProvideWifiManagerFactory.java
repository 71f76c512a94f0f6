/*
 * Lets the component obtain the WifiManager through AppModule.provideWifiManager.
 */
package co.bridaro.di.module;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hands on AppModule#provideWifiManager. */
public final class AppModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final AppModule module;

  public AppModule_ProvideWifiManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The module looks WifiManager up through the application context on every call; if
   * getSystemService gives null, the check throws here instead of handing null to an injection
   * site.
   */
  @Override
  public WifiManager get() {
    return Preconditions.checkNotNull(module.provideWifiManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WifiManager> create(AppModule module) {
    return new AppModule_ProvideWifiManagerFactory(module);
  }
}
