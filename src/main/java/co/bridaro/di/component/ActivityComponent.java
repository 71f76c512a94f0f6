package co.bridaro.di.component;

import co.bridaro.view.activity.BaseActivity;

/** The component of one activity. */
public interface ActivityComponent {
    void inject(BaseActivity baseActivity);
}
