/*
 * Typed view holder for the fingerprint dialog layout, exposing its close image and message text
 * as final fields. Static factories inflate the dialog_fingerprint layout or bind an existing view
 * of it. The short forms pass DataBindingUtil's default component to the deprecated forms, which
 * cast it and call DataBindingUtil with the layout id.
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

public abstract class DialogFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView messageText;

  /**
   * The close image and message text are passed in by the subclass and fixed for the life of the
   * binding. A non-null component that is not a DataBindingComponent throws at the cast.
   */
  protected DialogFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView messageText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.messageText = messageText;
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the caller places the returned root view itself.
    return (DialogFingerprintBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_fingerprint, null, false, (android.databinding.DataBindingComponent) component);
  }

  /**
   * Root supplies layout params; attachToRoot decides whether the dialog view is also added to it.
   */
  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFingerprintBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_fingerprint, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  /**
   * Binds a view already inflated from dialog_fingerprint instead of inflating a new one.
   */
  public static DialogFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFingerprintBinding)bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.dialog_fingerprint);
  }
}
