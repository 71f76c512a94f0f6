/*
 * Concrete binding for the main screen: it finds the eleven tab and pager views in an inflated
 * tree, hands them to ActivityMainBinding, and tracks one dirty flag that never drives any view
 * update. Construction runs mapBindings, wires the root tag, then calls invalidateAll to schedule
 * a first rebind, after which executeBindings only clears the flag.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.view.custom.NoSliderViewPager;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        
        // Maps each view id to its slot in the array mapBindings returns. The constructor reads
        // slot 0 as the root, so the indices here start at 1 and must stay below the count of 12
        // passed in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.rl_tab_home, 3);
        sViewsWithIds.put(R.id.iv_tab_home, 4);
        sViewsWithIds.put(R.id.tv_tab_home, 5);
        sViewsWithIds.put(R.id.rl_tab_add, 6);
        sViewsWithIds.put(R.id.iv_tab_add, 7);
        sViewsWithIds.put(R.id.tv_tab_add, 8);
        sViewsWithIds.put(R.id.rl_tab_settings, 9);
        sViewsWithIds.put(R.id.iv_tab_settings, 10);
        sViewsWithIds.put(R.id.tv_tab_settings, 11);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1L, with all bits set, so hasPendingBindings reports true before the first
     * executeBindings. invalidateAll later stores 1, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Every access to dirtyFlags in this class takes the instance lock, so a check in
        // hasPendingBindings never interleaves with this reset.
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

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by id. For example, R.id.iv_tab_add maps to 7 above, so
        // bindings[7] becomes tabAddIcon. Changing a slot number in the static block requires the
        // same change here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (NoSliderViewPager) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings. setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
