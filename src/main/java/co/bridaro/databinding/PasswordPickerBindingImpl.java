/*
 * Supplies the concrete ResetPasswordBinding for a screen with a back image, a title, a password
 * text, four WheelPickers and a confirm button under a LinearLayout root. It accepts one binding
 * variable, a SettingsViewModel, through setVariable and stores it via setViewModel. Change
 * notices reach onFieldChange and set bit 0x1, and invalidateAll sets bit 0x2. Either bit makes
 * hasPendingBindings return true, and executeBindings clears both.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import co.bridaro.R;

public class PasswordPickerBindingImpl extends ResetPasswordBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. The four WheelPickers take slots 4 to 7, and confirm takes slot 8.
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
    private final LinearLayout mboundView0;
    // dirty flag
    private  long dirtyFlags = -1L;

    public PasswordPickerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the highest slot (8, confirm) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PasswordPickerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which is what onFieldChange below
        // switches on. The view arguments follow the superclass order, so confirm (bindings[8])
        // comes second, right after back (bindings[1]).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[6]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup by DataBindingUtil.
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules a rebind, which clears the flag to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of the view model
        if (25 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for this id.
            setViewModel((co.bridaro.viewModel.SettingsViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, so a caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.bridaro.viewModel.SettingsViewModel ViewModel) {
    this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is reserved, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((co.bridaro.viewModel.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(co.bridaro.viewModel.SettingsViewModel ViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing the bit keeps the 0x2 bit from invalidateAll if it is already set.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a specific property (fieldId not 0) return false and leave the dirty flags
        // alone.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value from the model here, so a rebind only clears both bits.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so either a model change (0x1) or a full invalidation (0x2)
            // reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
