/*
 * Wires AddDeviceFragment to its inflated layout. The constructor looks up each required view in
 * the source, assigns the close icon to ivClose and gives every clickable view a debouncing
 * listener that forwards to the matching handler. Each view that gets a listener is kept in a
 * field so unbind can later remove the listener and drop the reference. One instance serves one
 * inflated view. unbind is meant to be called once, and a second call throws because target is
 * already null.
 */
package co.bridaro.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.bridaro.R;

public class AddDeviceFragment_ViewBinding<T extends AddDeviceFragment> implements Unbinder {
  /**
   * The fragment that receives the bindings. unbind sets it to null, and the guard there uses that
   * to detect a repeated unbind.
   */
  protected T target;

  /**
   * These view fields exist only so unbind can detach the listeners it set. None of them is read
   * anywhere else.
   */
  private View viewClose;

  private View viewHelp;

  private View viewSetupRunner;

  private View viewSetupUp;

  private View viewSetupInfinite;

  private View viewSetupUrban;

  private View viewSetupUrbanPlus;

  private View viewSetupJourney;

  private View viewSetupJourneyPlus;

  @UiThread
  public AddDeviceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.close, "field 'ivClose' and method 'onClose'");
    // castView checks that the found view really is an ImageView before storing it in the
    // fragment, and otherwise fails with the id and field name.
    target.ivClose = Utils.castView(view, R.id.close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which is then
    // forwarded to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    // The help button has only a method binding, so no fragment field is assigned, just the
    // listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onHelpClick'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_setup_runner, "method 'onRunnerClick'");
    viewSetupRunner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRunnerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_setup_up, "method 'onUpClick'");
    viewSetupUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_setup_infinite, "method 'onInfiniteClick'");
    viewSetupInfinite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfiniteClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_setup_urban, "method 'onUrbanClick'");
    viewSetupUrban = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUrbanClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_setup_urban_plus, "method 'onUrbanPlusClick'");
    viewSetupUrbanPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUrbanPlusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_setup_journey, "method 'onJourneyClick'");
    viewSetupJourney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJourneyClick(v);
      }
    });
    // The handler name is matched exactly as the fragment declares it.
    view = Utils.findRequiredView(source, R.id.bg_setup_journey_plus, "method 'onJourneyPlusick'");
    viewSetupJourneyPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJourneyPlusick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Prevents a second unbind, which would otherwise dereference view fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the fragment's reference so it no longer holds a view from the destroyed layout.
    target.ivClose = null;

    // Each listener is removed before its reference is dropped, so the views stop pointing back at
    // the fragment through the anonymous listeners.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewSetupRunner.setOnClickListener(null);
    viewSetupRunner = null;
    viewSetupUp.setOnClickListener(null);
    viewSetupUp = null;
    viewSetupInfinite.setOnClickListener(null);
    viewSetupInfinite = null;
    viewSetupUrban.setOnClickListener(null);
    viewSetupUrban = null;
    viewSetupUrbanPlus.setOnClickListener(null);
    viewSetupUrbanPlus = null;
    viewSetupJourney.setOnClickListener(null);
    viewSetupJourney = null;
    viewSetupJourneyPlus.setOnClickListener(null);
    viewSetupJourneyPlus = null;

    // Cleared last; this is the marker the guard above checks on the next call.
    this.target = null;
  }
}
