/*
 * Concrete LostDialogBinding that takes the close view from slot 1 and the LinearLayout root from
 * slot 0 of mapBindings, with no variables and no observed fields. One dirty bit is its only
 * state: invalidateAll sets 0x1 and requests a rebind, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.bridaro.R;

public class LostDialogBindingImpl extends LostDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 feeds closeImage, so mapBindings is given a count of 2 to fit it beside the root at
    // slot 0.
    sViewsWithIds.put(R.id.close, 1);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public LostDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LostDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero local fields, matching onFieldChange, which returns false for any input.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    // initialize
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setting root
    setRootTag(root);
    // Leaves 0x1 set, so hasPendingBindings returns true until the first executeBindings clears
    // it.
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
        // Returns true for every id and value, yet stores nothing.
        boolean variableSet = true;
    return variableSet;
  }

    @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
