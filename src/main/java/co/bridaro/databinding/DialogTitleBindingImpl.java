/*
 * Keeps the dialog's title and message text views in step with two resource ids. Each setter
 * stores its id, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears the flags under the binding's monitor. It then calls setText only on the views whose
 * own bit, or the invalidate-all bit, is set. No observable fields are registered, so only setter
 * calls and invalidateAll trigger updates.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogTitleBindingImpl extends DialogTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title template container and the scroll view are found by id, in slots 3 and 4.
     * Slots 0 to 2 (root, title and message) come from the library's view tags, for 5 slots in
     * all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(co.bridaro.R.id.custom_dialog_title_template, 3);
        sViewsWithIds.put(co.bridaro.R.id.custom_dialog_scrollView, 4);
    }

    public DialogTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.DialogTitle) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v4.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags on the title, message and root views now that mapBindings has located
        // them.
        this.dialogTitle.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and lies outside both setter bits. The masks 0x5
                // and 0x6 in executeBindings each include it, so this refreshes both views.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids: 32 is titleResId, 42 is messageResId
        boolean variableSet = true;
        if (32 == variableId) {
            // The (int) cast unboxes an Integer, so a null variable throws NullPointerException
            // and any other type throws ClassCastException.
            setTitleResId((int) variable);
        } else if (42 == variableId) {
            setMessageResId((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitleResId(int TitleResId) {
        this.titleResId = TitleResId;
        synchronized(this) {
            // Bit 0x1 marks only the title as dirty. notifyPropertyChanged then informs any
            // property callbacks on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMessageResId(int MessageResId) {
        this.messageResId = MessageResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset together under the monitor. A setter that runs during this
        // pass sets its bit again and schedules a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleResId = 0;
        int messageResId = 0;

        titleResId = this.titleResId;
        messageResId = this.messageResId;

        // After setTitleResId alone the flags are 0x1. Then 0x1 & 0x5 is non-zero, so the title is
        // set, while 0x1 & 0x6 is 0, so the message is left alone. After invalidateAll the flags
        // are 0x4 and both masks match.
        if ((dirtyFlags & 0x5L) != 0) {
            this.dialogTitle.setText(titleResId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.messageText.setText(messageResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleResId
        flag 1 (0x2L): messageResId
    flag mapping end*/
}
