/*
 * Declares the binding for the fragment_tab_settings layout, holding one TextView and a bindable
 * SettingsViewModel. A subclass supplies the view through the constructor and implements
 * setViewModel. The overloads without a component argument pass the default component from
 * DataBindingUtil, and the rest inflate or bind R.layout.fragment_tab_settings and cast the
 * result.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.bridaro.R;

public abstract class SettingsTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @android.databinding.Bindable
  protected co.bridaro.viewModel.SettingsViewModel viewModel;

  /**
   * The single view is fixed here because the field is final.
   */
  protected SettingsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static SettingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SettingsTabBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public co.bridaro.viewModel.SettingsViewModel getViewModel() {
    // Returns null until setViewModel stores a model.
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static SettingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException unless fragment_tab_settings is bound to a subclass
    // of this type.
    return ((SettingsTabBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tab_settings, root, attachToRoot, (android.databinding.DataBindingComponent) component));
  }

  @NonNull
  public static SettingsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which a fragment can then
    // return as its view.
    return ((SettingsTabBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tab_settings, null, false, (android.databinding.DataBindingComponent) component));
  }

  @Deprecated
  public static SettingsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_tab_settings view instead of inflating a new one.
    return ((SettingsTabBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.fragment_tab_settings));
  }

  /**
   * The subclass decides how a model, or null, is applied to the tab's views.
   */
  public abstract void setViewModel(@Nullable co.bridaro.viewModel.SettingsViewModel viewModel);
}
