/*
 * Butter Knife binding for UserVerifyActivity. The constructor writes the tv_content TextView into
 * the target's field. It also hooks the back, fingerprint and password views to onBackClick,
 * onFingerprintClick and onPasswordClick through debouncing listeners. The views are kept so that
 * unbind can remove those listeners, null the field and drop the target.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class UserVerifyActivity_ViewBinding<T extends UserVerifyActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View fingerprintView;

  private View passwordView;

  @UiThread
  public UserVerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout change shows up as soon as binding runs.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fingerprint, "method 'onFingerprintClick'");
    fingerprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFingerprintClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_password, "method 'onPasswordClick'");
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;

    backView.setOnClickListener(null);
    backView = null;
    fingerprintView.setOnClickListener(null);
    fingerprintView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;

    this.target = null;
  }
}
