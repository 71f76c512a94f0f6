/*
 * Declares the typed binding for the activity_personal_setting layout. It exposes no views and
 * holds no variables, so it only carries the root through ViewDataBinding. The static inflate and
 * bind methods are the ways to get one. The short forms supply DataBindingUtil's default component
 * and forward to the forms that take a component, which build the binding and cast it to this
 * type.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PersonalSettingBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count reach ViewDataBinding, and a subclass decides
   * the count.
   */
  protected PersonalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static PersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static PersonalSettingBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object component is cast to DataBindingComponent, so null is allowed, but any other type
    // throws ClassCastException.
    return (PersonalSettingBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_personal_setting, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }
  @NonNull
  public static PersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent and is not attached to one.
    return (PersonalSettingBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_personal_setting, null, false, (android.databinding.DataBindingComponent) component);
  }
  @Deprecated
  public static PersonalSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalSettingBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.activity_personal_setting);
  }
}
