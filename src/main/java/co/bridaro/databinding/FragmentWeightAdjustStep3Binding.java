/*
 * Exposes the single button of the fragment_weight_adjust_step3 layout and creates instances by
 * inflating that layout or by binding an existing view built from it. No bindable variables are
 * declared, so the button field is the whole state. Every overload funnels into DataBindingUtil or
 * the ViewDataBinding bind helper, and the ones without a component fill in the default
 * DataBindingComponent.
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

public abstract class FragmentWeightAdjustStep3Binding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  /**
   * The local field count comes from the subclass; the subclass in this package passes 0 because
   * it observes nothing.
   */
  protected FragmentWeightAdjustStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button nextButton) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
  }

  @NonNull
  public static FragmentWeightAdjustStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the caller's parent and attach flag on unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightAdjustStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.fragment_weight_adjust_step3, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static FragmentWeightAdjustStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightAdjustStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.fragment_weight_adjust_step3, null, false, (android.databinding.DataBindingComponent) component);
  }

  public static FragmentWeightAdjustStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightAdjustStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library creating this class's subtype for this layout id.
    return (FragmentWeightAdjustStep3Binding)bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.fragment_weight_adjust_step3);
  }
}
