/*
 * Wraps the fragment_weight_adjust_step1 layout and exposes only its next button. Its static
 * factories inflate the layout or bind an existing view. The non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that call
 * DataBindingUtil and cast the result to this type.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public abstract class FragmentWeightAdjustStep1Binding extends ViewDataBinding {

    @NonNull
    public final Button nextButton;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its per-field observer storage
     * from it. Subclasses pass the number of observable fields they watch.
     */
    protected FragmentWeightAdjustStep1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button nextButton
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
    }

    @NonNull
    public static FragmentWeightAdjustStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWeightAdjustStep1Binding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWeightAdjustStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the layout's binding is not a
        // FragmentWeightAdjustStep1Binding.
        return (FragmentWeightAdjustStep1Binding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.fragment_weight_adjust_step1, root, attachToRoot, (android.databinding.DataBindingComponent) _bindingComponent);
    }

    @NonNull
    public static FragmentWeightAdjustStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWeightAdjustStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Uses a null parent and attachToRoot false, so the tree is returned detached.
        return (FragmentWeightAdjustStep1Binding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.fragment_weight_adjust_step1
                , null, false, (android.databinding.DataBindingComponent) _bindingComponent);
    }
    @Deprecated
    public static FragmentWeightAdjustStep1Binding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // Reuses a view that is already inflated instead of inflating one. The layout id tells
        // bind which binding class to create.
        return (FragmentWeightAdjustStep1Binding)bind((android.databinding.DataBindingComponent) _bindingComponent, view, co.bridaro.R.layout.fragment_weight_adjust_step1);
    }

}
