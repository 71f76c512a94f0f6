/*
 * Dagger module building the viewmodifier objects: a @Singleton-scoped component keeps one
 * ViewModifier and one ModifierListener, while each ViewAction request gets a new object.
 */
package co.bridaro.viewmodifier;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ViewModifierModule {

    @Provides
    @Singleton
    ViewModifier provideViewModifier() {
        return new ViewModifier();
    }

    @Provides
    ViewAction provideViewAction() {
        return new ViewAction();
    }

    @Provides
    @Singleton
    ModifierListener provideModifierListener() {
        return new ModifierListener();
    }
}
