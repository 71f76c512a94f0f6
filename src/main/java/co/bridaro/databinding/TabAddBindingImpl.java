/*
 * Concrete TabAddBinding whose constructor maps nine id-tagged views plus a ScrollView root
 * through mapBindings and passes them to TabAddBinding in its parameter order. It has no variables
 * or observed fields, so one dirty bit is its only state. invalidateAll sets 0x1 and requests a
 * rebind, executeBindings clears it and hasPendingBindings reports it.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import co.bridaro.R;

public class TabAddBindingImpl extends TabAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 9 feed the bindings array, with 0 kept for the root, so mapBindings gets a count
    // of 10 to fit index 9. This slot order differs from the superclass parameter order, so both
    // must change together.
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.btn_help, 2);
    sViewsWithIds.put(R.id.bg_setup_runner, 3);
    sViewsWithIds.put(R.id.bg_setup_infinite, 4);
    sViewsWithIds.put(R.id.bg_setup_up, 5);
    sViewsWithIds.put(R.id.bg_setup_urban, 6);
    sViewsWithIds.put(R.id.bg_setup_urban_plus, 7);
    sViewsWithIds.put(R.id.bg_setup_journey, 8);
    sViewsWithIds.put(R.id.bg_setup_journey_plus, 9);
  }
  // views
  @NonNull
  private final ScrollView rootScroll;
  /**
   * The -1 start value is replaced with 0x1 by invalidateAll during construction.
   */
  private long mDirtyFlags = -1L;

  public TabAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TabAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders slots into the superclass parameters. Slot 4 (bg_setup_infinite) becomes
    // infiniteBg, slot 8 becomes journeyBg, slot 9 journeyPlusBg, slot 3 runnerBg, slot 2
    // (btn_help) helpButton and slot 1 (close) closeImage.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (Button) bindings[2]
        , (ImageView) bindings[1]
        );
    // initialize
    this.rootScroll = (ScrollView) bindings[0];
    // The root is cast to ScrollView, so the layout's top view must be one or construction throws
    // ClassCastException.
    this.rootScroll.setTag(null);
    // setting root
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value but stores nothing.
        boolean variableSet = true;
    return variableSet;
  }

    @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so this always reports no change.
    return false;
  }
}
