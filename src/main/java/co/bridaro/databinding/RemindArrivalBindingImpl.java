/*
 * Concrete RemindArrivalBinding built from three mapBindings slots: the LinearLayout root in 0,
 * btn_cancel in 1 and btn_confirm in 2. It has no variables or observed fields, so one dirty bit
 * is its only state. invalidateAll sets 0x1 and asks for a rebind, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import co.bridaro.R;

public class RemindArrivalBindingImpl extends RemindArrivalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the bindings indices the private constructor reads, and the
    // count of 3 passed to mapBindings must exceed the highest.
    sViewsWithIds.put(R.id.btn_cancel, 1);
    sViewsWithIds.put(R.id.btn_confirm, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public RemindArrivalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RemindArrivalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to track and returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        );
    // initialize
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the root's tag after mapping; setRootTag then stores this binding on root.
    this.rootLayout.setTag(null);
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
        // Reports every variable id as set, whatever the value, and keeps nothing.
        boolean variableSet = true;
    return variableSet;
  }

    @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
