/*
 * Supplies the main-thread Handler to an InjectableFragment's mainHandler field as a Dagger
 * members injector. injectMembers rejects a null fragment, while the static injectMainHandler
 * makes the same assignment without that check. Each call asks the provider again, so the
 * provider's scope decides whether fragments share one Handler.
 */
package co.bridaro.view.fragment;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMainHandlerInjector implements MembersInjector<InjectableFragment> {
  private final Provider<Handler> mainHandlerProvider;

  public FragmentMainHandlerInjector(Provider<Handler> mainHandlerProvider) {
    this.mainHandlerProvider = mainHandlerProvider;
  }

  public static MembersInjector<InjectableFragment> create(Provider<Handler> mainHandlerProvider) {
    return new FragmentMainHandlerInjector(mainHandlerProvider);
  }

  @Override
  public void injectMembers(InjectableFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainHandler = mainHandlerProvider.get();
  }

  public static void injectMainHandler(InjectableFragment instance, Provider<Handler> mainHandlerProvider) {
    instance.mainHandler = mainHandlerProvider.get();
  }
}
