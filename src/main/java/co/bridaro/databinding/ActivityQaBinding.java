/*
 * Binding for activity_qa that both declares and fills its own view fields. mapBindings puts the
 * root and the six views with ids into a seven-slot array. The private constructor casts slots 1
 * to 6 into the public fields, keeps slot 0 as the root, and then calls invalidateAll to schedule
 * a pass of executeBindings. No variables or observable fields exist, so that pass only resets the
 * dirty flag to zero.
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
 * Binding for activity_qa: the back button and the five question rows. No variables.
 */
public class ActivityQaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.question_1, 2);
        sViewsWithIds.put(R.id.question_2, 3);
        sViewsWithIds.put(R.id.question_3, 4);
        sViewsWithIds.put(R.id.question_4, 5);
        sViewsWithIds.put(R.id.question_5, 6);
    }
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView question1;
    @NonNull
    public final android.widget.TextView question2;
    @NonNull
    public final android.widget.TextView question3;
    @NonNull
    public final android.widget.TextView question4;
    @NonNull
    public final android.widget.TextView question5;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityQaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException when the layout's view under that id has another
        // type, and an id missing from the layout leaves its field null despite @NonNull.
        this.backButton = (android.widget.ImageView) bindings[1];
        this.question1 = (android.widget.TextView) bindings[2];
        this.question2 = (android.widget.TextView) bindings[3];
        this.question3 = (android.widget.TextView) bindings[4];
        this.question4 = (android.widget.TextView) bindings[5];
        this.question5 = (android.widget.TextView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so the first executeBindings runs later
        // on the next frame rather than inside the constructor.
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
            // Any nonzero flag counts as pending; the field starts with every bit set, and only
            // executeBindings brings it to zero.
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
