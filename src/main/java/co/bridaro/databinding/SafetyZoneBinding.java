/*
 * Declares the binding for the activity_safety_zone layout: a back image, a content LinearLayout,
 * a RecyclerView, a SwitchButton and title and hint TextViews, plus a bindable
 * SafetyZoneListViewModel. A subclass supplies the six views through the constructor and
 * implements setViewModel. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent(), and the others inflate or bind
 * R.layout.activity_safety_zone and cast the result.
 */
package co.bridaro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.bridaro.R;

import com.suke.widget.SwitchButton;

public abstract class SafetyZoneBinding extends ViewDataBinding {
  @Bindable
  protected co.bridaro.viewModel.SafetyZoneListViewModel viewModel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView zoneList;

  @NonNull
  public final SwitchButton zoneSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * The six views are assigned once here and cannot be replaced later because the fields are
   * final.
   */
  protected SafetyZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout contentLayout, RecyclerView zoneList,
      SwitchButton zoneSwitch, TextView titleText, TextView hintText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.zoneList = zoneList;
    this.zoneSwitch = zoneSwitch;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @NonNull
  public static SafetyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload matches the four-argument one called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SafetyZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public co.bridaro.viewModel.SafetyZoneListViewModel getViewModel() {
    // Returns the stored reference as it is, which is null before any setViewModel call.
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static SafetyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast works only if activity_safety_zone is bound to a subclass of this type. Otherwise
    // it throws ClassCastException.
    return ((SafetyZoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_safety_zone, root, attachToRoot, (android.databinding.DataBindingComponent) component));
  }

  @NonNull
  public static SafetyZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SafetyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag yield a detached view tree that gets no layout params from a
    // parent.
    return ((SafetyZoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_safety_zone, null, false, (android.databinding.DataBindingComponent) component));
  }

  @Deprecated
  public static SafetyZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist, for example ones inflated by an activity's setContentView.
    return ((SafetyZoneBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.activity_safety_zone));
  }

  /**
   * Left to the subclass, which defines how a new or null model reaches the views.
   */
  public abstract void setViewModel(
      @Nullable co.bridaro.viewModel.SafetyZoneListViewModel viewModel);
}
