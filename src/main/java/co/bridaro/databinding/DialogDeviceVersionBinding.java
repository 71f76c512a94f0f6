/*
 * Gives typed access to the views of the dialog_device_version layout, with the entry points that
 * build it. Each inflate overload ends in DataBindingUtil.inflate with that layout id, and each
 * bind overload ends in ViewDataBinding.bind. Both pass a binding component that defaults to
 * DataBindingUtil.getDefaultComponent(). The constructor stores the seven views once, and
 * subclasses supply them in the order of its parameters.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import co.bridaro.R;

public abstract class DialogDeviceVersionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkUpdate;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final TextView firmware;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView series;

  @NonNull
  public final LinearLayout versionItem;

  /**
   * Receives each view already found by the subclass. The arguments are positional and several
   * share a type, so swapping two TextViews would compile but bind the wrong view to a field.
   */
  protected DialogDeviceVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkUpdate, ImageView confirm, TextView firmware, TextView macAddress,
      TextView name, TextView series, LinearLayout versionItem) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.checkUpdate = checkUpdate;
    this.confirm = confirm;
    this.firmware = firmware;
    this.macAddress = macAddress;
    this.name = name;
    this.series = series;
    this.versionItem = versionItem;
  }

  @NonNull
  public static DialogDeviceVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDeviceVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is declared as Object and cast, so null passes through, while a non-null value
   * that is not a DataBindingComponent throws ClassCastException.
   */
  @Deprecated
  @NonNull
  public static DialogDeviceVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil.inflate returns a binding for this layout id, which is what lets the result
    // be typed as this class.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_device_version, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static DialogDeviceVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeviceVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, leaving the caller to add
    // it to a container.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_device_version, null, false, (android.databinding.DataBindingComponent) component);
  }

  @Deprecated
  public static DialogDeviceVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to this class.
    return (DialogDeviceVersionBinding)bind((android.databinding.DataBindingComponent) component, view, R.layout.dialog_device_version);
  }
}
