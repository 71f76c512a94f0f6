/*
 * Dagger factory that passes each get() straight to ViewModifierModule.provideViewAction, which
 * builds a new ViewAction each time; a null result throws a NullPointerException instead of being
 * returned.
 */
package co.bridaro.viewmodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hands on ViewModifierModule#provideViewAction. */
public final class ViewActionFactory implements Factory<ViewAction> {
  private final ViewModifierModule module;

  public ViewActionFactory(ViewModifierModule module) {
    this.module = module;
  }

  @Override
  public ViewAction get() {
    return Preconditions.checkNotNull(module.provideViewAction(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewAction> create(ViewModifierModule module) {
    return new ViewActionFactory(module);
  }
}
