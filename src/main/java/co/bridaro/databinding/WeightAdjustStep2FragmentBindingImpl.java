/*
 * Builds the concrete binding for fragment_weight_adjust_step2. Three ids are mapped to slots 1 to
 * 3, mapBindings fills a 4-slot array with the LinearLayout root in slot 0, and the private
 * constructor casts the slots into the superclass fields. It then tags the root and schedules a
 * rebind. The dirty flags only track whether executeBindings has run, because no values are bound
 * into the views.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import co.bridaro.R;

public class WeightAdjustStep2FragmentBindingImpl extends WeightAdjustStep2FragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not field order. The constructor reads them back by
        // these indices.
        sViewsWithIds.put(R.id.iv_rotate, 1);
        sViewsWithIds.put(R.id.tv_calibrate, 2);
        sViewsWithIds.put(R.id.iv_calibrate_ok, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public WeightAdjustStep2FragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the highest slot, 3, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeightAdjustStep2FragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. ivCalibrateOk comes first but reads
        // bindings[3], ivRotate reads bindings[1] and tvCalibrate reads bindings[2], matching the
        // table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root. The cast throws if the fragment root is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's plain tag. setRootTag then stores this binding on root so the library
        // can retrieve it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings clears it.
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
            // Any set bit means a pass is still due. The lock matches the one used when the flags
            // are written.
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
        // No observable objects are tracked, so every field change is declined and causes no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags only. The images and text keep the state the caller gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
