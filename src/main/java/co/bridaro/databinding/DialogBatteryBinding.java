/*
 * Exposes the views of the dialog_battery layout, eleven image views and two text views, as final
 * public fields and creates instances by inflating the layout or by binding a view already built
 * from it. No bindable variables are declared, so callers update these views directly. Every
 * inflate and bind overload ends in DataBindingUtil or the ViewDataBinding bind helper, which pick
 * the concrete class; the overloads without a component supply the default one.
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
import android.widget.TextView;

public abstract class DialogBatteryBinding extends ViewDataBinding {
  /**
   * Set once by the constructor to a view from the inflated layout; the NonNull annotation marks
   * it as not expected to be null.
   */
  @NonNull
  public final ImageView batteryIcon1;

  @NonNull
  public final ImageView batteryIcon2;

  @NonNull
  public final ImageView batteryIcon3;

  @NonNull
  public final ImageView batteryIcon4;

  @NonNull
  public final ImageView batteryIcon5;

  @NonNull
  public final ImageView batteryIcon6;

  @NonNull
  public final ImageView batteryIcon7;

  @NonNull
  public final ImageView batteryIcon8;

  @NonNull
  public final ImageView batteryIcon9;

  @NonNull
  public final ImageView batteryIcon10;

  @NonNull
  public final ImageView batteryIcon11;

  @NonNull
  public final TextView batteryPercent;

  @NonNull
  public final TextView batteryText;

  /**
   * Parameters come in the fixed order of the fields: a subclass must pass the eleven image views
   * in index order followed by the two text views, since a swap among same-typed views still
   * compiles but wires the wrong view.
   */
  protected DialogBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView batteryIcon1, ImageView batteryIcon2, ImageView batteryIcon3, ImageView batteryIcon4,
      ImageView batteryIcon5, ImageView batteryIcon6, ImageView batteryIcon7, ImageView batteryIcon8,
      ImageView batteryIcon9, ImageView batteryIcon10, ImageView batteryIcon11,
      TextView batteryPercent, TextView batteryText) {
    // The component is cast here, so a non-null object that is not a DataBindingComponent fails
    // with ClassCastException.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.batteryIcon1 = batteryIcon1;
    this.batteryIcon2 = batteryIcon2;
    this.batteryIcon3 = batteryIcon3;
    this.batteryIcon4 = batteryIcon4;
    this.batteryIcon5 = batteryIcon5;
    this.batteryIcon6 = batteryIcon6;
    this.batteryIcon7 = batteryIcon7;
    this.batteryIcon8 = batteryIcon8;
    this.batteryIcon9 = batteryIcon9;
    this.batteryIcon10 = batteryIcon10;
    this.batteryIcon11 = batteryIcon11;
    this.batteryPercent = batteryPercent;
    this.batteryText = batteryText;
  }

  @NonNull
  public static DialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting the component means passing any other non-null type fails before inflation starts.
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_battery, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static DialogBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_battery, null, false, (android.databinding.DataBindingComponent) component);
  }

  public static DialogBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBatteryBinding)bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.dialog_battery);
  }
}
