/*
 * Dagger factory whose get() asks ViewModifierModule for a ModifierListener on every call and
 * keeps no instance itself; a null from the module becomes a NullPointerException with the given
 * message.
 */
package co.bridaro.viewmodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hands on ViewModifierModule#provideModifierListener. */
public final class ModifierListenerFactory implements Factory<ModifierListener> {
  private final ViewModifierModule module;

  public ModifierListenerFactory(ViewModifierModule module) {
    this.module = module;
  }

  @Override
  public ModifierListener get() {
    return Preconditions.checkNotNull(module.provideModifierListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifierListener> create(ViewModifierModule module) {
    return new ModifierListenerFactory(module);
  }
}
