/*
 * Connects a settings layout to a SettingsViewModel by giving six LinearLayout rows click
 * listeners that forward into the view model. setViewModel and change notifications from the model
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then reads and clears those bits
 * under the object lock. When either bit is set, it reattaches all six listeners. Each listener
 * object is created once per binding and reused; only its view model reference changes on each
 * pass. A null view model leaves every row with a null click listener.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.viewModel.SettingsViewModel;

public class AccountInfoBinding extends SettingsTabBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id instead of by binding tag, and the stored value is their
        // slot in the bindings array, so the email TextView ends up at index 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email, 7);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout saveLayout;
    @NonNull
    private final LinearLayout deleteLayout;
    @NonNull
    private final LinearLayout logoutLayout;
    @NonNull
    private final LinearLayout deviceInfoLayout;
    @NonNull
    private final LinearLayout editLayout;
    @NonNull
    private final LinearLayout cancelLayout;
    // listeners
    private LogoutClickListener mLogoutListener;
    /**
     * Like mLogoutListener, each listener field stays null until the first executeBindings pass
     * with a non-null view model creates it, and it is reused after that.
     */
    private ItemClickListener mItemListener;
    private CancelClickListener mCancelListener;
    private SaveClickListener mSaveListener;
    private DeleteClickListener mDeleteListener;
    private EditClickListener mEditListener;

    /**
     * Bit 0x1 marks a new or changed view model and bit 0x2 marks a full invalidation. The field
     * starts at -1 (all bits set) so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccountInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 holds indices 0-6 for the tagged views cast in the private constructor
        // plus index 7 for the email view from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which setViewModel fills with the
        // view model.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
        );
        // After each view is taken from the array, its tag is set to null.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        this.saveLayout = (android.widget.LinearLayout) bindings[1];
        this.saveLayout.setTag((String) null);
        this.deleteLayout = (android.widget.LinearLayout) bindings[2];
        this.deleteLayout.setTag((String) null);
        this.logoutLayout = (android.widget.LinearLayout) bindings[3];
        this.logoutLayout.setTag((String) null);
        this.deviceInfoLayout = (android.widget.LinearLayout) bindings[4];
        this.deviceInfoLayout.setTag((String) null);
        this.editLayout = (android.widget.LinearLayout) bindings[5];
        this.editLayout.setTag((String) null);
        this.cancelLayout = (android.widget.LinearLayout) bindings[6];
        this.cancelLayout.setTag((String) null);
        // invalidateAll comes last so that the rebind it schedules runs only after every view
        // field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the bits instead of ORing them in, so a pending 0x1 is
            // folded into 0x2; both pass the 0x3 mask in executeBindings, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and changes nothing.
        if (25 == variableId) {
            setViewModel((co.bridaro.viewModel.SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.bridaro.viewModel.SettingsViewModel ViewModel) {
        // Registering in slot 0 makes change notifications from this model arrive in onFieldChange
        // with localFieldId 0. A null argument drops any earlier registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself; the requestRebind that follows schedules
        // executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot, so every other id falls through and returns
                // false.
                return onChangeViewModel((co.bridaro.viewModel.SettingsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(co.bridaro.viewModel.SettingsViewModel ViewModel, int fieldId) {
        // fieldId 0 is the data binding id for whole-object change notifications. Only that id
        // sets the bit; notifications about single properties are ignored because no single
        // property of the model is bound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so any change that arrives
            // while binding runs sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.bridaro.viewModel.SettingsViewModel viewModel = this.viewModel;
        AccountInfoBinding.LogoutClickListener viewModelOnLanguageClickAndroidViewViewOnClickListener;
        AccountInfoBinding.ItemClickListener viewModelOnDeviceInfoClickAndroidViewViewOnClickListener;
        AccountInfoBinding.CancelClickListener viewModelOnLogoutClickAndroidViewViewOnClickListener;
        AccountInfoBinding.SaveClickListener viewModelOnSafetyZoneClickAndroidViewViewOnClickListener;
        AccountInfoBinding.DeleteClickListener viewModelOnResetPasswordClickAndroidViewViewOnClickListener;
        AccountInfoBinding.EditClickListener viewModelOnHelpClickAndroidViewViewOnClickListener;

        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onLanguageClick
                    viewModelOnLanguageClickAndroidViewViewOnClickListener = (mLogoutListener == null) ? (mLogoutListener = new AccountInfoBinding.LogoutClickListener()) : mLogoutListener;
                    // For a non-null model setViewModel returns the listener itself, so the local
                    // holds the reused instance.
                    viewModelOnLanguageClickAndroidViewViewOnClickListener = viewModelOnLanguageClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModel::onDeviceInfoClick
                    viewModelOnDeviceInfoClickAndroidViewViewOnClickListener = (mItemListener == null) ? (mItemListener = new AccountInfoBinding.ItemClickListener()) : mItemListener;
                    viewModelOnDeviceInfoClickAndroidViewViewOnClickListener = viewModelOnDeviceInfoClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModel::onLogoutClick
                    viewModelOnLogoutClickAndroidViewViewOnClickListener = (mCancelListener == null) ? (mCancelListener = new AccountInfoBinding.CancelClickListener()) : mCancelListener;
                    viewModelOnLogoutClickAndroidViewViewOnClickListener = viewModelOnLogoutClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModel::onSafetyZoneClick
                    viewModelOnSafetyZoneClickAndroidViewViewOnClickListener = (mSaveListener == null) ? (mSaveListener = new AccountInfoBinding.SaveClickListener()) : mSaveListener;
                    viewModelOnSafetyZoneClickAndroidViewViewOnClickListener = viewModelOnSafetyZoneClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModel::onResetPasswordClick
                    viewModelOnResetPasswordClickAndroidViewViewOnClickListener = (mDeleteListener == null) ? (mDeleteListener = new AccountInfoBinding.DeleteClickListener()) : mDeleteListener;
                    viewModelOnResetPasswordClickAndroidViewViewOnClickListener = viewModelOnResetPasswordClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModel::onHelpClick
                    viewModelOnHelpClickAndroidViewViewOnClickListener = (mEditListener == null) ? (mEditListener = new AccountInfoBinding.EditClickListener()) : mEditListener;
                    viewModelOnHelpClickAndroidViewViewOnClickListener = viewModelOnHelpClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                } else {
                    // With a null model every local is null, which clears the listeners the rows
                    // held before.
                    viewModelOnLanguageClickAndroidViewViewOnClickListener = null;
                    viewModelOnDeviceInfoClickAndroidViewViewOnClickListener = null;
                    viewModelOnLogoutClickAndroidViewViewOnClickListener = null;
                    viewModelOnSafetyZoneClickAndroidViewViewOnClickListener = null;
                    viewModelOnResetPasswordClickAndroidViewViewOnClickListener = null;
                    viewModelOnHelpClickAndroidViewViewOnClickListener = null;
                }
        } else {
            // These nulls are never applied, because the same 0x3 test guards the
            // setOnClickListener block below.
            viewModelOnLanguageClickAndroidViewViewOnClickListener = null;
            viewModelOnDeviceInfoClickAndroidViewViewOnClickListener = null;
            viewModelOnLogoutClickAndroidViewViewOnClickListener = null;
            viewModelOnSafetyZoneClickAndroidViewViewOnClickListener = null;
            viewModelOnResetPasswordClickAndroidViewViewOnClickListener = null;
            viewModelOnHelpClickAndroidViewViewOnClickListener = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // By what each listener calls: saveLayout goes to onSafetyZoneClick, deleteLayout to
            // onResetPasswordClick, logoutLayout to onLanguageClick, deviceInfoLayout to
            // onDeviceInfoClick, editLayout to onHelpClick and cancelLayout to onLogoutClick.
            this.saveLayout.setOnClickListener(viewModelOnSafetyZoneClickAndroidViewViewOnClickListener);
            this.deleteLayout.setOnClickListener(viewModelOnResetPasswordClickAndroidViewViewOnClickListener);
            this.logoutLayout.setOnClickListener(viewModelOnLanguageClickAndroidViewViewOnClickListener);
            this.deviceInfoLayout.setOnClickListener(viewModelOnDeviceInfoClickAndroidViewViewOnClickListener);
            this.editLayout.setOnClickListener(viewModelOnHelpClickAndroidViewViewOnClickListener);
            this.cancelLayout.setOnClickListener(viewModelOnLogoutClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class LogoutClickListener implements android.view.View.OnClickListener {
        /**
         * The model that onClick forwards to; it is replaced on every binding pass.
         */
        private SettingsViewModel viewModel;
        /**
         * Returns null for a null model so the caller attaches no listener, instead of one whose
         * onClick would dereference null.
         */
        public LogoutClickListener setViewModel(SettingsViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onLanguageClick.
            this.viewModel.onLanguageClick(arg0);
        }
    }
    /**
     * Uses the same pattern as LogoutClickListener, but forwards to onDeviceInfoClick; the binding
     * attaches it to deviceInfoLayout.
     */
    public static class ItemClickListener implements android.view.View.OnClickListener {
        private SettingsViewModel viewModel;
        public ItemClickListener setViewModel(SettingsViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onDeviceInfoClick(arg0);
        }
    }
    /**
     * Forwards clicks to onLogoutClick; the binding attaches it to cancelLayout.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener {
        private SettingsViewModel viewModel;
        public CancelClickListener setViewModel(SettingsViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onLogoutClick(arg0);
        }
    }
    /**
     * Forwards clicks to onSafetyZoneClick; the binding attaches it to saveLayout.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener {
        private SettingsViewModel viewModel;
        public SaveClickListener setViewModel(SettingsViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSafetyZoneClick(arg0);
        }
    }
    /**
     * Forwards clicks to onResetPasswordClick; the binding attaches it to deleteLayout.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener {
        private SettingsViewModel viewModel;
        public DeleteClickListener setViewModel(SettingsViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onResetPasswordClick(arg0);
        }
    }
    /**
     * Forwards clicks to onHelpClick; the binding attaches it to editLayout.
     */
    public static class EditClickListener implements android.view.View.OnClickListener {
        private SettingsViewModel viewModel;
        public EditClickListener setViewModel(SettingsViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onHelpClick(arg0);
        }
    }

}
