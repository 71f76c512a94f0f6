/*
 * Exposes the close icon of the dialog_alarm layout and one bindable String, icon, and builds
 * instances by inflating that layout or by binding an existing view of it. The getter reads the
 * protected field directly, and setIcon is left to the subclass, which stores the value, marks it
 * dirty and requests a rebind that loads the image. The inflate and bind overloads differ only in
 * whether the default DataBindingComponent is filled in.
 */
package co.bridaro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class DialogAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  /**
   * Written only through setIcon in the subclass; a direct write to this field does not mark the
   * binding dirty, so the image view would not update.
   */
  @Bindable
  protected String icon;

  protected DialogAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
  }

  @Nullable
  public String getIcon() {
    return icon;
  }

  public abstract void setIcon(@Nullable String icon);

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast means a non-null component of any other type throws ClassCastException.
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_alarm, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_alarm, null, false, (android.databinding.DataBindingComponent) component);
  }

  public static DialogAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlarmBinding)bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.dialog_alarm);
  }
}
