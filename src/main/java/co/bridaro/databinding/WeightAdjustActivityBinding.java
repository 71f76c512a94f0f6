/*
 * Holds typed references to five views of the activity_weight_adjust layout: a back image, an
 * index container, two text views and a NoSliderViewPager. The fields are public and final and are
 * assigned once by a subclass through the protected constructor. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind the layout and downcast the result to this type.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.bridaro.R;

public abstract class WeightAdjustActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout llIndex;
    @NonNull
    public final TextView tvCurrentIndex;
    @NonNull
    public final TextView tvWeighing;
    @NonNull
    public final co.bridaro.view.custom.NoSliderViewPager viewPager;

    /**
     * Arguments map to fields by position. tvCurrentIndex and tvWeighing are both TextViews, so
     * swapping them would compile and bind the wrong one.
     */
    protected WeightAdjustActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.LinearLayout llIndex
        , TextView tvCurrentIndex
        , TextView tvWeighing
        , co.bridaro.view.custom.NoSliderViewPager viewPager
    ) {
        // Converts the untyped component for the superclass. Null is accepted, and a non-component
        // type throws ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.llIndex = llIndex;
        this.tvCurrentIndex = tvCurrentIndex;
        this.tvWeighing = tvWeighing;
        this.viewPager = viewPager;
    }

    @NonNull
    public static WeightAdjustActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component to DataBindingUtil.getDefaultComponent() and forwards to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeightAdjustActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component. The target overload inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeightAdjustActivityBinding bind(@NonNull View view) {
        // Defaults the component and binds the view as the activity_weight_adjust root.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeightAdjustActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_weight_adjust under the optional parent and casts the library's
        // binding for it to this type.
        return (WeightAdjustActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_weight_adjust, root, attachToRoot, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    @NonNull
    public static WeightAdjustActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root stays detached, so the caller attaches it, for example with
        // setContentView.
        return (WeightAdjustActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_weight_adjust, null, false, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    public static WeightAdjustActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view that is already inflated. A component of the wrong type
        // fails at the cast.
        return (WeightAdjustActivityBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.activity_weight_adjust);
    }
}
