/*
 * Typed view holder for the activate layout. It exposes the icon, the two buttons, their container
 * and the title as final fields. Static factories either inflate that layout or bind an existing
 * view of it. The short overloads pass DataBindingUtil's default component to the deprecated ones,
 * which call DataBindingUtil with the layout id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityActivateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView titleText;

  /**
   * A subclass passes in the views it looked up. The fields are final, so they stay fixed for the
   * life of the binding. The component object is cast to DataBindingComponent, so any other
   * non-null type throws here.
   */
  protected ActivityActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, Button activateButton, Button cancelButton, LinearLayout buttonContainer,
      TextView titleText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.activateButton = activateButton;
    this.cancelButton = cancelButton;
    this.buttonContainer = buttonContainer;
    this.titleText = titleText;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null component passes through the cast; a non-null object that is not a
    // DataBindingComponent throws ClassCastException.
    return (ActivityActivateBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_activate, null, false, (android.databinding.DataBindingComponent) component);
  }

  /**
   * A root lets the layout's root view take layout params from it, and attachToRoot decides
   * whether it is also added as a child.
   */
  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityActivateBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_activate, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  /**
   * Binds a view that already holds the activate layout instead of inflating a new one.
   */
  public static ActivityActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActivateBinding)bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.activity_activate);
  }
}
