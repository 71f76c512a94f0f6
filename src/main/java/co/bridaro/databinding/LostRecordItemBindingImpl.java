/*
 * Shows one DeviceLostRecordViewModel in a list item: its name, its formatted lost time and a
 * click listener on an inner LinearLayout. setViewModel registers the model as observed local
 * field 0, sets bit 0x1 and requests a rebind. A change the model reports comes back through
 * onFieldChange and onViewModelChanged, which set the same bit. executeBindings reads the three
 * values from the model only when bit 0x1 or the invalidate-all bit 0x2 is set, then writes them
 * to the views.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LostRecordItemBindingImpl extends LostRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is found by id, and all four slots come from the library's view tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Asks mapBindings for 4 slots: the two LinearLayouts in slots 0 and 1, nameText in slot 2 and
     * detailText in slot 3.
     */
    public LostRecordItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable id 25 is viewModel
        boolean variableSet = true;
        // The cast accepts null, but a value of another type throws ClassCastException.
        if (25 == variableId) {
            setViewModel((co.bridaro.viewModel.DeviceLostRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits above the view model bit 0x1, so the 0x3 mask in executeBindings matches
            // either one.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private LostRecordItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, index 0, which
        // updateRegistration uses for the view model.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, so any other id is ignored and returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((co.bridaro.viewModel.DeviceLostRecordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(co.bridaro.viewModel.DeviceLostRecordViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the view model dirty. Changes reported with any other field id
            // are dropped without a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable co.bridaro.viewModel.DeviceLostRecordViewModel ViewModel) {
        // Registering first moves the change listener from any previous model to the new one, so
        // the old model can no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        android.view.View.OnClickListener viewModelResultClickListener = null;
        // Read once into a local so the whole pass uses a single model reference.
        co.bridaro.viewModel.DeviceLostRecordViewModel viewModel = this.viewModel;
        java.lang.String viewModelFormatLostTime = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the three locals stay null, so the click listener is removed and
            // both texts are set to null.
            if (viewModel != null) {
                // read viewModel::getResultClickListener
                viewModelResultClickListener = viewModel.getResultClickListener();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.formatLostTime()
                viewModelFormatLostTime = viewModel.formatLostTime();
            }
        }
        // Both branches test the same 0x3 mask, and the reads above finish before any view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelResultClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelFormatLostTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
    static {
        sViewsWithIds = null;
    }
}
