/*
 * Declares an empty fragment-scoped subcomponent built from the fragment module.
 */
package co.bridaro.di.component;

import co.bridaro.di.module.FragmentModule;
import co.bridaro.di.scope.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {
}
