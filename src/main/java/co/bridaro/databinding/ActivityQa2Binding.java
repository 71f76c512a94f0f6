/*
 * Typed view holder for the activity_qa2 layout: a back image, a title, five answer scroll views
 * and five guide images, all exposed as final fields. Static factories inflate that layout or bind
 * an existing view of it. The short forms pass DataBindingUtil's default component to the
 * deprecated forms, which cast it and call DataBindingUtil with the layout id.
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
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ActivityQa2Binding extends ViewDataBinding {
  /**
   * The five answer scroll views are numbered 1 to 5 in field order, matching the answer ids they
   * are bound from.
   */
  @NonNull
  public final ScrollView answer1Scroll;

  @NonNull
  public final ScrollView answer2Scroll;

  @NonNull
  public final ScrollView answer3Scroll;

  @NonNull
  public final ScrollView answer4Scroll;

  @NonNull
  public final ScrollView answer5Scroll;

  @NonNull
  public final ImageView backImage;

  /**
   * Guide images one to five are separate fields rather than an array, so each is reached by its
   * own name.
   */
  @NonNull
  public final ImageView miui10Guide1;

  @NonNull
  public final ImageView miui10Guide2;

  @NonNull
  public final ImageView miui10Guide3;

  @NonNull
  public final ImageView miui10Guide4;

  @NonNull
  public final ImageView miui10Guide5;

  @NonNull
  public final TextView titleView;

  /**
   * Views are passed by position. Swapping two arguments of the same type would still compile but
   * wire the wrong view into a field.
   */
  protected ActivityQa2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView answer1Scroll, ScrollView answer2Scroll, ScrollView answer3Scroll,
      ScrollView answer4Scroll, ScrollView answer5Scroll, ImageView backImage,
      ImageView miui10Guide1, ImageView miui10Guide2, ImageView miui10Guide3,
      ImageView miui10Guide4, ImageView miui10Guide5, TextView titleView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.answer1Scroll = answer1Scroll;
    this.answer2Scroll = answer2Scroll;
    this.answer3Scroll = answer3Scroll;
    this.answer4Scroll = answer4Scroll;
    this.answer5Scroll = answer5Scroll;
    this.backImage = backImage;
    this.miui10Guide1 = miui10Guide1;
    this.miui10Guide2 = miui10Guide2;
    this.miui10Guide3 = miui10Guide3;
    this.miui10Guide4 = miui10Guide4;
    this.miui10Guide5 = miui10Guide5;
    this.titleView = titleView;
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ActivityQa2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQa2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A non-null component must be a DataBindingComponent, or the cast throws.
    return (ActivityQa2Binding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_qa2, null, false, (android.databinding.DataBindingComponent) component);
  }

  /**
   * Root supplies layout params; attachToRoot decides whether the inflated view is also added to
   * it.
   */
  @NonNull
  public static ActivityQa2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQa2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQa2Binding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_qa2, root, attachToRoot, (android.databinding.DataBindingComponent) component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static ActivityQa2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQa2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding is built for activity_qa2.
    return (ActivityQa2Binding)bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.activity_qa2);
  }
}
