/*
 * Abstract binding type for R.layout.activity_upgrade that exposes two Buttons. The static inflate
 * and bind helpers pass the layout id to DataBindingUtil or ViewDataBinding and cast the concrete
 * binding they return to this type. Overloads without a component call the component-taking ones
 * with DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityUpgradeBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * A subclass passes in views already found in the inflated layout; this constructor only stores
   * them after the base class records the root and the field count.
   */
  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUpgradeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_upgrade, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityUpgradeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_upgrade, null, false, (android.databinding.DataBindingComponent) component);
  }

  @Deprecated
  public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the activity_upgrade layout id to pick the
    // binding class.
    return (ActivityUpgradeBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.activity_upgrade);
  }
}
