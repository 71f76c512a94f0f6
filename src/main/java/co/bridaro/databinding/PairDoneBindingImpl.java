/*
 * Concrete binding for the pair-done screen that finds its six named views in one pass over the
 * view tree and gives them to the superclass, keeping the root LinearLayout itself. It binds no
 * variables and observes nothing, so its dirty flag only tracks whether a rebind was requested.
 * executeBindings resets that flag and touches no view.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PairDoneBindingImpl extends PairDoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 6, and with the root at slot 0, mapBindings is asked for 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(co.bridaro.R.id.title, 1);
        sViewsWithIds.put(co.bridaro.R.id.tv_status, 2);
        sViewsWithIds.put(co.bridaro.R.id.bg_brand, 3);
        sViewsWithIds.put(co.bridaro.R.id.batteryView, 4);
        sViewsWithIds.put(co.bridaro.R.id.tv_battery, 5);
        sViewsWithIds.put(co.bridaro.R.id.btn_done, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PairDoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PairDoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 4 (batteryView) goes first, then 3
        // (bg_brand), 6 (btn_done), 1 (title), 5 (tv_battery) and 2 (tv_status). A cast that does
        // not fit the layout's view throws ClassCastException.
        super(bindingComponent, root, 0
            , (co.bridaro.view.custom.BatteryView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Construction ends with a rebind request, so hasPendingBindings reports true until
        // executeBindings runs.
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
