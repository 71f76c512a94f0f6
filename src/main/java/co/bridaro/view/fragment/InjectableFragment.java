/*
 * Base fragment that gives each instance a numeric id, kept across recreation through the saved
 * state. It uses that id to keep one ComponentFactory in a static cache, so a configuration change
 * reuses the factory and a final destroy drops it. runWhenUsable delays UI work through the
 * injected main-thread Handler until the fragment is attached and has a live view.
 */
package co.bridaro.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.LongSparseArray;

import co.bridaro.AntilossApplication;
import co.bridaro.di.component.ComponentFactory;
import co.bridaro.di.component.ConfigPersistentComponentBuilder;
import co.bridaro.di.component.FragmentComponent;
import co.bridaro.di.module.FragmentModule;

import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public abstract class InjectableFragment extends Fragment {

  private static final String FRAGMENT_ID_KEY = "KEY_FRAGMENT_ID";
  /**
   * Ids start at 0 and grow by one for each new fragment in this process; a restored fragment
   * reads its id from the bundle instead.
   */
  private static final AtomicLong nextFragmentId  = new AtomicLong(0);
  private static final LongSparseArray<ComponentFactory> componentCache = new LongSparseArray<>();

  private FragmentComponent component;
  private long fragmentId;
  @Inject
  @Named("main_thread_handler")
  Handler mainHandler;

  /**
   * True only while the fragment is added to an activity, has a view, and is neither detached nor
   * being removed.
   */
  private boolean isUsable() {
    return getActivity() != null && isAdded() && !isDetached() && getView() != null && !isRemoving();
  }

  /**
   * On the main thread with a usable fragment, the action runs at once. Otherwise it is posted and
   * checked again when it runs, and it is dropped if the fragment is no longer usable. mainHandler
   * must already be injected.
   */
  protected void runWhenUsable(@NonNull Runnable action) {
    if (Looper.myLooper() == Looper.getMainLooper() && isUsable())
      action.run();
    else
      mainHandler.post(() -> {
        if (isUsable())
          action.run();
      });
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fragmentId = savedInstanceState != null
        ? savedInstanceState.getLong(FRAGMENT_ID_KEY)
        : nextFragmentId.getAndIncrement();
    ComponentFactory componentFactory;
    if (componentCache.get(fragmentId) == null) {
      Timber.i("Creating new ConfigPersistentComponent id=%d", fragmentId);
      componentFactory = ConfigPersistentComponentBuilder.builder()
          .appComponent(AntilossApplication.from(getActivity()).getAppComponent()).build();
      componentCache.put(fragmentId, componentFactory);
    } else {
      Timber.i("Reusing ConfigPersistentComponent id=%d", fragmentId);
      componentFactory = componentCache.get(fragmentId);
    }
    component = componentFactory.createFragmentComponent(new FragmentModule(this));
  }

  @Override
  public void onDestroy() {
    // During a configuration change the cache entry is kept, so the recreated fragment restores
    // the same id and reuses the factory.
    if (!getActivity().isChangingConfigurations()) {
      Timber.i("Clearing ConfigPersistentComponent id=%d", fragmentId);
      componentCache.remove(fragmentId);
    }
    AntilossApplication.from(getContext()).getAppComponent().refWatcher().watch(this);
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putLong(FRAGMENT_ID_KEY, fragmentId);
  }

  public FragmentComponent getComponent() {
    return component;
  }
}
