/*
 * Supplies the concrete MyBridaroTabBinding by finding 13 views by id plus a LinearLayout root,
 * then handing them to the superclass constructor in its parameter order. The layout has no
 * binding variables or observed fields. The dirty flag only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import co.bridaro.R;

public class DeviceFunctionBindingImpl extends MyBridaroTabBinding  {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot the constructor reads, with slot 0 left for the root. For
        // example, tv_battery maps to slot 3 and is passed as the first TextView argument.
        sViewsWithIds.put(R.id.btn_change_device, 1);
        sViewsWithIds.put(R.id.bg_brand, 2);
        sViewsWithIds.put(R.id.tv_battery, 3);
        sViewsWithIds.put(R.id.sw_distance, 4);
        sViewsWithIds.put(R.id.ll_function_1, 5);
        sViewsWithIds.put(R.id.iv_function_1, 6);
        sViewsWithIds.put(R.id.tv_function_1, 7);
        sViewsWithIds.put(R.id.ll_function_2, 8);
        sViewsWithIds.put(R.id.iv_function_2, 9);
        sViewsWithIds.put(R.id.tv_function_2, 10);
        sViewsWithIds.put(R.id.ll_function_3, 11);
        sViewsWithIds.put(R.id.iv_function_3, 12);
        sViewsWithIds.put(R.id.tv_function_3, 13);
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    public DeviceFunctionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 equals the highest slot (13, tv_function_3) plus one. Adding an id
        // with a higher slot requires raising this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeviceFunctionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order. For example,
        // bindings[2] (bg_brand) comes before bindings[1] (btn_change_device), and bindings[4] is
        // cast to the SwitchButton for sw_distance. Reordering these casts would put the wrong
        // view in a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // rowFour is set by the superclass from bindings[0], the root. Clearing its tag drops the
        // marker mapBindings relied on.
        this.rowFour.setTag(null);
        // Registers this binding on the root so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Sets the pending bit and schedules the first rebind, which then resets the flag to 0.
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
            // Nothing is bound from data, so executing bindings only marks everything current.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // While the initial -1 or the 0x1 from invalidateAll is still set, a rebind is
            // reported as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the lock that hasPendingBindings and executeBindings also take, so
                // concurrent callers see a consistent flag.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
