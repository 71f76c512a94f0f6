/*
 * Lets the component obtain the NotificationManager through AppModule.provideNotificationManager.
 */
package co.bridaro.di.module;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hands on AppModule#provideNotificationManager. */
public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  public AppModule_ProvideNotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * getSystemService can answer null for a service it does not know; here that null is not passed
   * on but fails the check with the message shown.
   */
  @Override
  public NotificationManager get() {
    return Preconditions.checkNotNull(module.provideNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(AppModule module) {
    return new AppModule_ProvideNotificationManagerFactory(module);
  }
}
