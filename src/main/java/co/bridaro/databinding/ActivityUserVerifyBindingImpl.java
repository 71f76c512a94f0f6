/*
 * Concrete binding for the user verification screen. mapBindings fills five slots, the root layout
 * in slot 0 and four views found by id, which the constructor passes up to
 * ActivityUserVerifyBinding. With no variables or observed fields, the only state is dirtyFlags,
 * which invalidateAll sets and executeBindings clears.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.bridaro.R;

public class ActivityUserVerifyBindingImpl extends ActivityUserVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        
        // Slot numbers 1 to 4 must stay below the size of 5 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_fingerprint, 3);
        sViewsWithIds.put(R.id.btn_password, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1L makes the binding report pending work from construction until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ActivityUserVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private ActivityUserVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: back (slot 1) becomes backIcon, btn_fingerprint (slot
        // 3) becomes fingerprintButton, btn_password (slot 4) becomes passwordButton and
        // tv_content (slot 2) becomes contentText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind, and executeBindings will then drop
        // dirtyFlags to 0.
        invalidateAll();
    }
}
