/*
 * Holds direct references to the views of the main screen's tab bar and pager. It also offers
 * static factories that either inflate the activity_main layout or attach to a view that is
 * already inflated. Each public inflate or bindView overload that has no component argument
 * fetches DataBindingUtil.getDefaultComponent() and passes it to a deprecated overload, which
 * calls DataBindingUtil and casts the result to this type. The view fields are assigned once in
 * the constructor and never change, so a caller can read them right after inflation without null
 * checks.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.bridaro.view.custom.NoSliderViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView tabAddIcon;

    @NonNull
    public final ImageView tabHomeIcon;

    @NonNull
    public final ImageView tabSettingsIcon;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final RelativeLayout tabAddContainer;

    @NonNull
    public final RelativeLayout tabHomeContainer;

    @NonNull
    public final RelativeLayout tabSettingsContainer;

    @NonNull
    public final TextView tabAddLabel;

    @NonNull
    public final TextView tabHomeLabel;

    @NonNull
    public final TextView tabSettingsLabel;

    @NonNull
    public final NoSliderViewPager viewPager;

    /**
     * Subclasses pass the views they found in the inflated tree. The order of the arguments must
     * match the parameter list exactly, because several share a type and a swapped pair would
     * still compile.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView tabAddIcon
        , ImageView tabHomeIcon
        , ImageView tabSettingsIcon
        , LinearLayout tabLayout
        , RelativeLayout tabAddContainer
        , RelativeLayout tabHomeContainer
        , RelativeLayout tabSettingsContainer
        , TextView tabAddLabel
        , TextView tabHomeLabel
        , TextView tabSettingsLabel
        , NoSliderViewPager viewPager
    ) {
        // The component arrives as Object and is cast here, so a non-null value that is not a
        // DataBindingComponent fails with ClassCastException before any field is set.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.tabAddIcon = tabAddIcon;
        this.tabHomeIcon = tabHomeIcon;
        this.tabSettingsIcon = tabSettingsIcon;
        this.tabLayout = tabLayout;
        this.tabAddContainer = tabAddContainer;
        this.tabHomeContainer = tabHomeContainer;
        this.tabSettingsContainer = tabSettingsContainer;
        this.tabAddLabel = tabAddLabel;
        this.tabHomeLabel = tabHomeLabel;
        this.tabSettingsLabel = tabSettingsLabel;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only supplies layout parameters and the
        // returned view is not added to it, which is LayoutInflater's usual contract.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast assumes that the binding DataBindingUtil creates for activity_main is an
        // ActivityMainBinding. If the layout maps to another binding class, it throws
        // ClassCastException.
        return (ActivityMainBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_main, root, attachToRoot, (android.databinding.DataBindingComponent) _bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root view comes back detached and
        // without layout parameters from a parent.
        return (ActivityMainBinding)DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_main
                , null, false, (android.databinding.DataBindingComponent) _bindingComponent);
    }
    @Deprecated
    public static ActivityMainBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // bind uses the activity_main layout id to pick the binding for an existing view instead
        // of inflating anything, so the view must already hold that layout's tree.
        return (ActivityMainBinding)bind((android.databinding.DataBindingComponent) _bindingComponent, view, co.bridaro.R.layout.activity_main);
    }

}
