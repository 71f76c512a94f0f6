package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import co.bridaro.R;

public class SelectPasswordDialogBindingImpl extends SelectPasswordDialogBinding  {

    @Nullable
    private static final ViewDataBinding.j_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two buttons take slots 1 and 2.
        sViewsWithIds.put(R.id.btn_biometrics, 1);
        sViewsWithIds.put(R.id.btn_password, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public SelectPasswordDialogBindingImpl(@Nullable android.databinding.k_2 bindingComponent, @NonNull View root) {
        // Three slots: the root and the two buttons.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectPasswordDialogBindingImpl(android.databinding.k_2 bindingComponent, View root, Object[] bindings) {
        // No observed fields. btnBiometrics is slot 1 and btnPassword is slot 2, matching
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        g();
    }

    @Override
    public void g() {
        synchronized(this) {
                // This leaves only flag 0 pending, replacing the all-ones initial value.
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
        // With no variables declared, every id reports as set.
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
