/*
 * Wraps R.layout.dialog_no_location_reason and exposes its confirmButton as a final field set once
 * in the constructor. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * They forward to deprecated overloads, which cast the Object argument and hand the layout id to
 * DataBindingUtil.inflate or ViewDataBinding.bind.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import co.bridaro.R;

public abstract class NoLocationReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  /**
   * Any non-null component that is not a DataBindingComponent throws ClassCastException on the
   * cast below.
   */
  protected NoLocationReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static NoLocationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil's default; root and attachToRoot then follow
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NoLocationReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoLocationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached whatever attachToRoot says, and the root view's XML
    // layout params are dropped.
    return DataBindingUtil.<NoLocationReasonBinding>inflate(inflater, R.layout.dialog_no_location_reason, root, attachToRoot,  (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static NoLocationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoLocationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return DataBindingUtil.<NoLocationReasonBinding>inflate(inflater, R.layout.dialog_no_location_reason,null, false,  (android.databinding.DataBindingComponent) component);
  }

  @Deprecated
  public static NoLocationReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding class for view before the result
    // is cast.
    return (NoLocationReasonBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.dialog_no_location_reason);
  }
}
