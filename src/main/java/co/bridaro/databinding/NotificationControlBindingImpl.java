/*
 * Maps the ten views with ids in the notification_control layout into public fields of a binding
 * that has no variables and no expressions. The public constructor has mapBindings fill an
 * eleven-slot array using sViewsWithIds. The private constructor copies slots 1 to 10 into the
 * fields and keeps slot 0 as the root. It extends ViewDataBinding directly and declares no inflate
 * or bind helpers, so callers build it through the public constructor with a tree they already
 * hold. The dirty flag only tracks a pending rebind, and executeBindings clears it without
 * touching any view.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import co.bridaro.R;

/**
 * Binding for notification_control, whose views are driven through RemoteViews by id. It
 * only maps them and binds no variables.
 */
public class NotificationControlBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads; a swapped pair
        // would put a view in the wrong field or fail a cast.
        sViewsWithIds.put(R.id.notification_control_brand, 1);
        sViewsWithIds.put(R.id.notification_control_ll_tv, 2);
        sViewsWithIds.put(R.id.notification_control_ll_tv_lost, 3);
        sViewsWithIds.put(R.id.notification_control_ll_btn, 4);
        sViewsWithIds.put(R.id.notification_control_anti_loss_ll, 5);
        sViewsWithIds.put(R.id.notification_control_anti_loss_iv, 6);
        sViewsWithIds.put(R.id.notification_control_anti_theft_ll, 7);
        sViewsWithIds.put(R.id.notification_control_anti_theft_iv, 8);
        sViewsWithIds.put(R.id.notification_control_lock_ll, 9);
        sViewsWithIds.put(R.id.notification_control_lock_iv, 10);
    }
    /**
     * Slot 1, the notification_control_brand view.
     */
    @NonNull
    public final android.widget.ImageView brandImage;
    /**
     * Slot 2, notification_control_ll_tv; field names differ from the ids, so this table is the
     * only link between them.
     */
    @NonNull
    public final android.widget.LinearLayout textLayout;
    @NonNull
    public final android.widget.TextView lostText;
    /**
     * Slot 4, notification_control_ll_btn.
     */
    @NonNull
    public final android.widget.LinearLayout buttonLayout;
    /**
     * Slots 5 to 10 come in layout-and-icon pairs: anti-loss is 5 and 6, anti-theft is 7 and 8,
     * lock is 9 and 10.
     */
    @NonNull
    public final android.widget.LinearLayout antiLossLayout;
    @NonNull
    public final android.widget.ImageView antiLossIcon;
    @NonNull
    public final android.widget.LinearLayout antiTheftLayout;
    @NonNull
    public final android.widget.ImageView antiTheftIcon;
    @NonNull
    public final android.widget.LinearLayout lockLayout;
    @NonNull
    public final android.widget.ImageView lockIcon;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NotificationControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ten ids numbered 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NotificationControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, since nothing observable is tracked.
        super(bindingComponent, root, 0);
        this.brandImage = (android.widget.ImageView) bindings[1];
        this.textLayout = (android.widget.LinearLayout) bindings[2];
        this.lostText = (android.widget.TextView) bindings[3];
        this.buttonLayout = (android.widget.LinearLayout) bindings[4];
        this.antiLossLayout = (android.widget.LinearLayout) bindings[5];
        this.antiLossIcon = (android.widget.ImageView) bindings[6];
        this.antiTheftLayout = (android.widget.LinearLayout) bindings[7];
        this.antiTheftIcon = (android.widget.ImageView) bindings[8];
        this.lockLayout = (android.widget.LinearLayout) bindings[9];
        this.lockIcon = (android.widget.ImageView) bindings[10];
        // Reading the root last is harmless, because mapBindings has already filled every slot.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to recognize the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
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
