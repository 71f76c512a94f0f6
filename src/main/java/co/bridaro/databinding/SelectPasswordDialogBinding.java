package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import co.bridaro.R;

/**
 * Exposes the two buttons of dialog_select_password_and_biometrics as final fields, assigned once.
 */
public abstract class SelectPasswordDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBiometrics;
    @NonNull
    public final Button btnPassword;

    protected SelectPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnBiometrics
        , Button btnPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBiometrics = btnBiometrics;
        this.btnPassword = btnPassword;
    }

    @NonNull
    public static SelectPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the component from l_2.a() and forwards to the overload that takes it
        // explicitly.
        return inflate(inflater, root, attachToRoot, android.databinding.l_2.a());
    }
    @NonNull
    public static SelectPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.l_2.a());
    }
    public static SelectPasswordDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.l_2.a());
    }
    @Deprecated
    @NonNull
    public static SelectPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A binding of any other type for this layout makes the cast throw ClassCastException.
        return (SelectPasswordDialogBinding)ViewDataBinding.a(inflater, R.layout.dialog_select_password_and_biometrics, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SelectPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and is not attached.
        return (SelectPasswordDialogBinding)ViewDataBinding.a(inflater, R.layout.dialog_select_password_and_biometrics, null, false, component);
    }
    @Deprecated
    public static SelectPasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectPasswordDialogBinding)ViewDataBinding.a(component, view, R.layout.dialog_select_password_and_biometrics);
    }
}
