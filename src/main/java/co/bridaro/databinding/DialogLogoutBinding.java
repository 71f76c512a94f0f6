/*
 * Abstract binding for dialog_logout that holds its two buttons, which DialogLogoutBindingImpl
 * passes from its slots 1 and 2. The inflate and bind overloads without a DataBindingComponent
 * pass the default component to the fuller overload. That overload asks DataBindingUtil to inflate
 * or bind dialog_logout and create the binding.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Binding for dialog_logout: the cancel and confirm buttons. No variables.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Cancel comes before confirm; a subclass passing them the other way round would swap the two
   * fields.
   */
  protected DialogLogoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; with false root is used only for layout
    // parameters.
    return DataBindingUtil.<DialogLogoutBinding>inflate(inflater, co.bridaro.R.layout.dialog_logout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the view tree unattached to any parent.
    return DataBindingUtil.<DialogLogoutBinding>inflate(inflater, co.bridaro.R.layout.dialog_logout, null, false, bindingComponent);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout instead of inflating one.
    return (DialogLogoutBinding)bind(bindingComponent, view, co.bridaro.R.layout.dialog_logout);
  }
}
