/*
 * Wires LoginFragment to its inflated layout. It assigns the two edit texts and two buttons,
 * attaches debouncing click listeners for custom login and code requests, and binds the Google and
 * Facebook buttons only if the layout contains them. The two string fields are resolved once from
 * the source view's resources. unbind nulls the view fields, removes every listener that was set
 * and then clears target, and a second call throws.
 */
package co.bridaro.view.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  /**
   * The fragment receiving the bindings. It is null after unbind, which the guard there uses to
   * detect a repeated call.
   */
  protected T target;

  private View viewCustomLogin;

  private View viewGetVerifyCode;

  private View viewGoogleLogin;

  private View viewFacebookLogin;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and throws if the id is missing or the
    // view has the wrong type.
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.user_email_edit_text, "field 'usernameEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    // This button is both a field and a click target, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.custom_login_button, "field 'btnLogin' and method 'doCustomLogin'");
    target.btnLogin = Utils.castView(view, R.id.custom_login_button, "field 'btnLogin'", Button.class);
    viewCustomLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doCustomLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_verify_code, "field 'btnGetVerifyCode' and method 'getVerifyCode'");
    target.btnGetVerifyCode = Utils.castView(view, R.id.get_verify_code, "field 'btnGetVerifyCode'", Button.class);
    viewGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVerifyCode();
      }
    });
    // The Google and Facebook buttons are optional. If findViewById returns null, no listener is
    // set and the kept reference stays null.
    view = source.findViewById(R.id.login_google_button);
    if (view != null) {
      viewGoogleLogin = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.doGoogleLogin();
        }
      });
    }
    view = source.findViewById(R.id.login_fb_button);
    if (view != null) {
      viewFacebookLogin = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // castParam converts the clicked view to AppCompatButton for the handler's parameter.
          // The names and indices only serve the error message if that cast fails.
          target.doFacebookLogin((AppCompatButton) Utils.castParam(v, "doClick", 0, "doFacebookLogin", 0, AppCompatButton.class));
        }
      });
    }

    // The strings are resolved once at bind time and are not refreshed later.
    Resources res = source.getResources();
    target.loggingHolder = res.getString(R.string.logging_holder);
    target.gettingData = res.getString(R.string.getting_data);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind before it touches views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only view fields are cleared. The two string fields keep their values.
    target.usernameEditText = null;
    target.passwordEditText = null;
    target.btnLogin = null;
    target.btnGetVerifyCode = null;

    viewCustomLogin.setOnClickListener(null);
    viewCustomLogin = null;
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    // These null checks match the optional lookups, since a view absent from the layout never had
    // a listener set.
    if (viewGoogleLogin != null) {
      viewGoogleLogin.setOnClickListener(null);
      viewGoogleLogin = null;
    }
    if (viewFacebookLogin != null) {
      viewFacebookLogin.setOnClickListener(null);
      viewFacebookLogin = null;
    }

    this.target = null;
  }
}
