/*
 * Connects the confirm button of RemindAirportModeActivity to onYesClick through a debouncing
 * listener, and detaches it on unbind. The source layout must contain btn_confirm, or
 * findRequiredView throws in the constructor.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class RemindAirportModeActivity_ViewBinding<T extends RemindAirportModeActivity> implements Unbinder {
  protected T target;

  private View confirmButton;

  @UiThread
  public RemindAirportModeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onYesClick'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYesClick();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // unbind works only once: target is nulled at its end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    confirmButton.setOnClickListener(null);
    confirmButton = null;

    this.target = null;
  }
}
