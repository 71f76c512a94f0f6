/*
 * Concrete binding for dialog_alarm that loads the icon string into an ImageView. setIcon and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later copies the
 * flags, clears them under the same lock and calls ImageBindingAdapters.loadSvgImage when either
 * bit is set, passing a drawable resource as the last argument.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.bridaro.R;

public class DialogAlarmBindingImpl extends DialogAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the close view is looked up by id; the icon view in slot 1 is not in this table, so
        // mapBindings finds it by its binding tag, and the array has three slots counting the
        // root.
        sViewsWithIds.put(R.id.close, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    private long dirtyFlags = -1;
    public DialogAlarmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAlarmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view, leaving the view's tag
        // free.
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping bit 0, which does no harm because the 0x3 mask
                // in executeBindings also matches bit 1.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the binding id of the icon variable
        if (28 == variableId) {
            setIcon((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable String Icon) {
        this.icon = Icon;
        synchronized(this) {
            // Bit 0 marks the icon as changed: flags of 0 become 1, and 1 & 0x3 is non-zero, so
            // the next pass reloads the image.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setIcon that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String icon = this.icon;
        // Right after construction the flags are 2, and 2 & 0x3 = 2, so the first pass always
        // loads the image, even while icon is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            co.bridaro.view.utils.ImageBindingAdapters.loadSvgImage(this.iconView, icon, getDrawableFromResource(iconView, R.drawable.ic_findit_alarm));
        }
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): null
    flag mapping end*/
}
