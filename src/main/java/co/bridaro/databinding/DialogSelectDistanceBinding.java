/*
 * Holds fourteen view references for the distance selection dialog: four RelativeLayout buttons,
 * five ImageViews, two divider Views and three TextViews, all assigned once in the constructor.
 * Factories inflate dialog_select_distance or bind an existing view. Each overload without a
 * component obtains DataBindingUtil.getDefaultComponent() and calls a deprecated overload, which
 * invokes DataBindingUtil and casts the result. Nothing here observes data, so the fields are the
 * binding's whole public surface.
 */
package co.bridaro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class DialogSelectDistanceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView alarmOffIcon;

    @NonNull
    public final RelativeLayout longDistanceButton;

    @NonNull
    public final RelativeLayout middleDistanceButton;

    @NonNull
    public final RelativeLayout offDistanceButton;

    @NonNull
    public final RelativeLayout passiveDistanceButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView longDistanceIcon;

    @NonNull
    public final ImageView middleDistanceIcon;

    @NonNull
    public final ImageView passiveDistanceIcon;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView longDistanceLabel;

    /**
     * Parameters are positional and many share a type (four RelativeLayouts, five ImageViews). A
     * subclass must pass them in exactly this order, or the fields will point at the wrong views
     * without a compile error.
     */
    protected DialogSelectDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView alarmOffIcon
        , RelativeLayout longDistanceButton
        , RelativeLayout middleDistanceButton
        , RelativeLayout offDistanceButton
        , RelativeLayout passiveDistanceButton
        , ImageView closeIcon
        , ImageView longDistanceIcon
        , ImageView middleDistanceIcon
        , ImageView passiveDistanceIcon
        , View dividerTop
        , View dividerBottom
        , TextView hintText
        , TextView descriptionText
        , TextView longDistanceLabel
    ) {
        // The Object component is cast to DataBindingComponent first, so a non-null value of
        // another type stops construction before any view is stored.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.alarmOffIcon = alarmOffIcon;
        this.longDistanceButton = longDistanceButton;
        this.middleDistanceButton = middleDistanceButton;
        this.offDistanceButton = offDistanceButton;
        this.passiveDistanceButton = passiveDistanceButton;
        this.closeIcon = closeIcon;
        this.longDistanceIcon = longDistanceIcon;
        this.middleDistanceIcon = middleDistanceIcon;
        this.passiveDistanceIcon = passiveDistanceIcon;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.hintText = hintText;
        this.descriptionText = descriptionText;
        this.longDistanceLabel = longDistanceLabel;
    }

    @NonNull
    public static DialogSelectDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false gives an unattached tree without layout parameters
        // from a parent. attachToRoot true needs a non-null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectDistanceBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The returned binding must be a DialogSelectDistanceBinding. If dialog_select_distance
        // resolves to another binding class, the cast throws ClassCastException.
        return (DialogSelectDistanceBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_select_distance, root, attachToRoot, (android.databinding.DataBindingComponent) _bindingComponent);
    }

    @NonNull
    public static DialogSelectDistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Works the same as the four-argument form with a null parent and no attachment.
        return (DialogSelectDistanceBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_select_distance
                , null, false, (android.databinding.DataBindingComponent) _bindingComponent);
    }
    @Deprecated
    public static DialogSelectDistanceBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // No inflation happens here. bind treats the given view as the root of a
        // dialog_select_distance tree and builds its binding.
        return (DialogSelectDistanceBinding)bind((android.databinding.DataBindingComponent) _bindingComponent, view, co.bridaro.R.layout.dialog_select_distance);
    }

}
