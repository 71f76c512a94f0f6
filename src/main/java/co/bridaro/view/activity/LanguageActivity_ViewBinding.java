/*
 * Connects LanguageActivity to its layout. The constructor looks up four image views and five
 * clickable views in the given root view, stores the images in the activity's fields, and forwards
 * each click to the matching activity handler. The clickable views are also kept here so that
 * unbind() can detach their listeners. unbind() may run only once per instance, because it clears
 * the activity reference and refuses a second call.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class LanguageActivity_ViewBinding<T extends LanguageActivity> implements Unbinder {
  /**
   * Activity whose fields and handlers are wired here. unbind() sets it to null, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are held only so unbind() can remove their listeners. The image views need
   * no such field because they carry no listener.
   */
  private View viewBack;

  private View viewEnglish;

  private View viewSpanish;

  private View viewChinese;

  private View viewRussian;

  @UiThread
  public LanguageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not an ImageView. A layout change therefore shows up at bind time, not as a null
    // field later.
    target.ivEnglish = Utils.findRequiredViewAsType(source, R.id.iv_english, "field 'ivEnglish'", ImageView.class);
    target.ivSpanish = Utils.findRequiredViewAsType(source, R.id.iv_spanish, "field 'ivSpanish'", ImageView.class);
    target.ivChinese = Utils.findRequiredViewAsType(source, R.id.iv_chinese, "field 'ivChinese'", ImageView.class);
    target.ivRussian = Utils.findRequiredViewAsType(source, R.id.iv_russian, "field 'ivRussian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    viewBack = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been let
    // through, so a quick double tap reaches onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_english, "method 'onEnglishClick'");
    viewEnglish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnglishClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spanish, "method 'onSpanishClick'");
    viewSpanish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpanishClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chinese, "method 'onChineseClick'");
    viewChinese = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChineseClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_russian, "method 'onRussianClick'");
    viewRussian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRussianClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same instance fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivEnglish = null;
    target.ivSpanish = null;
    target.ivChinese = null;
    target.ivRussian = null;

    // Listeners are removed before the references are dropped, so the views stop calling into an
    // activity that may already be destroyed.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEnglish.setOnClickListener(null);
    viewEnglish = null;
    viewSpanish.setOnClickListener(null);
    viewSpanish = null;
    viewChinese.setOnClickListener(null);
    viewChinese = null;
    viewRussian.setOnClickListener(null);
    viewRussian = null;

    this.target = null;
  }
}
