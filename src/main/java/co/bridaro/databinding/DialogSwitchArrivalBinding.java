/*
 * Exposes the two button containers and three icons of the dialog_switch_arrival layout and
 * creates instances by inflating that layout or by binding an existing view from it. Its fields
 * and constructor match DialogSwitchAlarmBinding view for view; only the layout resource passed on
 * by each overload differs. No bindable variables are declared, and DataBindingUtil and the
 * ViewDataBinding bind helper choose and build the concrete class.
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

public abstract class DialogSwitchArrivalBinding extends ViewDataBinding {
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
   * Views arrive in field order, buttons before icons; a subclass that swaps two views of the same
   * type still compiles but wires the wrong view.
   */
  protected DialogSwitchArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogSwitchArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting the component means a non-null object that is not a DataBindingComponent throws
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_switch_arrival, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static DialogSwitchArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached and the caller must add it to
    // a container.
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_switch_arrival, null, false, (android.databinding.DataBindingComponent) component);
  }

  public static DialogSwitchArrivalBinding bind(@NonNull View view) {
    // Uses the default component and the dialog_switch_arrival layout id, which the bind helper
    // needs to pick the matching binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchArrivalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSwitchArrivalBinding)bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.dialog_switch_arrival);
  }
}
