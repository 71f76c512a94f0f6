/*
 * Lets the component obtain a UserSession from SessionModule.provideUserSession.
 */
package co.bridaro.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hands on SessionModule#provideUserSession. */
public final class UserSessionFactory implements Factory<UserSession> {
  private final SessionModule module;

  public UserSessionFactory(SessionModule module) {
    this.module = module;
  }

  /**
   * Each call makes a new UserSession through the module, so code that calls get() on this factory
   * directly gets a fresh session every time.
   */
  @Override
  public UserSession get() {
    return Preconditions.checkNotNull(module.provideUserSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserSession> create(SessionModule module) {
    return new UserSessionFactory(module);
  }
}
