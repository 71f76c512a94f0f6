/*
 * Exposes the views of the activity_pair layout as typed fields and creates instances either by
 * inflating that layout or by binding a view already inflated from it. Every inflate and bind
 * overload ends in DataBindingUtil or the ViewDataBinding bind helper, which build the concrete
 * subclass, and the shorter forms only fill in the default DataBindingComponent. No bindable
 * variables are declared, so the five view fields are the whole state.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityPairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView brandBackground;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView pairingText;

  /**
   * Stores the views a subclass hands over, in parameter order; a subclass must pass them in
   * exactly this order, because swapping two ImageViews or two TextViews still compiles but wires
   * the wrong view.
   */
  protected ActivityPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView brandBackground, ImageView loadingView, TextView titleText,
      TextView pairingText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.brandBackground = brandBackground;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.pairingText = pairingText;
  }

  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is cast to DataBindingComponent, so a non-null object of any other type throws
    // ClassCastException before inflation starts.
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_pair, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached and the caller
    // must add it to a container.
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_pair, null, false, (android.databinding.DataBindingComponent) component);
  }

  public static ActivityPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPairBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPairBinding)bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.activity_pair);
  }
}
