/*
 * Declares the binding for the dialog_normal layout, holding an icon ImageView and title and
 * message TextViews as final fields. A subclass supplies those views through the constructor. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent(), and the rest
 * inflate or bind R.layout.dialog_normal and cast the result to this type.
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

import co.bridaro.R;

public abstract class NormalDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * The views are set only here and stay fixed for the life of the binding.
   */
  protected NormalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, TextView messageText) {
    // The Object parameter is cast to DataBindingComponent, and null passes through unchanged.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static NormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call matches the four-argument overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NormalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires dialog_normal's binding class to extend this type. Otherwise it throws
    // ClassCastException.
    return ((NormalDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_normal, root, attachToRoot, (android.databinding.DataBindingComponent) component));
  }

  @NonNull
  public static NormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates a detached hierarchy that the caller must attach,
    // for example as a dialog's content.
    return ((NormalDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_normal, null, false, (android.databinding.DataBindingComponent) component));
  }

  @Deprecated
  public static NormalDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing dialog_normal view, so nothing is inflated.
    return ((NormalDialogBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.dialog_normal));
  }
}
