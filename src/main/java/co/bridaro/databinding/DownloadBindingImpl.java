/*
 * Concrete DownloadBinding that pulls five id-tagged views and a LinearLayout root out of
 * mapBindings and tracks pending work in one dirty-flag word. The constructor maps the views,
 * hands them to DownloadBinding in its parameter order, then calls invalidateAll so a first bind
 * is requested. onFieldChange and onChangeViewModel set bits, hasPendingBindings reads them and
 * executeBindings clears them, all under the same lock on this.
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
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.viewModel.SettingsViewModel;

public class DownloadBindingImpl extends DownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id names a slot in the array mapBindings returns, with slot 0 kept for the root. That
    // is why the count passed to mapBindings is 6, one more than the highest slot, 5.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.app_store, 3);
    sViewsWithIds.put(R.id.google_play, 4);
    sViewsWithIds.put(R.id.yingyongbao, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Bit 0x1 marks a viewModel field change and bit 0x2 a full invalidation. The -1 start value is
   * overwritten by invalidateAll before the constructor returns.
   */
  private long mDirtyFlags = -1L;

  public DownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, matching the single local field id 0 that onFieldChange
    // handles. Slots are reordered into the superclass parameter order, for example slot 3
    // (app_store) becomes appStoreIcon and slot 1 (back) becomes backImage.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        );
    // initialize
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag once mapBindings has read the views; setRootTag then attaches this
    // binding to root.
    this.rootLayout.setTag(null);
    // setting root
    setRootTag(root);
    // Leaves the flags at 0x2, so hasPendingBindings returns true until the first executeBindings.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flags and writes no view, so after it runs hasPendingBindings returns
      // false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts: 0x1 after a field change or 0x2 after invalidateAll both give true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted. Its value is cast to SettingsViewModel, so a value of
        // another non-null type throws ClassCastException. Every other id returns false.
        if (25 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SettingsViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

    @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is routed on; any other local field id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((SettingsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SettingsViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // Field id 0 ORs in 0x1 and returns true so the change can lead to a rebind. For example,
      // flags at 0 become 0x1 and hasPendingBindings turns true. Other field ids leave the flags
      // alone and return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
