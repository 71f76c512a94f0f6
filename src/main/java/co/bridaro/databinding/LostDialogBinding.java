/*
 * Gives typed access to the single closeImage view of R.layout.dialog_lost and has no bindable
 * variables. The bind overload and the inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent(). They then pass to deprecated overloads, which cast the
 * Object component and call DataBindingUtil.inflate or ViewDataBinding.bind with the dialog_lost
 * id.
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

import co.bridaro.R;

public abstract class LostDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  /**
   * A non-null component that is not a DataBindingComponent makes the cast below throw
   * ClassCastException.
   */
  protected LostDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
  }

  @NonNull
  public static LostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LostDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params for the inflated view,
    // but the caller must add it to a parent.
    return DataBindingUtil.<LostDialogBinding>inflate(inflater, R.layout.dialog_lost, root, attachToRoot,  (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static LostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the binding's root view comes back detached and without
    // parent-derived layout params.
    return DataBindingUtil.<LostDialogBinding>inflate(inflater, R.layout.dialog_lost,null, false,  (android.databinding.DataBindingComponent) component);
  }

  @Deprecated
  public static LostDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The dialog_lost id tells ViewDataBinding.bind which class to build for view, and the cast
    // relies on that choice.
    return (LostDialogBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.dialog_lost);
  }
}
