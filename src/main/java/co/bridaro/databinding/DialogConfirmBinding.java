/*
 * Abstract binding for dialog_yes_or_no that holds the five views as public final fields and
 * creates bindings through DataBindingUtil. The overloads without a DataBindingComponent forward
 * to the ones with it, using the default component. Those inflate or bind the layout, and the
 * library builds the concrete subclass, which passes the views to the protected constructor in its
 * slot order.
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
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for dialog_yes_or_no: close icon, title, message, and negative and positive buttons.
 * No variables.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Only stores the views; _localFieldCount goes to ViewDataBinding, which uses it to track
   * observed fields.
   */
  protected DialogConfirmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      TextView titleText,
      TextView messageText,
      Button negativeButton,
      Button positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root, with false root only supplies layout
    // parameters, and with a null root neither happens.
    return DataBindingUtil.<DialogConfirmBinding>inflate(inflater, co.bridaro.R.layout.dialog_yes_or_no, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root view is returned unattached, so the caller must add it where it is shown.
    return DataBindingUtil.<DialogConfirmBinding>inflate(inflater, co.bridaro.R.layout.dialog_yes_or_no, null, false, bindingComponent);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Uses an already inflated view of this layout instead of inflating a new one.
    return (DialogConfirmBinding)bind(bindingComponent, view, co.bridaro.R.layout.dialog_yes_or_no);
  }
}
