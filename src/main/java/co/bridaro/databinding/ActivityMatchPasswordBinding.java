/*
 * Exposes the back icon, the confirm button, two text views and four wheel pickers of the
 * activity_match_password layout, along with a SettingsViewModel slot. The static inflate and
 * bindView overloads resolve the default component, delegate to their deprecated Object-component
 * forms, and cast what DataBindingUtil returns. A subclass must implement setViewModel, while
 * getViewModel simply reads the protected field.
 */
package co.bridaro.databinding;

import android.databinding.Bindable;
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

import co.bridaro.viewModel.SettingsViewModel;

import com.aigestudio.wheelpicker.WheelPicker;

public abstract class ActivityMatchPasswordBinding extends ViewDataBinding {

    @Bindable
    protected SettingsViewModel viewModel;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final WheelPicker firstDigitPicker;

    @NonNull
    public final WheelPicker secondDigitPicker;

    @NonNull
    public final WheelPicker thirdDigitPicker;

    @NonNull
    public final WheelPicker fourthDigitPicker;

    /**
     * Arguments are positional. The four WheelPicker parameters share a type, so a subclass that
     * passes them in a different order would compile and still assign the wrong picker to each
     * field.
     */
    protected ActivityMatchPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , Button confirmButton
        , TextView titleText
        , TextView subtitleText
        , WheelPicker firstDigitPicker
        , WheelPicker secondDigitPicker
        , WheelPicker thirdDigitPicker
        , WheelPicker fourthDigitPicker
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstDigitPicker = firstDigitPicker;
        this.secondDigitPicker = secondDigitPicker;
        this.thirdDigitPicker = thirdDigitPicker;
        this.fourthDigitPicker = fourthDigitPicker;
    }

    @NonNull
    public static ActivityMatchPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMatchPasswordBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
    @Nullable
    public SettingsViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    @NonNull
    public static ActivityMatchPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Casting the DataBindingUtil result assumes activity_match_password maps to this type or
        // a subclass of it. Otherwise a ClassCastException is thrown.
        return (ActivityMatchPasswordBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_match_password, root, attachToRoot, (android.databinding.DataBindingComponent) _bindingComponent);
    }

    @NonNull
    public static ActivityMatchPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMatchPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates the tree detached, with a null parent and attachToRoot false, so it gets no
        // layout parameters from a parent.
        return (ActivityMatchPasswordBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_match_password
                , null, false, (android.databinding.DataBindingComponent) _bindingComponent);
    }
    @Deprecated
    public static ActivityMatchPasswordBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // Uses the layout id to choose the binding for a view tree that was already inflated from
        // activity_match_password, without inflating again.
        return (ActivityMatchPasswordBinding)bind((android.databinding.DataBindingComponent) _bindingComponent, view, co.bridaro.R.layout.activity_match_password);
    }

}
