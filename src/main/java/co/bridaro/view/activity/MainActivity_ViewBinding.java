/*
 * Connects MainActivity's view fields to their layout ids and routes clicks on the three tab
 * containers to onHomeClick, onCustomerClick and onSettingClick. The constructor fills the
 * target's fields and keeps each clickable view so that unbind can later detach its listener.
 * unbind then nulls both the target's fields and its own, and it may run only once per binding.
 */
package co.bridaro.view.activity;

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
import co.bridaro.view.custom.NoSliderViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the same applies to the next two fields.
   */
  private View homeTabView;

  private View addTabView;

  private View settingsTabView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoSliderViewPager.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    target.tvTabAdd = Utils.findRequiredViewAsType(source, R.id.tv_tab_add, "field 'tvTabAdd'", TextView.class);
    target.tvTabSetting = Utils.findRequiredViewAsType(source, R.id.tv_tab_settings, "field 'tvTabSetting'", TextView.class);
    target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
    target.ivTabAdd = Utils.findRequiredViewAsType(source, R.id.iv_tab_add, "field 'ivTabAdd'", ImageView.class);
    target.ivTabSetting = Utils.findRequiredViewAsType(source, R.id.iv_tab_settings, "field 'ivTabSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_home, "method 'onHomeClick'");
    homeTabView = view;
    // DebouncingOnClickListener drops a click that comes close after another, so a quick double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_add, "method 'onCustomerClick'");
    addTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_settings, "method 'onSettingClick'");
    settingsTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.llTab = null;
    target.tvTabHome = null;
    target.tvTabAdd = null;
    target.tvTabSetting = null;
    target.ivTabHome = null;
    target.ivTabAdd = null;
    target.ivTabSetting = null;

    // Listeners are detached before the views are dropped, so a later click on these views no
    // longer reaches the activity.
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    addTabView.setOnClickListener(null);
    addTabView = null;
    settingsTabView.setOnClickListener(null);
    settingsTabView = null;

    this.target = null;
  }
}
