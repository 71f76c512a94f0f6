/*
 * Abstract binding type for R.layout.fragment_weigh that exposes a button, a text view and a
 * WeightView. The static helpers either inflate the layout through DataBindingUtil or bind an
 * already inflated view through ViewDataBinding, then cast the result to this type. Overloads
 * without a component call the component-taking ones with DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.view.custom.WeightView;

public abstract class FragmentWeighBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button weighButton;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final WeightView weightView;

  /**
   * A subclass passes the three views found in the layout; they are stored only after the base
   * class has recorded the root and the field count.
   */
  protected FragmentWeighBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button weighButton, TextView weightText, WeightView weightView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.weighButton = weighButton;
    this.weightText = weightText;
    this.weightView = weightView;
  }

  @NonNull
  public static FragmentWeighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWeighBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because DataBindingUtil returns the binding class for this layout id.
    return (FragmentWeighBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_weigh, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static FragmentWeighBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, so the caller must place
    // it in a hierarchy.
    return (FragmentWeighBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_weigh, null, false, (android.databinding.DataBindingComponent) component);
  }

  @Deprecated
  public static FragmentWeighBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy that is already inflated, using the fragment_weigh layout id.
    return (FragmentWeighBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.fragment_weigh);
  }
}
