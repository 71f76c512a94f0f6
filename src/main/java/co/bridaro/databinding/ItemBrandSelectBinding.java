/*
 * Exposes the single image view of the item_brand_select layout and builds instances by inflating
 * that layout or by binding a view already built from it. No variables are declared, so the image
 * field is the whole state. The overloads without a component fill in the default
 * DataBindingComponent, and the rest cast theirs and hand off to DataBindingUtil or the
 * ViewDataBinding bind helper.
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

public abstract class ItemBrandSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandImage;

  protected ItemBrandSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandImage) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
  }

  @NonNull
  public static ItemBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the real parent with attachToRoot false lets the root take layout parameters from
    // that parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.item_brand_select, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static ItemBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return DataBindingUtil.inflate(inflater, co.bridaro.R.layout.item_brand_select, null, false, (android.databinding.DataBindingComponent) component);
  }

  public static ItemBrandSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating this class's subtype for item_brand_select.
    return (ItemBrandSelectBinding)bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.item_brand_select);
  }
}
