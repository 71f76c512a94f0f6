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
    private static final ViewDataBinding.j_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. These three ids take slots 1 through 3.
        sViewsWithIds.put(R.id.iv_rotate, 1);
        sViewsWithIds.put(R.id.tv_calibrate, 2);
        sViewsWithIds.put(R.id.iv_calibrate_ok, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public WeightAdjustStep2FragmentBindingImpl(@Nullable android.databinding.k_2 bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeightAdjustStep2FragmentBindingImpl(android.databinding.k_2 bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. ivCalibrateOk is slot 3 but is passed
        // first, and ivRotate is slot 1 but is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        g();
    }

    @Override
    public void g() {
        synchronized(this) {
                // Overwrites the flags with the single flag 0.
                mDirtyFlags = 0x1L;
        }
        h();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
