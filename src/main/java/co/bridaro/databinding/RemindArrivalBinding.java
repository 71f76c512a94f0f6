/*
 * Exposes the cancelButton and confirmButton Buttons of R.layout.activity_remind_arrival as final
 * fields, set once in the constructor in that order. Factory overloads without a component use
 * DataBindingUtil.getDefaultComponent(). They forward to deprecated overloads that cast the Object
 * component, then inflate the layout or bind an existing view by its layout id.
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

public abstract class RemindArrivalBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Both parameters are Buttons, so swapping them still compiles but wires cancel to confirm and
   * back. RemindArrivalBindingImpl passes them from slots 1 and 2 in this order.
   */
  protected RemindArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton) {
    // Throws ClassCastException if a non-null component is not a DataBindingComponent.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static RemindArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RemindArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemindArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params, while true adds the tree
    // to root.
    return DataBindingUtil.<RemindArrivalBinding>inflate(inflater, R.layout.activity_remind_arrival, root, attachToRoot,  (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static RemindArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemindArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view.
    return DataBindingUtil.<RemindArrivalBinding>inflate(inflater, R.layout.activity_remind_arrival,null, false,  (android.databinding.DataBindingComponent) component);
  }

  @Deprecated
  public static RemindArrivalBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_remind_arrival id so ViewDataBinding.bind can pick the class for view.
    return (RemindArrivalBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.activity_remind_arrival);
  }
}
