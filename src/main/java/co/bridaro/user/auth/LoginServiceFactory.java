/*
 * Dagger factory that builds a new LoginService from the repository provider on each get;
 * newInstance builds one from a repository passed in directly.
 */
package co.bridaro.user.auth;

import co.bridaro.data.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginServiceFactory implements Factory<LoginService> {
  private final Provider<DeviceManager> repositoryProvider;

  public LoginServiceFactory(Provider<DeviceManager> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginService get() {  
    // This factory is in the same package as LoginService, so it can reach the package-private
    // injected constructor.
    return new LoginService(repositoryProvider.get());
  }

  public static Factory<LoginService> create(Provider<DeviceManager> repositoryProvider) {  
    return new LoginServiceFactory(repositoryProvider);
  }

  /**
   * Proxies {@link LoginService#LoginService}.
   */
  public static LoginService newInstance(DeviceManager repository) {  
    return new LoginService(repository);
  }
}
