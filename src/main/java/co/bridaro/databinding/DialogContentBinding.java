/*
 * Concrete NormalDialogBinding for a dialog whose close icon, title and content views are found by
 * id and passed to the superclass. It binds no variables and registers no observables, so
 * executeBindings only clears the dirty flag. The flag still drives hasPendingBindings, which
 * reports true until the first pass.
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
import android.widget.TextView;

import co.bridaro.R;

public class DialogContentBinding extends NormalDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slots are 1-3, and slot 0 is the root layout, which is why mapBindings is asked
        // for 4 entries.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flags is what makes hasPendingBindings turn
            // false.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
}
