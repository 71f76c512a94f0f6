/*
 * Finds ten views of an alert-mode selection dialog and hands them to DialogSelectAlertModeBinding
 * in that class's constructor order. The views are a close icon, three containers with icons, a
 * divider and a text view. Its executeBindings sets no view properties; it only clears the dirty
 * flag that construction and invalidateAll raise.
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

public class AlertModeDialogBindingImpl extends DialogSelectAlertModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        
        // The slot numbers here are the indices the constructor reads back, so renumbering one
        // entry means editing the matching cast below. All of them must stay under the 10 passed
        // to mapBindings, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.btn_alert_static_mode, 2);
        sViewsWithIds.put(R.id.alert_static_mode, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.btn_alert_transit_mode, 5);
        sViewsWithIds.put(R.id.alert_transit_mode, 6);
        sViewsWithIds.put(R.id.btn_alert_disabled, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.alert_disabled, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public AlertModeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
            // Any nonzero value counts as pending, whether it is the initial -1L or the 1 from
            // invalidateAll.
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

    private AlertModeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes, in order, three ImageViews from slots 9, 3 and 6, three
        // RelativeLayouts from 7, 2 and 5, then the ImageView at 1, the View at 4 and the TextView
        // at 8. For example, btn_alert_disabled maps to 7 and becomes the first RelativeLayout
        // argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
