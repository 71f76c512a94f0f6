/*
 * Looks up SelectBrandActivity's RecyclerView and back view, links the back view to onBackClick
 * through a debouncing listener, and undoes both on unbind.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class SelectBrandActivity_ViewBinding<T extends SelectBrandActivity> implements Unbinder {
  protected T target;

  private View backButton;

  @UiThread
  public SelectBrandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The activity's mRecyclerView is assigned here; it stays null until this constructor runs,
    // which is why onCreate binds before configuring the list.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_stories, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // unbind works only once, because target is set to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    backButton.setOnClickListener(null);
    backButton = null;

    this.target = null;
  }
}
