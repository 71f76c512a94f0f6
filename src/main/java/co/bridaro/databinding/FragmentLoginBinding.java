/*
 * Declares typed fields for the two buttons and two edit texts of the fragment_login layout, plus
 * a bindable User view model, and offers static inflate and bind helpers. The inflate overloads
 * all reach DataBindingUtil.inflate with the fragment_login id, and the bind overloads reach the
 * base bind. The shorter forms supply DataBindingUtil's default component. Setting the view model
 * is left abstract for a subclass, while reading it returns the protected field directly.
 */
package co.bridaro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import co.bridaro.login.model.User;

/**
 * Binding for fragment_login: the email and code fields and the get-code and login buttons. It
 * holds the User variable, which no expression in the layout reads.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText passwordEditText;

  @Bindable
  protected User viewModel;

  protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnGetVerifyCode,
      Button btnLogin,
      EditText emailEditText,
      EditText passwordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
  }

  /**
   * The view model may be null; the implementation decides whether a change triggers a rebind.
   */
  public abstract void setViewModel(@Nullable User viewModel);

  @Nullable
  public User getViewModel() {
    // Returns the last value stored by setViewModel, or null before any call.
    return viewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated tree to
    // root.
    return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, co.bridaro.R.layout.fragment_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the root is inflated unattached, so its layout_ attributes are not applied
    // yet.
    return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, co.bridaro.R.layout.fragment_login, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from fragment_login.
    return (FragmentLoginBinding)bind(bindingComponent, view, co.bridaro.R.layout.fragment_login);
  }
}
