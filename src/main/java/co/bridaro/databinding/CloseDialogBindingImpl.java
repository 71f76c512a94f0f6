/*
 * Supplies the concrete NoLocationReasonBinding for a layout whose root is a LinearLayout and
 * which holds one button found by id. There are no binding variables and no observed fields. Each
 * rebind therefore only clears the dirty flag, and the view references are the only useful output.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import co.bridaro.R;

public class CloseDialogBindingImpl extends NoLocationReasonBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings returns. btn_close goes to slot 1,
        // and slot 0 holds the root, which is found by its layout tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long dirtyFlags = -1L;

    public CloseDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers slot 0 (the root) and slot 1 (btn_close). A larger index
        // added above would need this size raised, or mapBindings would have no slot for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CloseDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange below never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so the tag no longer marks the
        // view once the binding exists.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules a rebind, whose executeBindings call then
        // resets the flags to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only marks the binding as up to date.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock that executeBindings and invalidateAll use, so
            // it sees their latest writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so any invalidation sets the single pending state that
                // executeBindings clears.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
