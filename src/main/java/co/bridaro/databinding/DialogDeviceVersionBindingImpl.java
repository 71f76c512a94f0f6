/*
 * Concrete binding for dialog_device_version. The public constructor collects the layout's views
 * into an eight-slot array, and the private one hands them to the parent in parameter order and
 * then schedules a first rebind. The layout declares no variables or observed fields, so a binding
 * pass only clears the dirty flags that hasPendingBindings reads.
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

public class DialogDeviceVersionBindingImpl extends DialogDeviceVersionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so a new binding reports pending work. invalidateAll sets it to 1
   * and executeBindings resets it to 0, each under the lock on this.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mRoot;

  public DialogDeviceVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot numbers come from sViewsWithIds below. For example, R.id.name maps to 1, so the name
    // TextView lands in bindings[1] and is passed as the fifth view argument. Slot 0 is absent
    // from the map and holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

  private DialogDeviceVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the view for later lookup.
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
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.confirm, 2);
    sViewsWithIds.put(R.id.version_item, 3);
    sViewsWithIds.put(R.id.series, 4);
    sViewsWithIds.put(R.id.macaddress, 5);
    sViewsWithIds.put(R.id.firmware, 6);
    sViewsWithIds.put(R.id.check_update, 7);
  }
}
