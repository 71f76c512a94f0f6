package co.bridaro.di.component;

import co.bridaro.di.module.ActivityModule;
import co.bridaro.di.module.FragmentModule;

/** Makes the components of activities and fragments; kept across configuration changes. */
public interface ComponentFactory {
    ActivityComponent createActivityComponent(ActivityModule module);

    FragmentComponent createFragmentComponent(FragmentModule module);
}
