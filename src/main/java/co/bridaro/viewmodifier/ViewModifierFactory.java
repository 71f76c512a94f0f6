/*
 * Dagger factory forwarding each get() to ViewModifierModule.provideViewModifier and keeping
 * nothing, so the one shared ViewModifier of the @Singleton scope has to come from the component's
 * caching; a null result throws a NullPointerException.
 */
package co.bridaro.viewmodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hands on ViewModifierModule#provideViewModifier. */
public final class ViewModifierFactory implements Factory<ViewModifier> {
  private final ViewModifierModule module;

  public ViewModifierFactory(ViewModifierModule module) {
    this.module = module;
  }

  @Override
  public ViewModifier get() {
    return Preconditions.checkNotNull(module.provideViewModifier(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModifier> create(ViewModifierModule module) {
    return new ViewModifierFactory(module);
  }
}
