/*
 * Gives typed access to the back icon, the fingerprint and password buttons and the content text
 * of the activity_user_verify layout. Its static factories either inflate that layout or bind an
 * existing view. Each overload without a component argument routes through
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that does the cast.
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
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityUserVerifyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final Button fingerprintButton;

    @NonNull
    public final Button passwordButton;

    @NonNull
    public final TextView contentText;

    /**
     * Arguments are assigned by position. fingerprintButton and passwordButton are both Buttons,
     * so if a subclass swaps them the compiler does not notice.
     */
    protected ActivityUserVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , Button fingerprintButton
        , Button passwordButton
        , TextView contentText
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.fingerprintButton = fingerprintButton;
        this.passwordButton = passwordButton;
        this.contentText = contentText;
    }

    @NonNull
    public static ActivityUserVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root and needs a non-null root, as
        // LayoutInflater requires. With false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserVerifyBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityUserVerifyBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_user_verify, root, attachToRoot, (android.databinding.DataBindingComponent) _bindingComponent);
    }

    @NonNull
    public static ActivityUserVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and ends in an inflation with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityUserVerifyBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_user_verify
                , null, false, (android.databinding.DataBindingComponent) _bindingComponent);
    }
    @Deprecated
    public static ActivityUserVerifyBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast expects the binding chosen for activity_user_verify, and a different binding
        // class makes it throw ClassCastException.
        return (ActivityUserVerifyBinding)bind((android.databinding.DataBindingComponent) _bindingComponent, view, co.bridaro.R.layout.activity_user_verify);
    }

}
