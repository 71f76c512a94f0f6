/*
 * Dagger factory that builds a new WechatLoginService from the repository provider on each get;
 * newInstance builds one from a repository passed in directly.
 */
package co.bridaro.user.auth;

import co.bridaro.data.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatLoginServiceFactory implements Factory<WechatLoginService> {
  private final Provider<DeviceManager> repositoryProvider;

  public WechatLoginServiceFactory(Provider<DeviceManager> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WechatLoginService get() {  
    // This factory is in the same package as the service, so it can call the package-private
    // injected constructor.
    return new WechatLoginService(repositoryProvider.get());
  }

  public static Factory<WechatLoginService> create(Provider<DeviceManager> repositoryProvider) {  
    return new WechatLoginServiceFactory(repositoryProvider);
  }

  /**
   * Proxies {@link WechatLoginService#WechatLoginService}.
   */
  public static WechatLoginService newInstance(DeviceManager repository) {  
    return new WechatLoginService(repository);
  }
}
