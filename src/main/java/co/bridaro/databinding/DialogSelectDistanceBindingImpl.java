/*
 * Concrete binding for the distance dialog. mapBindings walks the root into fifteen slots, with
 * slot 0 the root LinearLayout and slots 1 to 14 the views listed by id. The private constructor
 * casts each slot into the position DialogSelectDistanceBinding expects. No variables or observed
 * fields exist, so the dirty flag only records whether a rebind pass is still owed.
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

public class DialogSelectDistanceBindingImpl extends DialogSelectDistanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        
        // Slot numbers are indices into the array of 15 passed in below, and they are what the
        // constructor's casts read. For example, R.id.textView6 lands in slot 8 and ends up as
        // hintText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.btn_distance_long, 3);
        sViewsWithIds.put(R.id.tv_long, 4);
        sViewsWithIds.put(R.id.distance_long, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.btn_distance_passive, 7);
        sViewsWithIds.put(R.id.textView6, 8);
        sViewsWithIds.put(R.id.distance_passive, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.btn_distance_middle, 11);
        sViewsWithIds.put(R.id.distance_middle, 12);
        sViewsWithIds.put(R.id.btn_distance_off, 13);
        sViewsWithIds.put(R.id.alarm_off, 14);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Nonzero from the start (-1L), so the binding reports pending bindings until executeBindings
     * runs once.
     */
    private long dirtyFlags = -1L;

    public DialogSelectDistanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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
        // Every variableId gets true and the value is not kept, so calling this never changes what
        // executeBindings does.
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

    private DialogSelectDistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace one entry: btn_distance_middle maps to 11, so bindings[11] is the third argument,
        // middleDistanceButton. distance_middle at 12 becomes middleDistanceIcon, and alarm_off at
        // 14 comes first as alarmOffIcon.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (View) bindings[6]
            , (View) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
