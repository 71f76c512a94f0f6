/*
 * Butter Knife binding for WeightAdjustActivity. The constructor writes four required views into
 * the target's fields: the pager, the current-index text, the index row and the weighing text. It
 * also routes clicks on the back view to onBackClick through a debouncing listener. unbind clears
 * those fields and the listener, then drops the target.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;
import co.bridaro.view.custom.NoSliderViewPager;

public class WeightAdjustActivity_ViewBinding<T extends WeightAdjustActivity>
    implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public WeightAdjustActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has a different type, so a layout
    // mismatch fails as soon as the binding is created.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoSliderViewPager.class);
    target.tvCurrentIndex = Utils.findRequiredViewAsType(source, R.id.tv_current_index, "field 'tvCurrentIndex'", TextView.class);
    target.llIndex = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'llIndex'", LinearLayout.class);
    target.tvWeighing = Utils.findRequiredViewAsType(source, R.id.tv_weighing, "field 'tvWeighing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tvCurrentIndex = null;
    target.llIndex = null;
    target.tvWeighing = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
