/*
 * Connects OadPrepareActivity's image and two text fields to their layout ids and routes the back
 * and start clicks to onBackClick and onStartClick. The two clickable views are kept so that
 * unbind can detach their listeners, and unbind may run only once.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class OadPrepareActivity_ViewBinding<T extends OadPrepareActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View startView;

  @UiThread
  public OadPrepareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.tvNeedBeRed1 = Utils.findRequiredViewAsType(source, R.id.tv_need_be_red_1, "field 'tvNeedBeRed1'", TextView.class);
    target.tvNeedBeRed2 = Utils.findRequiredViewAsType(source, R.id.tv_need_be_red_2, "field 'tvNeedBeRed2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onStartClick'");
    startView = view;
    // Debounced, so a double tap on start calls startOadWithFile only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGif = null;
    target.tvNeedBeRed1 = null;
    target.tvNeedBeRed2 = null;

    // Listeners are detached before the references are dropped, so later clicks no longer reach
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    startView.setOnClickListener(null);
    startView = null;

    this.target = null;
  }
}
