/*
 * Butter Knife binding for WebMapActivity: the constructor writes the web_view WebView into
 * mWebView and sends clicks on the record and back views to onLostRecordClick and onBackPressed
 * through debouncing listeners; unbind undoes each step.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class WebMapActivity_ViewBinding<T extends WebMapActivity> implements Unbinder {
  protected T target;

  private View recordView;

  private View backView;

  @UiThread
  public WebMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onLostRecordClick'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLostRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view selects the onBackPressed(View) overload rather than the
        // no-argument one.
        target.onBackPressed(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind the activity's mWebView is null, so any later use of it would throw.
    target.mWebView = null;

    recordView.setOnClickListener(null);
    recordView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
