/*
 * Assigns LostRecordFragment's swipe container and record list from the inflated layout, throwing
 * if either id is missing or has the wrong type. No click listeners are involved, so unbind only
 * nulls the two fields and the target.
 */
package co.bridaro.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.bridaro.R;

public class LostRecordFragment_ViewBinding<T extends LostRecordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LostRecordFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListPosts = Utils.findRequiredViewAsType(source, R.id.recycler_stories, "field 'mListPosts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mListPosts = null;

    // Cleared last, so the guard rejects any further unbind call.
    this.target = null;
  }
}
