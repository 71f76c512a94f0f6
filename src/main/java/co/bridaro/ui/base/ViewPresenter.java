/*
 * Holds at most one attached view and tracks RxJava subscriptions that live only while that view
 * is attached. attachView and detachView must alternate. Detaching checks that it gets the same
 * instance and clears the subscriptions, so none of them outlive the view.
 */
package co.bridaro.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A base class for MVP presenter, which can be attached and detached to a view.
 */
public class ViewPresenter<V> {

  @Nullable private volatile V view;
  @NonNull private final CompositeSubscription subscriptions = new CompositeSubscription();

  @CallSuper public void attachView(@NonNull V view) {
    final V prev = this.view;
    if (prev != null) {
      // Attaching a second view without detaching the first throws, rather than silently replacing
      // it.
      throw new IllegalStateException("Previous view is not unbounded! previousView = " + prev);
    }
    this.view = view;
  }

  @CallSuper public void detachView(@NonNull V view) {
    final V prev = this.view;
    // Compares references, so detaching with an equal but different instance throws.
    if (prev != view) {
      throw new IllegalStateException(
          "Unexpected view! previousView = " + prev + ", view to unbind = " + view);
    }
    this.view = null;
    // CompositeSubscription.clear unsubscribes everything but keeps the composite usable, so the
    // presenter can be attached again later.
    subscriptions.clear();
  }

  @Nullable protected V getView() {
    return view;
  }

  protected final void trackSubscriptions(@NonNull Subscription subscription,
      @NonNull Subscription... restSubscriptions) {
    subscriptions.add(subscription);
    for (final Subscription item : restSubscriptions) {
      subscriptions.add(item);
    }
  }
}
