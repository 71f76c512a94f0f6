package co.bridaro.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import o.o_2;

/**
 * A base class for MVP presenter, which can be attached and detached to a view.
 */
public class ViewPresenter<V> {

  @Nullable private volatile V view;
  @NonNull private final o.a0.b_2 subscriptions = new o.a0.b_2();

  /**
   * Only one view at a time. Attaching again without detaching throws.
   */
  @CallSuper public void attachView(@NonNull V view) {
    final V prev = this.view;
    if (prev != null) {
      throw new IllegalStateException("Previous view is not unbounded! previousView = " + prev);
    }
    this.view = view;
  }

  @CallSuper public void detachView(@NonNull V view) {
    final V prev = this.view;
    // Identity check: the exact attached instance must be passed, or this throws.
    if (prev != view) {
      throw new IllegalStateException(
          "Unexpected view! previousView = " + prev + ", view to unbind = " + view);
    }
    this.view = null;
    // Called only after the view is cleared.
    subscriptions.c();
  }

  /**
   * Null whenever no view is attached, so callers must check.
   */
  @Nullable protected V getView() {
    return view;
  }

  /**
   * Every subscription, first and rest, goes into the collection that detachView acts on.
   */
  protected final void trackSubscriptions(@NonNull o_2 subscription,
      @NonNull o_2... restSubscriptions) {
    subscriptions.a(subscription);
    for (final o_2 item : restSubscriptions) {
      subscriptions.a(item);
    }
  }
}
