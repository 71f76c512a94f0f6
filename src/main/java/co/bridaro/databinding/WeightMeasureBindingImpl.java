/*
 * Concrete binding for a weight measurement layout: it finds a TextView, a WeightView and a Button
 * by id and passes them to FragmentWeighBinding. Apart from wiring the root tag and scheduling a
 * first rebind at construction, it keeps only a dirty flag that executeBindings resets.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.view.custom.WeightView;

public class WeightMeasureBindingImpl extends FragmentWeighBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        
        // tv_kg, weight_view and btn_weight_again take slots 1 to 3. The array passed to
        // mapBindings has 4 slots so that slot 0 can hold the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_kg, 1);
        sViewsWithIds.put(R.id.weight_view, 2);
        sViewsWithIds.put(R.id.btn_weight_again, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public WeightMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1 ;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    private WeightMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the Button first, then the TextView and the WeightView, so the
        // slots are read as 3, 1, 2 rather than in id order.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (WeightView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and calls requestRebind, so a first binding pass is scheduled.
        invalidateAll();
    }
}
