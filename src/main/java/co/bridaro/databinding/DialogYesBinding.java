/*
 * Typed view holder for the yes dialog layout, exposing its icon, yes button, title and message as
 * final fields. Static factories inflate the dialog_yes layout or bind an existing view of it. The
 * short forms pass DataBindingUtil's default component to the deprecated forms, which cast it to
 * DataBindingComponent and call DataBindingUtil with the layout id.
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
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DialogYesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button yesButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * The four views are passed by position: icon, button, title, then message. The two TextViews
   * share a type, so swapping them would still compile.
   */
  protected DialogYesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, Button yesButton, TextView titleText, TextView messageText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.yesButton = yesButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static DialogYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A non-null component that is not a DataBindingComponent throws at the cast; null passes
    // through.
    return (DialogYesBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_yes, null, false, (android.databinding.DataBindingComponent) component);
  }

  /**
   * Root supplies layout params; attachToRoot decides whether the dialog view is also added to it.
   */
  @NonNull
  public static DialogYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogYesBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_yes, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  /**
   * Binds a view already inflated from dialog_yes, using the default component.
   */
  public static DialogYesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogYesBinding)bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.dialog_yes);
  }
}
