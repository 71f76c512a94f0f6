/*
 * Gives typed handles to six views of the activity_oad_prepare layout (two images, a button, two
 * text views and an autofit text view) and provides static factories to get the binding. The
 * fields are public and final and are assigned once in the protected constructor, which only a
 * subclass calls with views it has already located. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads inflate or bind the layout and cast the result to this type.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class OadPrepareActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage1;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView ivImage2;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvAutofitText;
    @NonNull
    public final TextView tvText2;

    /**
     * Arguments map to fields by position. ivImage1 and ivImage2, and also tvText1 and tvText2,
     * share a type, so swapping either pair would compile and bind the wrong view.
     */
    protected OadPrepareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage1
        , Button button
        , ImageView ivImage2
        , TextView tvText1
        , me.grantland.widget.AutofitTextView tvAutofitText
        , TextView tvText2
    ) {
        // The component is cast from Object here. Null passes through, but any other non-component
        // type throws ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivImage1 = ivImage1;
        this.button = button;
        this.ivImage2 = ivImage2;
        this.tvText1 = tvText1;
        this.tvAutofitText = tvAutofitText;
        this.tvText2 = tvText2;
    }

    @NonNull
    public static OadPrepareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent() and is passed on to the
        // explicit overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OadPrepareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The two-argument overload then inflates with no
        // parent and attachToRoot false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OadPrepareActivityBinding bind(@NonNull View view) {
        // Uses the default component. The view is bound as the root of activity_oad_prepare.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OadPrepareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_oad_prepare under the optional parent and casts the library's binding
        // for that layout to this type.
        return (OadPrepareActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_oad_prepare, root, attachToRoot, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    @NonNull
    public static OadPrepareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false leave the root unattached, and it gets no parent
        // layout params.
        return (OadPrepareActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_oad_prepare, null, false, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    public static OadPrepareActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, treating it as the root of activity_oad_prepare. A component of
        // the wrong type fails at the cast.
        return (OadPrepareActivityBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.activity_oad_prepare);
    }
}
