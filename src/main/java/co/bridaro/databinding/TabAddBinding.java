/*
 * Provides final typed fields for the views of R.layout.fragment_tab_add: seven ImageViews named
 * with a Bg suffix, a help Button and a close ImageView, with no bindable variable. Every inflate
 * and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with the
 * fragment_tab_add id. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent().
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

import co.bridaro.R;

public abstract class TabAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infiniteBg;

  @NonNull
  public final ImageView journeyBg;

  @NonNull
  public final ImageView journeyPlusBg;

  @NonNull
  public final ImageView runnerBg;

  @NonNull
  public final ImageView upBg;

  @NonNull
  public final ImageView urbanBg;

  @NonNull
  public final ImageView urbanPlusBg;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final ImageView closeImage;

  /**
   * Eight of the nine parameters are ImageViews assigned by position, so their order must match
   * TabAddBindingImpl's slot mapping; a swap compiles but wires the wrong image.
   */
  protected TabAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infiniteBg, ImageView journeyBg, ImageView journeyPlusBg, ImageView runnerBg,
      ImageView upBg, ImageView urbanBg, ImageView urbanPlusBg, Button helpButton,
      ImageView closeImage) {
    // The cast throws ClassCastException for a non-null component that is not a
    // DataBindingComponent.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.infiniteBg = infiniteBg;
    this.journeyBg = journeyBg;
    this.journeyPlusBg = journeyPlusBg;
    this.runnerBg = runnerBg;
    this.upBg = upBg;
    this.urbanBg = urbanBg;
    this.urbanPlusBg = urbanPlusBg;
    this.helpButton = helpButton;
    this.closeImage = closeImage;
  }

  @NonNull
  public static TabAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TabAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the root view's XML layout params are lost.
    // With a root set and attachToRoot false, root only supplies layout params.
    return DataBindingUtil.<TabAddBinding>inflate(inflater, R.layout.fragment_tab_add, root, attachToRoot,  (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static TabAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view.
    return DataBindingUtil.<TabAddBinding>inflate(inflater, R.layout.fragment_tab_add,null, false,  (android.databinding.DataBindingComponent) component);
  }

  @Deprecated
  public static TabAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the fragment_tab_add id for ViewDataBinding.bind to choose the binding class for
    // view.
    return (TabAddBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.fragment_tab_add);
  }
}
