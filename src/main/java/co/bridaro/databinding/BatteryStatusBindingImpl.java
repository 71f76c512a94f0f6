/*
 * Concrete binding for a battery status layout that finds thirteen views by id in one mapBindings
 * pass: the name and percent TextViews, the confirm ImageView and ten battery ImageViews. The
 * private constructor passes all thirteen to the superclass and keeps the root LinearLayout for
 * itself. There are no variables or observed fields, so the dirty flag only tracks whether a
 * rebind was asked for.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class BatteryStatusBindingImpl extends DialogBatteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id gets a fixed slot from 1 to 13, and slot 0 is the root, which is why
     * mapBindings is asked for 14 slots. Adding a view needs a new slot here, a larger count and a
     * matching cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(co.bridaro.R.id.name, 1);
        sViewsWithIds.put(co.bridaro.R.id.confirm, 2);
        sViewsWithIds.put(co.bridaro.R.id.percent, 3);
        sViewsWithIds.put(co.bridaro.R.id.battery_1, 4);
        sViewsWithIds.put(co.bridaro.R.id.battery_2, 5);
        sViewsWithIds.put(co.bridaro.R.id.battery_3, 6);
        sViewsWithIds.put(co.bridaro.R.id.battery_4, 7);
        sViewsWithIds.put(co.bridaro.R.id.battery_5, 8);
        sViewsWithIds.put(co.bridaro.R.id.battery_6, 9);
        sViewsWithIds.put(co.bridaro.R.id.battery_7, 10);
        sViewsWithIds.put(co.bridaro.R.id.battery_8, 11);
        sViewsWithIds.put(co.bridaro.R.id.battery_9, 12);
        sViewsWithIds.put(co.bridaro.R.id.battery_10, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BatteryStatusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BatteryStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in slot order. After slot 4
        // (battery_1) comes slot 13 (battery_10), then slots 5 to 12 (battery_2 to battery_9),
        // then confirm, name and percent. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
