/*
 * Exposes the two button containers and three icons of the dialog_switch_alarm layout and builds
 * instances by inflating the layout or by binding a view already built from it. No bindable
 * variables are declared, so the fields are the whole state and callers act on the views directly.
 * The inflate and bind forms that take a component cast it to DataBindingComponent, and the
 * shorter forms fill in the default component.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class DialogSwitchAlarmBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final RelativeLayout openButton;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView openIcon;

  /**
   * The two RelativeLayouts come first, then the three ImageViews; a subclass must follow this
   * order, because two views of the same type can be swapped without a compile error.
   */
  protected DialogSwitchAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout closeButton, RelativeLayout openButton, ImageView confirmIcon,
      ImageView closeIcon, ImageView openIcon) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.openButton = openButton;
    this.confirmIcon = confirmIcon;
    this.closeIcon = closeIcon;
    this.openIcon = openIcon;
  }

  @NonNull
  public static DialogSwitchAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged; with attachToRoot true the
    // inflated tree is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_switch_alarm, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static DialogSwitchAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached until the caller adds it
    // somewhere.
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_switch_alarm, null, false, (android.databinding.DataBindingComponent) component);
  }

  public static DialogSwitchAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSwitchAlarmBinding)bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.dialog_switch_alarm);
  }
}
