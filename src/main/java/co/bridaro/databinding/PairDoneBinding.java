/*
 * Declares the typed binding for the activity_pair_done layout. It exposes six views as final
 * fields set once by the subclass constructor: a BatteryView, a brand ImageView, the done Button
 * and three TextViews. It holds no variables. The static inflate and bind methods are how callers
 * get an instance. The short forms add the default DataBindingComponent, and the component forms
 * call DataBindingUtil or ViewDataBinding and cast the result to this type.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PairDoneBinding extends ViewDataBinding {
    @NonNull
    public final co.bridaro.view.custom.BatteryView batteryView;
    @NonNull
    public final android.widget.ImageView bgBrand;
    @NonNull
    public final android.widget.Button doneButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView batteryText;
    @NonNull
    public final android.widget.TextView statusText;
    /**
     * The three TextView parameters share a type, so their order (title, battery, status) is the
     * only thing tying each one to its view.
     */
    protected PairDoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , co.bridaro.view.custom.BatteryView batteryView
        , android.widget.ImageView bgBrand
        , android.widget.Button doneButton
        , android.widget.TextView titleText
        , android.widget.TextView batteryText
        , android.widget.TextView statusText
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.batteryView = batteryView;
        this.bgBrand = bgBrand;
        this.doneButton = doneButton;
        this.titleText = titleText;
        this.batteryText = batteryText;
        this.statusText = statusText;
    }
    @NonNull
    public static PairDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component has been set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PairDoneBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PairDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the view tree from activity_pair_done and casts the returned binding to this
        // type.
        return (PairDoneBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_pair_done, root, attachToRoot, (android.databinding.DataBindingComponent) component);
    }
    @NonNull
    public static PairDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PairDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root has no parent and is not attached, so the caller decides where it
        // goes.
        return (PairDoneBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_pair_done, null, false, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    public static PairDoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from activity_pair_done without creating new ones.
        return (PairDoneBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.activity_pair_done);
    }
}
