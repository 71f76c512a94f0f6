/*
 * Wires the five views with ids in the dialog_yes_or_no layout into a binding that has no
 * variables and no expressions. The public constructor has mapBindings fill a six-slot array, with
 * sViewsWithIds giving each id its slot. The private constructor passes slots 1 to 5 to the
 * superclass in the order close, title, content, cancel, confirm, and keeps slot 0 as the root.
 * The dirty flag only records that a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import co.bridaro.R;

/**
 * Wires the five views with ids of dialog_yes_or_no. No variables are bound.
 */
public class DialogYesOrNoBinding extends DialogConfirmBinding {

    /**
     * No layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.dialog_yes_or_no_content, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogYesOrNoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 is the root plus the five ids; an id mapped to a slot above 5 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogYesOrNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot order: slot 1 must be an ImageView, slots 2 and 3
        // TextViews, and slots 4 and 5 Buttons, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to recognize the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
