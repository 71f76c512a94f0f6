/*
 * Wires LoginActivity to its layout: the constructor looks up the three containers by id and
 * copies five string resources into the activity's fields. unbind() clears only the view fields
 * and leaves the strings in place. It then nulls the target, so a second call throws.
 */
package co.bridaro.view.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.bridaro.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, with the field named in the message.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", ViewGroup.class);
    target.loginContainer = Utils.findRequiredViewAsType(source, R.id.login_container, "field 'loginContainer'", FrameLayout.class);
    target.registerContainer = Utils.findRequiredViewAsType(source, R.id.register_container, "field 'registerContainer'", FrameLayout.class);
    // The strings are read from the root view's resources at bind time, so they exist only after
    // binding.
    Resources res = source.getResources();
    target.facebookAppId = res.getString(R.string.facebook_app_id);
    target.googleApiKey = res.getString(R.string.google_app_id);
    target.gettingData = res.getString(R.string.getting_data);
    target.loggingHolder = res.getString(R.string.logging_holder);
    target.gettingVerifyCode = res.getString(R.string.get_auth_code);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.loginContainer = null;
    target.registerContainer = null;

    this.target = null;
  }
}
