/*
 * Connects QAActivity2's five answer views and five guide images to its layout and sends debounced
 * back clicks to onBackClick. Every lookup is required, so a missing id fails at bind time with
 * the quoted field name. unbind nulls all ten fields, removes the back listener and drops the
 * target, which makes a second unbind throw.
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

public class QAActivity2_ViewBinding<T extends QAActivity2> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public QAActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The answer fields are declared as plain View, so they are fetched without a type check; only
    // their visibility is changed later.
    target.answer1 = Utils.findRequiredView(source, R.id.answer_1, "field 'answer1'");
    target.answer2 = Utils.findRequiredView(source, R.id.answer_2, "field 'answer2'");
    target.answer3 = Utils.findRequiredView(source, R.id.answer_3, "field 'answer3'");
    target.answer4 = Utils.findRequiredView(source, R.id.answer_4, "field 'answer4'");
    target.answer5 = Utils.findRequiredView(source, R.id.answer_5, "field 'answer5'");
    // The guide fields must be ImageView because loadGuideImage hands them to Glide.
    target.miui10Guide1 = Utils.findRequiredViewAsType(source, R.id.miui10_guide1, "field 'miui10Guide1'", ImageView.class);
    target.miui10Guide2 = Utils.findRequiredViewAsType(source, R.id.miui10_guide2, "field 'miui10Guide2'", ImageView.class);
    target.miui10Guide3 = Utils.findRequiredViewAsType(source, R.id.miui10_guide3, "field 'miui10Guide3'", ImageView.class);
    target.miui10Guide4 = Utils.findRequiredViewAsType(source, R.id.miui10_guide4, "field 'miui10Guide4'", ImageView.class);
    target.miui10Guide5 = Utils.findRequiredViewAsType(source, R.id.miui10_guide5, "field 'miui10Guide5'", ImageView.class);
    // The back view is stored only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.answer1 = null;
    target.answer2 = null;
    target.answer3 = null;
    target.answer4 = null;
    target.answer5 = null;
    target.miui10Guide1 = null;
    target.miui10Guide2 = null;
    target.miui10Guide3 = null;
    target.miui10Guide4 = null;
    target.miui10Guide5 = null;

    // Detaching the listener before dropping the reference stops the view from keeping this
    // binding and the activity alive.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
