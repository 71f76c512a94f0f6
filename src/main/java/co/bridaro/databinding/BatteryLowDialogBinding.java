/*
 * Declares the typed binding for the dialog_battery_low layout, exposing its ImageView and
 * TextView as final fields that a subclass constructor sets once. The static inflate and bind
 * methods are the entry points. The short forms pick DataBindingUtil's default component and
 * forward to the forms that take a component. Those ask DataBindingUtil or ViewDataBinding to
 * build the binding and cast the result to this type.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BatteryLowDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView messageText;
    /**
     * Passes the local field count through to ViewDataBinding and keeps the two views, which
     * subclasses supply already located in the inflated tree.
     */
    protected BatteryLowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.TextView messageText
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.messageText = messageText;
    }
    @NonNull
    public static BatteryLowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BatteryLowDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BatteryLowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The Object component is cast to DataBindingComponent, so null passes through, but any
        // other type throws ClassCastException.
        return (BatteryLowDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_battery_low, root, attachToRoot, (android.databinding.DataBindingComponent) component);
    }
    @NonNull
    public static BatteryLowDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BatteryLowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The root therefore gets no layout params
        // from a parent and is not added to any view.
        return (BatteryLowDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_battery_low, null, false, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    public static BatteryLowDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from this layout rather than inflating a new one.
        return (BatteryLowDialogBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.dialog_battery_low);
    }
}
