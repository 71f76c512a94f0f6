/*
 * Wires six clickable views in QAActivity: the back view and five question rows. Each gets a
 * debounced listener that calls the matching handler on the target. The views are kept in fields
 * only so unbind can remove those listeners. No target fields are assigned, so unbind clears just
 * the listeners and then the target, after which a second call throws.
 */
package co.bridaro.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class QAActivity_ViewBinding<T extends QAActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields holds a view that has a listener, and unbind needs all six to detach
   * them.
   */
  private View viewBack;

  private View viewQuestion1;

  private View viewQuestion2;

  private View viewQuestion3;

  private View viewQuestion4;

  private View viewQuestion5;

  @UiThread
  public QAActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup is required, so a layout without this id fails at bind time and names onBackClick
    // in the message.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The single local variable is reused for each lookup; each view is copied into its own field
    // first, because the variable is overwritten by the next lookup.
    view = Utils.findRequiredView(source, R.id.question_1, "method 'onQuestion1Click'");
    viewQuestion1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestion1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_2, "method 'onQuestion2Click'");
    viewQuestion2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestion2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_3, "method 'onQuestion3Click'");
    viewQuestion3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestion3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_4, "method 'onQuestion4Click'");
    viewQuestion4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestion4Click();
      }
    });
    // The question rows map one to one: question_N calls onQuestionNClick, which opens QAActivity2
    // with N.
    view = Utils.findRequiredView(source, R.id.question_5, "method 'onQuestion5Click'");
    viewQuestion5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestion5Click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // All six listeners are removed so the views no longer refer to this binding or, through it,
    // to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewQuestion1.setOnClickListener(null);
    viewQuestion1 = null;
    viewQuestion2.setOnClickListener(null);
    viewQuestion2 = null;
    viewQuestion3.setOnClickListener(null);
    viewQuestion3 = null;
    viewQuestion4.setOnClickListener(null);
    viewQuestion4 = null;
    viewQuestion5.setOnClickListener(null);
    viewQuestion5 = null;

    this.target = null;
  }
}
