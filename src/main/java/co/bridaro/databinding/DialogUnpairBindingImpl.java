/*
 * Concrete binding for dialog_unpair that finds its root and two buttons by id and passes the
 * buttons to the parent. With no variables or observed fields, executeBindings only clears the
 * dirty flags. invalidateAll marks those flags and asks for a rebind.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import co.bridaro.R;

public class DialogUnpairBindingImpl extends DialogUnpairBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mRoot;

  public DialogUnpairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses three slots. Slot 0 is the root, and slots 1 and 2 come from sViewsWithIds for
    // btn_cancel and btn_confirm, which the private constructor passes as cancelButton and
    // confirmButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

  private DialogUnpairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_cancel, 1);
    sViewsWithIds.put(R.id.btn_confirm, 2);
  }
}
