/*
 * Holds the eight views of activity_device_info as public final fields and offers static factories
 * that create the matching binding through DataBindingUtil. Each inflate and bind overload without
 * a DataBindingComponent passes the default component on to its fuller sibling. Those overloads
 * call the library, which builds the concrete subclass and hands the views to the protected
 * constructor. Subclasses fix the order of the views, and the constructor just stores them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for activity_device_info: back and delete buttons, the account row with its email, and
 * the device name, firmware version, update button and battery texts. No variables.
 */
public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView checkUpdateButton;

  @NonNull
  public final TextView batteryText;

  /**
   * The views arrive in slot order 1 to 8 of the subclass's id map; _localFieldCount is the number
   * of observable fields the subclass tracks, zero in ActivityDeviceInfoBindingImpl.
   */
  protected ActivityDeviceInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      TextView deleteButton,
      LinearLayout accountLayout,
      TextView emailText,
      TextView deviceNameText,
      TextView versionText,
      TextView checkUpdateButton,
      TextView batteryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.accountLayout = accountLayout;
    this.emailText = emailText;
    this.deviceNameText = deviceNameText;
    this.versionText = versionText;
    this.checkUpdateButton = checkUpdateButton;
    this.batteryText = batteryText;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, which stays null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout under root; attachToRoot decides whether the new view is added to root
    // or root only supplies layout parameters.
    return DataBindingUtil.<ActivityDeviceInfoBinding>inflate(inflater, co.bridaro.R.layout.activity_device_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return DataBindingUtil.<ActivityDeviceInfoBinding>inflate(inflater, co.bridaro.R.layout.activity_device_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDeviceInfoBinding)bind(bindingComponent, view, co.bridaro.R.layout.activity_device_info);
  }
}
