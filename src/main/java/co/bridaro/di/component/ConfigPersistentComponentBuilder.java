/*
 * Creates activity and fragment components, each wrapping the module it is given and checking it
 * is non-null. A builder must receive an app component before build() returns the factory, and
 * each create call returns a new component. Activity components inject nothing into a
 * BaseActivity, and the fragment component exposes no methods.
 */
package co.bridaro.di.component;

import co.bridaro.di.module.ActivityModule;
import co.bridaro.di.module.FragmentModule;
import co.bridaro.view.activity.BaseActivity;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class ConfigPersistentComponentBuilder implements ComponentFactory {

  private ConfigPersistentComponentBuilder(ActivityComponentBuilder builder) {
  }

  public static ActivityComponentBuilder builder() {
    return new ActivityComponentBuilder();
  }

  @Override
  public ActivityComponent createActivityComponent(final ActivityModule module) {
    return new ActivityComponentImpl(module);
  }

  @Override
  public FragmentComponent createFragmentComponent(final FragmentModule module) {
    // Returns the class named ServiceComponentImpl, which implements FragmentComponent.
    return new ServiceComponentImpl(module);
  }

  public static final class ActivityComponentBuilder {
    private AppComponent appComponent;

    private ActivityComponentBuilder() {
    }

    public ActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ComponentFactory build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ConfigPersistentComponentBuilder(this);
    }
  }

  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule module;

    private ActivityComponentImpl(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      MembersInjectors.noOp().injectMembers(baseActivity);
    }
  }

  private final class ServiceComponentImpl implements FragmentComponent {
    private final FragmentModule module;

    private ServiceComponentImpl(FragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
    }

  }
}
