/*
 * Holds the two buttons of the dialog_select_password_and_biometrics layout as public final
 * fields, set once by a subclass through the protected constructor. The static inflate and bind
 * helpers without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which inflate or bind that layout and cast the result to this type.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import co.bridaro.R;

public abstract class SelectPasswordDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBiometrics;
    @NonNull
    public final Button btnPassword;

    /**
     * Both parameters are Buttons, so their order is the only thing deciding which view becomes
     * btnBiometrics and which becomes btnPassword.
     */
    protected SelectPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnBiometrics
        , Button btnPassword
    ) {
        // Casts the component. Null is allowed, but a non-DataBindingComponent throws
        // ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.btnBiometrics = btnBiometrics;
        this.btnPassword = btnPassword;
    }

    @NonNull
    public static SelectPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the component from DataBindingUtil.getDefaultComponent() and forwards to the
        // overload that takes it explicitly.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, so the layout is inflated detached, with a null
        // parent and attachToRoot false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectPasswordDialogBinding bind(@NonNull View view) {
        // Uses the default component and binds the view as the root of the dialog layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the dialog layout under the optional parent and downcasts the library's binding
        // for that layout.
        return (SelectPasswordDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_select_password_and_biometrics, root, attachToRoot, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    @NonNull
    public static SelectPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is never attached to a parent, so the caller must add the root, for example
        // as a dialog's content.
        return (SelectPasswordDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_select_password_and_biometrics, null, false, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    public static SelectPasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over an already inflated view. A wrongly typed component fails at the
        // cast.
        return (SelectPasswordDialogBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.dialog_select_password_and_biometrics);
    }
}
