/*
 * Concrete binding for a layout with a confirm ImageView and two RelativeLayouts, btn_open and
 * btn_close, each paired with an ImageView. It finds all five by id in one pass and passes them to
 * the superclass, keeping the root LinearLayout itself. Nothing is bound to data, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class OpenCloseBindingImpl extends DialogSwitchArrivalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 follow the order of the puts here, and with slot 0 as the root, mapBindings
     * needs 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(co.bridaro.R.id.confirm, 1);
        sViewsWithIds.put(co.bridaro.R.id.btn_open, 2);
        sViewsWithIds.put(co.bridaro.R.id.iv_open, 3);
        sViewsWithIds.put(co.bridaro.R.id.btn_close, 4);
        sViewsWithIds.put(co.bridaro.R.id.iv_close, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OpenCloseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OpenCloseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters rather than slot order: slot 4 (btn_close)
        // first, then 2 (btn_open), 1 (confirm), 5 (iv_close) and 3 (iv_open). Each cast must fit
        // the layout's view type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the monitor pairs with the synchronized write in invalidateAll, so
        // hasPendingBindings reads a consistent value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
