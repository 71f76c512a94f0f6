/*
 * Binds a LinearLayout-rooted layout holding a back image, two text views, four WheelPicker views
 * and a confirm Button to the ActivityMatchPasswordBinding superclass. It also accepts a
 * SettingsViewModel as its one variable, through setVariable with id 25 or through setViewModel
 * directly. The constructor maps eight ids to slots 1 to 8 and casts them in superclass parameter
 * order. The dirty flags use two bits: 0x1 is set when onFieldChange reports a property change
 * from observed slot 0, and 0x2 is set by invalidateAll. executeBindings clears both bits without
 * reading the view model or writing to views.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import co.bridaro.R;

public class WheelPickerPageBindingImpl extends ActivityMatchPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are read back by index in the constructor. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tvPasswordInput, 3);
        sViewsWithIds.put(R.id.wheel_picker_1, 4);
        sViewsWithIds.put(R.id.wheel_picker_2, 5);
        sViewsWithIds.put(R.id.wheel_picker_3, 6);
        sViewsWithIds.put(R.id.wheel_picker_4, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public WheelPickerPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the highest slot, 8, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WheelPickerPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed-object slot, which onFieldChange sees
        // as localFieldId 0. Arguments follow the superclass order, not slot order: the confirm
        // Button is the second argument but reads bindings[8].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[6]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[7]
            );
        // Slot 0 is the root. The cast throws if the layout root is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on root so it can be
        // looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set and schedules a rebind, so a pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 ("null") in the mapping below. The viewModel bit 0x1 stays clear,
                // so a full invalidate does not mark the view model itself dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit counts as pending. Only executeBindings resets both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as handled and is set to false only when the id is not recognised.
        boolean variableSet = true;
        // 25 is the binding variable id of the view model
        if (25 == variableId) {
            // The cast throws ClassCastException for an object that is not a SettingsViewModel.
            // Null passes and clears the stored reference.
            setViewModel((co.bridaro.viewModel.SettingsViewModel) variable);
        }
        else {
            // Any other id is reported as unhandled, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.bridaro.viewModel.SettingsViewModel ViewModel) {
        // This only stores the reference. No dirty bit is set and requestRebind() is not called
        // here.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed slot 0 is routed. Any other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((co.bridaro.viewModel.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(co.bridaro.viewModel.SettingsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // field id 0 means that all properties changed
            case 0: {
                synchronized(this) {
                        // The OR adds the viewModel bit and keeps 0x2 if it is already set. For
                        // example, 0x2 becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the library that a rebind is needed.
                return true;
            }
        }
        // Field ids other than 0 leave the flags unchanged, and returning false means no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets both bits to 0. Nothing is read from viewModel or written into the pickers,
            // text views or button.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
