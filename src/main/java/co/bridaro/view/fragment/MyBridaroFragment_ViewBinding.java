/*
 * Connects MyBridaroFragment's view fields and click handlers to the inflated layout, then clears
 * them again. The constructor finds each view by id with required lookups, assigns the fragment's
 * fields and attaches click listeners that call the fragment's methods. It keeps the clickable
 * views so unbind can remove their listeners. unbind nulls every field and listener, and fails if
 * it is called a second time.
 */
package co.bridaro.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

import com.suke.widget.SwitchButton;

public class MyBridaroFragment_ViewBinding<T extends MyBridaroFragment> implements Unbinder {
  /**
   * Null after unbind; the unbind method uses this to refuse a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View ivFunction1View;

  private View ivFunction2View;

  private View ivFunction3View;

  private View changeDeviceView;

  @UiThread
  public MyBridaroFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.bg_brand, "field 'ivBrand'", ImageView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    target.swDistance = Utils.findRequiredViewAsType(source, R.id.sw_distance, "field 'swDistance'", SwitchButton.class);
    target.llFunction1 = Utils.findRequiredViewAsType(source, R.id.ll_function_1, "field 'llFunction1'", LinearLayout.class);
    target.llFunction2 = Utils.findRequiredViewAsType(source, R.id.ll_function_2, "field 'llFunction2'", LinearLayout.class);
    target.llFunction3 = Utils.findRequiredViewAsType(source, R.id.ll_function_3, "field 'llFunction3'", LinearLayout.class);
    View view;
    // The view is fetched as a plain View for the listener and then cast for the field; the
    // description string names both uses in lookup errors.
    view = Utils.findRequiredView(source, R.id.iv_function_1, "field 'ivFunction1' and method 'onFunction1Click'");
    target.ivFunction1 = Utils.castView(view, R.id.iv_function_1, "field 'ivFunction1'", ImageView.class);
    ivFunction1View = view;
    // The debouncing listener drops clicks that arrive in quick succession before it forwards to
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunction1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function_2, "field 'ivFunction2' and method 'onFunction2Click'");
    target.ivFunction2 = Utils.castView(view, R.id.iv_function_2, "field 'ivFunction2'", ImageView.class);
    ivFunction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunction2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_function_3, "field 'ivFunction3' and method 'onFunction3Click'");
    target.ivFunction3 = Utils.castView(view, R.id.iv_function_3, "field 'ivFunction3'", ImageView.class);
    ivFunction3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunction3Click();
      }
    });
    target.tvFunction1 = Utils.findRequiredViewAsType(source, R.id.tv_function_1, "field 'tvFunction1'", TextView.class);
    target.tvFunction2 = Utils.findRequiredViewAsType(source, R.id.tv_function_2, "field 'tvFunction2'", TextView.class);
    target.tvFunction3 = Utils.findRequiredViewAsType(source, R.id.tv_function_3, "field 'tvFunction3'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The change-device button has no field; only its handler is bound, and it receives the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.btn_change_device, "method 'onChangeDeviceClick'");
    changeDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeDeviceClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBrand = null;
    target.tvBattery = null;
    target.swDistance = null;
    target.llFunction1 = null;
    target.llFunction2 = null;
    target.llFunction3 = null;
    target.ivFunction1 = null;
    target.ivFunction2 = null;
    target.ivFunction3 = null;
    target.tvFunction1 = null;
    target.tvFunction2 = null;
    target.tvFunction3 = null;
    target.llRoot = null;

    // Listeners are removed so the views stop referring to the fragment after unbind.
    ivFunction1View.setOnClickListener(null);
    ivFunction1View = null;
    ivFunction2View.setOnClickListener(null);
    ivFunction2View = null;
    ivFunction3View.setOnClickListener(null);
    ivFunction3View = null;
    changeDeviceView.setOnClickListener(null);
    changeDeviceView = null;

    this.target = null;
  }
}
