/*
 * Abstract binding type for R.layout.dialog_select_alert_mode that exposes three option rows, four
 * icons, a divider and a title TextView as public final fields. The static helpers inflate or bind
 * through DataBindingUtil or ViewDataBinding with that layout id and cast the result to this type.
 * Overloads without a component call the component-taking ones with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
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
import android.widget.TextView;

import co.bridaro.R;

public abstract class DialogSelectAlertModeBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final RelativeLayout firstOption;

  @NonNull
  public final RelativeLayout secondOption;

  @NonNull
  public final RelativeLayout thirdOption;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * Views are matched by position. Swapping two ImageView or RelativeLayout arguments still
   * compiles, but puts the wrong view behind a field.
   */
  protected DialogSelectAlertModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      RelativeLayout firstOption, RelativeLayout secondOption, RelativeLayout thirdOption,
      ImageView fourthIcon, View divider, TextView titleText) {
    // The component arrives as Object and is cast here; an object of any other type fails with
    // ClassCastException.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthIcon = fourthIcon;
    this.divider = divider;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogSelectAlertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSelectAlertModeBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectAlertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil.inflate returns the concrete binding, which is cast to this base type.
    return (DialogSelectAlertModeBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_select_alert_mode, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static DialogSelectAlertModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectAlertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the returned root is not attached
    // anywhere.
    return (DialogSelectAlertModeBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_select_alert_mode, null, false, (android.databinding.DataBindingComponent) component);
  }

  @Deprecated
  public static DialogSelectAlertModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy, using this layout id to pick the binding class.
    return (DialogSelectAlertModeBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.dialog_select_alert_mode);
  }
}
