/*
 * Creates the concrete binding for the two-button dialog. mapBindings fills a 3-slot array with
 * the LinearLayout root in slot 0 and the buttons in slots 1 and 2, and the private constructor
 * passes the buttons up, tags the root and schedules a rebind. The dirty flags only track whether
 * executeBindings has run, because no values are bound into the buttons.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import co.bridaro.R;

public class SelectPasswordDialogBindingImpl extends SelectPasswordDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes to btnBiometrics and slot 2 to btnPassword in the constructor below. The
        // numbers here and the bindings[n] reads there must stay in step.
        sViewsWithIds.put(R.id.btn_biometrics, 1);
        sViewsWithIds.put(R.id.btn_password, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public SelectPasswordDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the highest slot, 2, plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectPasswordDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnBiometrics reads bindings[1] and btnPassword reads bindings[2]. Both are cast to
        // Button, so a swapped index would compile and wire the wrong button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Slot 0 is the root. The cast throws if the dialog root is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's plain tag. setRootTag then stores this binding on root for later
        // lookup from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any flag bit is set. Only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags reset. The buttons keep whatever state the caller gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
