/*
 * Lets the component obtain the Vibrator through AppModule.provideVibrator.
 */
package co.bridaro.di.module;

import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hands on AppModule#provideVibrator. */
public final class AppModule_ProvideVibratorFactory implements Factory<Vibrator> {
  private final AppModule module;

  public AppModule_ProvideVibratorFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The module reads the vibrator service from the Application on each call; a null answer from
   * getSystemService fails the check with the message shown.
   */
  @Override
  public Vibrator get() {
    return Preconditions.checkNotNull(module.provideVibrator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Vibrator> create(AppModule module) {
    return new AppModule_ProvideVibratorFactory(module);
  }
}
