/*
 * Supplies the concrete ActivityLanguageBinding: it locates nine views by id plus a LinearLayout
 * root and passes them to the superclass, which stores them in its fields. No variables or
 * observed fields exist. The dirty flag only records whether a rebind is pending, and that rebind
 * just clears it.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import co.bridaro.R;

public class LanguageSelectBindingImpl extends ActivityLanguageBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers pair each language's row and icon. For example, ll_english is slot 2 and
        // iv_english is slot 3, while back takes slot 1 and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ll_english, 2);
        sViewsWithIds.put(R.id.iv_english, 3);
        sViewsWithIds.put(R.id.ll_spanish, 4);
        sViewsWithIds.put(R.id.iv_spanish, 5);
        sViewsWithIds.put(R.id.ll_chinese, 6);
        sViewsWithIds.put(R.id.iv_chinese, 7);
        sViewsWithIds.put(R.id.ll_russian, 8);
        sViewsWithIds.put(R.id.iv_russian, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long dirtyFlags = -1L;

    public LanguageSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the highest slot (9, iv_russian) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LanguageSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: the back button, then the icons for
        // Chinese, English, Russian and Spanish, then the rows in the same language order. So the
        // Chinese icon is bindings[7] and the Chinese row is bindings[6], not adjacent slots
        // passed in sequence. The ll_ views are cast to RelativeLayout, so their layout elements
        // must be RelativeLayouts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The root is the only view this class keeps for itself. It is not exposed through the
        // superclass fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil return this binding when given the root view.
        setRootTag(root);
        // Changes the flag from the -1 set by its initializer to 0x1 and schedules a rebind, which
        // clears it to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data expressions are bound, so a rebind only marks the binding current.
            this.dirtyFlags = 0;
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
                // 0x1 is the only bit this class uses, so any invalidation produces the same
                // pending state.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
