/*
 * Concrete binding that resolves six tagged views of its layout and passes them, cast, to the
 * OadPrepareActivityBinding constructor. The static table maps each view id to a slot of the
 * bindings array, the private constructor reorders those slots into the base parameter order, and
 * invalidateAll marks the binding dirty. There are no variables or observed fields, so
 * executeBindings only clears the flag.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import co.bridaro.R;

public class GifGuideBindingImpl extends OadPrepareActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 follow slot 0 for the root, which is why mapBindings is given a count of 7.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_gif, 3);
        sViewsWithIds.put(R.id.tv_need_be_red_1, 4);
        sViewsWithIds.put(R.id.btn_start, 5);
        sViewsWithIds.put(R.id.tv_need_be_red_2, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public GifGuideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GifGuideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 1 (back), 5 (btn_start), 3 (iv_gif), 2 (title), 4 (tv_need_be_red_1, an
        // AutofitTextView) and 6 (tv_need_be_red_2); each cast throws ClassCastException if the
        // layout uses another view type for that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (me.grantland.widget.AutofitTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 is enough to make hasPendingBindings true until executeBindings resets
                // it.
                dirtyFlags = 1;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
