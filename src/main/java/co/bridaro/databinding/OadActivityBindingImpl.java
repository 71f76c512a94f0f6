/*
 * Builds the concrete activity_oad binding. A static table maps thirteen view ids to array slots 1
 * to 13, mapBindings fills a 14-slot array from the view tree with the RelativeLayout root in slot
 * 0, and the private constructor casts each slot into the matching superclass field. After
 * construction the root is tagged with this binding and a rebind is scheduled. From then on the
 * dirty flags only record whether executeBindings has run since the last invalidate, because no
 * values are pushed into views.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import co.bridaro.R;

public class OadActivityBindingImpl extends OadActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array index that the constructor reads back with bindings[n].
        // Renumbering an id here needs the matching cast changed too, or the wrong view or a
        // ClassCastException results.
        sViewsWithIds.put(R.id.ll_root_1, 1);
        sViewsWithIds.put(R.id.circleView, 2);
        sViewsWithIds.put(R.id.tv_progress, 3);
        sViewsWithIds.put(R.id.tv_this_part_time, 4);
        sViewsWithIds.put(R.id.ll_root_2, 5);
        sViewsWithIds.put(R.id.ll_root_2_back, 6);
        sViewsWithIds.put(R.id.iv_gif, 7);
        sViewsWithIds.put(R.id.tv_need_be_red_1, 8);
        sViewsWithIds.put(R.id.tv_layout_2_1, 9);
        sViewsWithIds.put(R.id.tv_click_here, 10);
        sViewsWithIds.put(R.id.ll_root_3, 11);
        sViewsWithIds.put(R.id.ll_root_3_back, 12);
        sViewsWithIds.put(R.id.tv_need_be_red_2, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public OadActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is one more than the highest slot, 13, which leaves slot 0 free for the root
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OadActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, circleView
        // is the first argument and reads bindings[2], because R.id.circleView was put at 2 above;
        // tvThisPartTime comes last and reads bindings[4].
        super(bindingComponent, root, 0
            , (at.grabner.circleprogress.CircleProgressView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (me.grantland.widget.AutofitTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is always the root. The cast throws if the layout's root is not a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's plain tag. setRootTag then stores this binding on root so the library
        // can map the view back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the flags from all ones to 0x1 and requests a rebind, so hasPendingBindings is
        // true until the first executeBindings.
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
            // Any nonzero flag counts as pending. Only executeBindings resets the flags to 0.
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
        // The local field count is 0, so no observable is registered and every change report is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock. None of the thirteen views receives a value
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
