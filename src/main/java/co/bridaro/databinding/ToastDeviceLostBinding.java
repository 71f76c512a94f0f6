/*
 * Gives the toast_device_lost layout a binding that exposes its one message TextView, along with
 * static inflate and bind helpers. Each helper ends in DataBindingUtil.inflate or the base bind
 * with the toast_device_lost layout id. The shorter overloads supply DataBindingUtil's default
 * binding component, and a subclass hands the view to the protected constructor.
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
import android.widget.TextView;

/**
 * Binding for toast_device_lost: the message text. No variables.
 */
public abstract class ToastDeviceLostBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView messageText;

  protected ToastDeviceLostBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    // _localFieldCount is passed through to the base class, which sizes its table of observed
    // fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static ToastDeviceLostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastDeviceLostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated tree to
    // root.
    return DataBindingUtil.<ToastDeviceLostBinding>inflate(inflater, co.bridaro.R.layout.toast_device_lost, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToastDeviceLostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastDeviceLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root is inflated unattached and its layout_ attributes are not
    // applied.
    return DataBindingUtil.<ToastDeviceLostBinding>inflate(inflater, co.bridaro.R.layout.toast_device_lost, null, false, bindingComponent);
  }

  @NonNull
  public static ToastDeviceLostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastDeviceLostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from toast_device_lost.
    return (ToastDeviceLostBinding)bind(bindingComponent, view, co.bridaro.R.layout.toast_device_lost);
  }
}
