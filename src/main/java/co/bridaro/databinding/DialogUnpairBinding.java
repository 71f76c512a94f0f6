/*
 * Gives typed access to the two buttons of the dialog_unpair layout, and the ways to obtain it.
 * The inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the ones that take it. Those call DataBindingUtil.inflate or ViewDataBinding.bind with the
 * dialog_unpair layout id.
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

public abstract class DialogUnpairBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Both arguments are Buttons, so the subclass must pass cancel before confirm; a swap would
   * compile and wire each field to the other button.
   */
  protected DialogUnpairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogUnpairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUnpairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnpairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_unpair, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static DialogUnpairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnpairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate lands here with a null parent and attachToRoot false, so the
    // returned root is not added to any container.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_unpair, null, false, (android.databinding.DataBindingComponent) component);
  }

  @Deprecated
  public static DialogUnpairBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-typed result of ViewDataBinding.bind is cast back to this class.
    return (DialogUnpairBinding)bind((android.databinding.DataBindingComponent) component, view, R.layout.dialog_unpair);
  }
}
