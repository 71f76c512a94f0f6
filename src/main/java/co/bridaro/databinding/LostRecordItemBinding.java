/*
 * Declares the typed binding for the item_lost_record layout. It exposes a name TextView and a
 * detail TextView and holds one @Bindable DeviceLostRecordViewModel. The getter returns the held
 * view model, which may be null. The setter is abstract so the subclass can observe the model and
 * mark the binding dirty. The static inflate and bind methods forward to the forms that take a
 * component, supplying DataBindingUtil's default when none is given.
 */
package co.bridaro.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LostRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Current view model, null until setViewModel is called or after it is set to null. The
     * subclass reads it when it rebinds.
     */
    @Bindable
    protected co.bridaro.viewModel.DeviceLostRecordViewModel viewModel;
    /**
     * Views arrive from the subclass in detail, name order. Both are TextViews, so swapping the
     * arguments would put each text in the wrong view.
     */
    protected LostRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView detailText
        , android.widget.TextView nameText
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.nameText = nameText;
    }
    public abstract void setViewModel(@Nullable co.bridaro.viewModel.DeviceLostRecordViewModel viewModel);
    @Nullable
    public co.bridaro.viewModel.DeviceLostRecordViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static LostRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LostRecordItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LostRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null component that is not a DataBindingComponent throws ClassCastException at
        // this cast.
        return (LostRecordItemBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.item_lost_record, root, attachToRoot, (android.databinding.DataBindingComponent) component);
    }
    @NonNull
    public static LostRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LostRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned unattached, with no parent to supply layout params.
        return (LostRecordItemBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.item_lost_record, null, false, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    public static LostRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches this binding type to a view already inflated from item_lost_record.
        return (LostRecordItemBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.item_lost_record);
    }
}
