/*
 * Declares the binding for the activity_login layout, holding two FrameLayouts and a LinearLayout
 * as final fields plus a bindable LoginConfig view model. A subclass supplies the views through
 * the constructor and implements setViewModel. Callers read the model back through getViewModel.
 * The overloads without a component argument add DataBindingUtil.getDefaultComponent(), and the
 * rest call DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_login and cast
 * the result.
 */
package co.bridaro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import co.bridaro.R;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout footerFrame;

  @Bindable
  protected co.bridaro.login.LoginConfig viewModel;

  /**
   * The three views come from a subclass that has already mapped the inflated tree. They are final
   * and are set only here.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, LinearLayout bottomBar, FrameLayout footerFrame) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.bottomBar = bottomBar;
    this.footerFrame = footerFrame;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null until setViewModel has been called with a model.
   */
  @Nullable
  public co.bridaro.login.LoginConfig getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if activity_login is bound to a subclass of this type. Otherwise it
    // throws ClassCastException here.
    return ((LoginActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, (android.databinding.DataBindingComponent) component));
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is created detached, without a
    // parent's layout params.
    return ((LoginActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, (android.databinding.DataBindingComponent) component));
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_login view instead of creating one.
    return ((LoginActivityBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.activity_login));
  }

  /**
   * Abstract, so each concrete binding decides how storing the model affects its views. A null
   * model is accepted.
   */
  public abstract void setViewModel(@Nullable co.bridaro.login.LoginConfig viewModel);
}
