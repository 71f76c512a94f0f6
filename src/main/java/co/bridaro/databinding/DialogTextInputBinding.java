/*
 * Holds typed references to the title, text field and two buttons of the dialog_input layout, and
 * offers static ways to get an instance. Each inflate overload ends in DataBindingUtil.inflate
 * with the dialog_input layout id, and each bind overload ends in the base bind for a view that is
 * already inflated. The shorter overloads fill in DataBindingUtil's default binding component. A
 * subclass passes the four views into the protected constructor, so the public fields are set once
 * and never reassigned.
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
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding for dialog_input: title, text field, and cancel and confirm buttons. No variables.
 */
public abstract class DialogTextInputBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields by
   * it.
   */
  protected DialogTextInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      Button confirmButton,
      EditText inputField,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputField = inputField;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default DataBindingComponent from DataBindingUtil; a null component is accepted
    // because the parameter is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogTextInputBinding>inflate(inflater, co.bridaro.R.layout.dialog_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the root is inflated unattached, so LayoutInflater ignores the root's layout_
    // attributes until a caller adds it to a parent.
    return DataBindingUtil.<DialogTextInputBinding>inflate(inflater, co.bridaro.R.layout.dialog_input, null, false, bindingComponent);
  }

  @NonNull
  public static DialogTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTextInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view was inflated from dialog_input, because the base bind
    // looks up the binding by that layout id.
    return (DialogTextInputBinding)bind(bindingComponent, view, co.bridaro.R.layout.dialog_input);
  }
}
