/*
 * Gives typed handles to three views of the fragment_weight_adjust_step2 layout (two images and a
 * text view) and provides static factories. The fields are public and final and are set once by a
 * subclass through the protected constructor. The inflate and bind overloads without a component
 * supply DataBindingUtil's default component and delegate to the deprecated overloads, which
 * inflate or bind the layout and cast the result to this type.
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

public abstract class WeightAdjustStep2FragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCalibrateOk;
    @NonNull
    public final android.widget.ImageView ivRotate;
    @NonNull
    public final TextView tvCalibrate;

    /**
     * ivCalibrateOk and ivRotate are both ImageViews and depend only on argument position.
     * Swapping them would compile and exchange the two images.
     */
    protected WeightAdjustStep2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCalibrateOk
        , android.widget.ImageView ivRotate
        , TextView tvCalibrate
    ) {
        // Casts the component for the superclass. Null is allowed, and any other non-component
        // type throws ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivCalibrateOk = ivCalibrateOk;
        this.ivRotate = ivRotate;
        this.tvCalibrate = tvCalibrate;
    }

    @NonNull
    public static WeightAdjustStep2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component and forwards to the
        // explicit-component overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeightAdjustStep2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, so the view is inflated with no parent and is not
        // attached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeightAdjustStep2FragmentBinding bind(@NonNull View view) {
        // Uses the default component and binds the view as the root of
        // fragment_weight_adjust_step2.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeightAdjustStep2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fragment layout under the optional parent, typically the container passed
        // to a fragment's onCreateView, and casts the binding.
        return (WeightAdjustStep2FragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_weight_adjust_step2, root, attachToRoot, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    @NonNull
    public static WeightAdjustStep2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With null parent and attachToRoot false, the root gets no parent layout params and is
        // not added to any ViewGroup.
        return (WeightAdjustStep2FragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_weight_adjust_step2, null, false, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    public static WeightAdjustStep2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view as this layout's root. A component of the wrong type
        // fails at the cast.
        return (WeightAdjustStep2FragmentBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.fragment_weight_adjust_step2);
    }
}
