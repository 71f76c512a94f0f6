/*
 * Holds the views of the item_payment layout: a RatioImageView, two TextViews and the LinearLayout
 * container, along with inflate and bind overloads. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. Those call
 * DataBindingUtil.inflate or ViewDataBinding.bind with the item_payment layout id.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.view.utils.RatioImageView;

public abstract class ItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RatioImageView gatewayImage;

  @NonNull
  public final TextView time;

  /**
   * Parameters run in the order image, container, amount, time, which differs from the field
   * declarations. Amount and time are both TextViews, so the subclass must keep this order or the
   * two would be swapped silently.
   */
  protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView gatewayImage, LinearLayout container, TextView amount, TextView time) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.gatewayImage = gatewayImage;
    this.container = container;
    this.amount = amount;
    this.time = time;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root before the
    // binding is returned.
    return DataBindingUtil.inflate(inflater, R.layout.item_payment, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_payment, null, false, (android.databinding.DataBindingComponent) component);
  }

  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (ItemPaymentBinding)bind((android.databinding.DataBindingComponent) component, view, R.layout.item_payment);
  }
}
