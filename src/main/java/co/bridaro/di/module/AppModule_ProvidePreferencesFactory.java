/*
 * Lets the component obtain the Scheduler from AppModule.providePreferences.
 */
package co.bridaro.di.module;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hands on AppModule#providePreferences. */
public final class AppModule_ProvidePreferencesFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvidePreferencesFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Every call hands back Schedulers.io(), the RxJava scheduler for blocking I/O work; a null
   * result fails the check with the message shown.
   */
  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(module.providePreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule module) {
    return new AppModule_ProvidePreferencesFactory(module);
  }
}
