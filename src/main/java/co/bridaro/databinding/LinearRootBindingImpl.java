/*
 * Binds a layout whose only bound view is its LinearLayout root. It is a PersonalSettingBinding
 * subclass that passes no child views to its parent. It tracks only the dirty flags, which
 * invalidateAll sets and executeBindings clears.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class LinearRootBindingImpl extends PersonalSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mRoot;

  public LinearRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough: with sViewsWithIds null, no child is looked up by id, and slot 0 holds
    // the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    } 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private LinearRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mRoot.setTag(null);
    setRootTag(root);
    // rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted and ignored, and true is returned.
    switch (variableId) {
      default: break;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: break;
    }
    return false;
  }

  static {
    sIncludes = null;
    // Null rather than an empty map, because no child view needs an id lookup.
    sViewsWithIds = null;
  }
}
