/*
 * Typed view holder for the safety zone list item. It exposes the container layout as a final
 * field and holds a bindable SafetyZoneViewModel. Subclasses store the view model through
 * setViewModel, and getViewModel returns whatever is currently held. Static factories inflate the
 * item_safety_zone layout or bind an existing view of it, the short forms passing
 * DataBindingUtil's default component.
 */
package co.bridaro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.bridaro.viewModel.SafetyZoneViewModel;

public abstract class ItemSafetyZoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected SafetyZoneViewModel viewModel;

  /**
   * The container is fixed for the life of the binding. The component object is cast to
   * DataBindingComponent before reaching the parent.
   */
  protected ItemSafetyZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Declared nullable, so clearing the view model with null is allowed by the signature.
   */
  public abstract void setViewModel(@Nullable SafetyZoneViewModel viewModel);

  /**
   * Returns the field as it stands: null until a subclass stores a view model.
   */
  @Nullable
  public SafetyZoneViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSafetyZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSafetyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, for a list item the caller adds to its parent later.
    return (ItemSafetyZoneBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.item_safety_zone, null, false, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static ItemSafetyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSafetyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSafetyZoneBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.item_safety_zone, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  /**
   * Binds an item view already inflated from item_safety_zone, for example a recycled row.
   */
  public static ItemSafetyZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSafetyZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSafetyZoneBinding)bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.item_safety_zone);
  }
}
