/*
 * Concrete binding for the activity_qa2 layout, with no variables and no expressions. A static
 * table maps each view id to a slot, and mapBindings fills a 13-slot array from the root view. The
 * private constructor then hands those slots to the parent's fields by position. invalidateAll
 * sets one dirty flag and requests a rebind, and executeBindings only clears it again.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import co.bridaro.R;

public class ActivityQa2BindingImpl extends ActivityQa2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, so the ids start at slot 1. Example: R.id.answer_1 goes
        // to slot 3, which the constructor casts to a ScrollView and passes as answer1Scroll.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.answer_1, 3);
        sViewsWithIds.put(R.id.answer_2, 4);
        sViewsWithIds.put(R.id.answer_3, 5);
        sViewsWithIds.put(R.id.answer_4, 6);
        sViewsWithIds.put(R.id.answer_5, 7);
        sViewsWithIds.put(R.id.miui10_guide1, 8);
        sViewsWithIds.put(R.id.miui10_guide2, 9);
        sViewsWithIds.put(R.id.miui10_guide3, 10);
        sViewsWithIds.put(R.id.miui10_guide4, 11);
        sViewsWithIds.put(R.id.miui10_guide5, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQa2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the 12 views in the table. It must stay in step with
        // the table and with the highest slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQa2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag, then setRootTag tags the root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run once super returned, so this call moves the
        // flag from all ones to 1 and schedules a rebind.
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
            // True from construction or any invalidateAll call until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is discarded, since there is no
        // variable field to store it in.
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
            // Clearing the flag is the whole of the work; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
