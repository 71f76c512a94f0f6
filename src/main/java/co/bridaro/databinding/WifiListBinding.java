/*
 * Connects a Wi-Fi list screen to a SafetyZoneListViewModel. Four click targets get listeners that
 * forward to the view model, and ssidText shows the value of viewModel.homeSsid. Two observation
 * slots are used: slot 0 for the view model and slot 1 for the homeSsid ObservableField. Each slot
 * sets its own dirty bit, so a text change alone does not reattach listeners. executeBindings
 * reads and clears the bits under the lock, rebuilds listeners on a model change or full
 * invalidation, registers homeSsid again, and writes the text when any bit is set.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

import co.bridaro.R;

public class WifiListBinding extends SafetyZoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids found directly take slots 6-9. Slots 0-5 are tagged views, and in total mapBindings
        // is asked for 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.sb, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.recycler_wifi, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView ssidText;
    @NonNull
    private final LinearLayout addLayout;
    // listeners
    private AddClickListener mAddListener;
    /**
     * Like mAddListener, each listener is created on the first pass that has a non-null model and
     * reused after that.
     */
    private ItemClickListener mItemListener;
    private SwitchClickListener mSwitchListener;
    private RefreshClickListener mRefreshListener;

    /**
     * Bit 0x1 marks a model change, 0x2 a homeSsid change and 0x4 a full invalidation. The field
     * starts at -1 so the binding reports pending work until invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public WifiListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WifiListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the view model and slot 1 to homeSsid.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (RecyclerView) bindings[9]
                , (SwitchButton) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        // backButton and contentLayout are superclass fields filled from bindings[1] and
        // bindings[3] by the super call, so only their tags are cleared here.
        this.backButton.setTag((String) null);
        this.contentLayout.setTag((String) null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        this.itemLayout = (android.widget.LinearLayout) bindings[2];
        this.itemLayout.setTag((String) null);
        this.ssidText = (android.widget.TextView) bindings[4];
        this.ssidText.setTag((String) null);
        this.addLayout = (android.widget.LinearLayout) bindings[5];
        this.addLayout.setTag((String) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the bits, but 0x4 passes both the 0x5 and 0x7 masks, so a
            // full invalidation redoes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setViewModel((co.bridaro.viewModel.SafetyZoneListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.bridaro.viewModel.SafetyZoneListViewModel ViewModel) {
        // Registers the model in slot 0 so its change notifications arrive in onFieldChange with
        // localFieldId 0. A null argument drops the earlier registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((co.bridaro.viewModel.SafetyZoneListViewModel) object, fieldId);
            case 1:
                // Slot 1 is filled in executeBindings with viewModel.homeSsid, so this case fires
                // when that field changes.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(co.bridaro.viewModel.SafetyZoneListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x2, which updates the text without
        // touching listeners.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a change that arrives during binding
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHomeSsidGet = null;
        co.bridaro.viewModel.SafetyZoneListViewModel viewModel = this.viewModel;
        WifiListBinding.AddClickListener viewModelOnAddOtherClickAndroidViewViewOnClickListener;
        WifiListBinding.ItemClickListener viewModelOnAddHomeClickAndroidViewViewOnClickListener;
        WifiListBinding.SwitchClickListener viewModelOnBackClickAndroidViewViewOnClickListener;
        WifiListBinding.RefreshClickListener viewModelOnDeleteHomeClickAndroidViewViewOnClickListener;
        ObservableField<String> viewModelHomeSsid = null;

        // Example: a homeSsid change alone gives flags 0x2. 0x2 & 0x7 is non-zero, so this block
        // runs, but 0x2 & 0x5 is zero, so the listener locals below are set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                // Listeners are rebuilt only for a model change or full invalidation, and only
                // when the model is non-null.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel::onAddOtherClick
                    viewModelOnAddOtherClickAndroidViewViewOnClickListener = (mAddListener == null) ? (mAddListener = new WifiListBinding.AddClickListener()) : mAddListener;
                    viewModelOnAddOtherClickAndroidViewViewOnClickListener = viewModelOnAddOtherClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModel::onAddHomeClick
                    viewModelOnAddHomeClickAndroidViewViewOnClickListener = (mItemListener == null) ? (mItemListener = new WifiListBinding.ItemClickListener()) : mItemListener;
                    viewModelOnAddHomeClickAndroidViewViewOnClickListener = viewModelOnAddHomeClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModel::onBackClick
                    viewModelOnBackClickAndroidViewViewOnClickListener = (mSwitchListener == null) ? (mSwitchListener = new WifiListBinding.SwitchClickListener()) : mSwitchListener;
                    viewModelOnBackClickAndroidViewViewOnClickListener = viewModelOnBackClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModel::onDeleteHomeClick
                    viewModelOnDeleteHomeClickAndroidViewViewOnClickListener = (mRefreshListener == null) ? (mRefreshListener = new WifiListBinding.RefreshClickListener()) : mRefreshListener;
                    viewModelOnDeleteHomeClickAndroidViewViewOnClickListener = viewModelOnDeleteHomeClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                } else {
                    viewModelOnAddOtherClickAndroidViewViewOnClickListener = null;
                    viewModelOnAddHomeClickAndroidViewViewOnClickListener = null;
                    viewModelOnBackClickAndroidViewViewOnClickListener = null;
                    viewModelOnDeleteHomeClickAndroidViewViewOnClickListener = null;
                }

                if (viewModel != null) {
                    // read viewModel.homeSsid
                    viewModelHomeSsid = viewModel.homeSsid;
                }
                // Runs on every pass through this block. With a null model it passes null, which
                // drops the old homeSsid registration; otherwise it tracks the model's current
                // field.
                updateRegistration(1, viewModelHomeSsid);


                // A null field leaves the text value null, so ssidText is cleared.
                if (viewModelHomeSsid != null) {
                    // read viewModel.homeSsid.get()
                    viewModelHomeSsidGet = viewModelHomeSsid.get();
                }
        } else {
            // These nulls are never applied, because the 0x5 guard below is a subset of the 0x7
            // mask that failed here.
            viewModelOnAddOtherClickAndroidViewViewOnClickListener = null;
            viewModelOnAddHomeClickAndroidViewViewOnClickListener = null;
            viewModelOnBackClickAndroidViewViewOnClickListener = null;
            viewModelOnDeleteHomeClickAndroidViewViewOnClickListener = null;
        }
        // Uses the same 0x5 test that built the listeners, so the nulls from a homeSsid-only pass
        // are never written to the views.
        if ((dirtyFlags & 0x5L) != 0) {

            // By what each listener calls: backButton goes to onBackClick, contentLayout to
            // onDeleteHomeClick, itemLayout to onAddHomeClick and addLayout to onAddOtherClick.
            this.backButton.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
            this.contentLayout.setOnClickListener(viewModelOnDeleteHomeClickAndroidViewViewOnClickListener);
            this.itemLayout.setOnClickListener(viewModelOnAddHomeClickAndroidViewViewOnClickListener);
            this.addLayout.setOnClickListener(viewModelOnAddOtherClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit; the adapter skips the write when the text has not changed.
            TextViewBindingAdapter.setText(this.ssidText, viewModelHomeSsidGet);
        }
    }

    // Listener Stub Implementations
    public static class AddClickListener implements android.view.View.OnClickListener {
        /**
         * The model that onClick forwards to; it is replaced on each pass that rebuilds listeners.
         */
        private co.bridaro.viewModel.SafetyZoneListViewModel viewModel;
        /**
         * Returns null for a null model so the view gets no listener instead of one that would
         * dereference null.
         */
        public AddClickListener setViewModel(co.bridaro.viewModel.SafetyZoneListViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onAddOtherClick; the binding attaches this listener to
            // addLayout.
            this.viewModel.onAddOtherClick(arg0);
        }
    }
    /**
     * Uses the same pattern as AddClickListener, but forwards to onAddHomeClick; the binding
     * attaches it to itemLayout.
     */
    public static class ItemClickListener implements android.view.View.OnClickListener {
        private co.bridaro.viewModel.SafetyZoneListViewModel viewModel;
        public ItemClickListener setViewModel(co.bridaro.viewModel.SafetyZoneListViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onAddHomeClick(arg0);
        }
    }
    /**
     * Forwards clicks to onBackClick; the binding attaches it to backButton.
     */
    public static class SwitchClickListener implements android.view.View.OnClickListener {
        private co.bridaro.viewModel.SafetyZoneListViewModel viewModel;
        public SwitchClickListener setViewModel(co.bridaro.viewModel.SafetyZoneListViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onBackClick(arg0);
        }
    }
    /**
     * Forwards clicks to onDeleteHomeClick; the binding attaches it to contentLayout.
     */
    public static class RefreshClickListener implements android.view.View.OnClickListener {
        private co.bridaro.viewModel.SafetyZoneListViewModel viewModel;
        public RefreshClickListener setViewModel(co.bridaro.viewModel.SafetyZoneListViewModel value) {
            this.viewModel = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onDeleteHomeClick(arg0);
        }
    }

}
