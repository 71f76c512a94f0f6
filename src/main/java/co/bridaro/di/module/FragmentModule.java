package co.bridaro.di.module;

import android.support.v4.app.Fragment;

import dagger.Module;

/** Per-fragment bindings: the fragment that the component belongs to. */
@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }
}
