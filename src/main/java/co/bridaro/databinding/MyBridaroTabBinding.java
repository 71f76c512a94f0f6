/*
 * Offers final typed fields for the views of R.layout.fragment_tab_my_bridaro and the static
 * factories that build or attach them. The inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads taking an Object.
 * Those overloads cast it to DataBindingComponent and call DataBindingUtil.inflate or
 * ViewDataBinding.bind with the layout id. No bindable variable exists, so the fields are the
 * whole surface.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import co.bridaro.R;

import com.suke.widget.SwitchButton;

/**
 * Typed handle on R.layout.fragment_tab_my_bridaro. It holds five icons, four rows, four labels and
 * a SwitchButton, all final and fixed when the binding is built.
 */
public abstract class MyBridaroTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  /**
   * Typed as com.suke.widget.SwitchButton, so whatever constructs this binding must pass an
   * instance of that widget class.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Arguments are assigned strictly by position in icon, row, switch, label order. Many share a
   * type, so swapping two icons, rows or labels still compiles but binds the wrong view.
   */
  protected MyBridaroTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, SwitchButton switchButton, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour) {
    // The component cast throws ClassCastException for a non-null object of another type; null
    // passes through.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.switchButton = switchButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @NonNull
  public static MyBridaroTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyBridaroTabBinding bind(@NonNull View view) {
    // Uses the default component and relies on the layout id in the two-argument form to match the
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBridaroTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params, while true adds the
    // inflated tree to root. A null root attaches nothing and drops the root view's XML layout
    // params.
    return DataBindingUtil.<MyBridaroTabBinding>inflate(inflater, R.layout.fragment_tab_my_bridaro, root, attachToRoot,  (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static MyBridaroTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a parentless inflate, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBridaroTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return DataBindingUtil.<MyBridaroTabBinding>inflate(inflater, R.layout.fragment_tab_my_bridaro,null, false,  (android.databinding.DataBindingComponent) component);
  }

  @Deprecated
  public static MyBridaroTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties this call to R.layout.fragment_tab_my_bridaro.
    return (MyBridaroTabBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.fragment_tab_my_bridaro);
  }
}
