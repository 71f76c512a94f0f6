/*
 * Holds typed references to thirteen views of the activity_oad layout and provides static ways to
 * get a binding from a LayoutInflater or from an already inflated View. Every field is public and
 * final and is set once in the protected constructor, which a concrete subclass calls with views
 * it has already found, so callers reach views without findViewById. The short inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one explicitly. Those overloads do the inflation or lookup and downcast the result to
 * this type.
 */
package co.bridaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class OadActivityBinding extends ViewDataBinding {
    @NonNull
    public final at.grabner.circleprogress.CircleProgressView circleView;
    @NonNull
    public final ImageView ivGif;
    @NonNull
    public final android.widget.LinearLayout llRoot1;
    @NonNull
    public final android.widget.LinearLayout llRoot2;
    @NonNull
    public final ImageView ivRoot2Back;
    @NonNull
    public final android.widget.LinearLayout llRoot3;
    @NonNull
    public final ImageView ivRoot3Back;
    @NonNull
    public final TextView tvClickHere;
    @NonNull
    public final TextView tvLayout21;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvNeedBeRed1;
    @NonNull
    public final TextView tvNeedBeRed2;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvThisPartTime;

    /**
     * Each parameter is assigned to the field of the same name. Several parameters share a type
     * (ImageView, TextView, LinearLayout), so passing two of them in swapped order would compile
     * and silently swap the views.
     */
    protected OadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , at.grabner.circleprogress.CircleProgressView circleView
        , ImageView ivGif
        , android.widget.LinearLayout llRoot1
        , android.widget.LinearLayout llRoot2
        , ImageView ivRoot2Back
        , android.widget.LinearLayout llRoot3
        , ImageView ivRoot3Back
        , TextView tvClickHere
        , TextView tvLayout21
        , me.grantland.widget.AutofitTextView tvNeedBeRed1
        , TextView tvNeedBeRed2
        , TextView tvProgress
        , TextView tvThisPartTime
    ) {
        // The untyped component is cast here. A non-null object that is not a DataBindingComponent
        // throws ClassCastException, while null passes through.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.circleView = circleView;
        this.ivGif = ivGif;
        this.llRoot1 = llRoot1;
        this.llRoot2 = llRoot2;
        this.ivRoot2Back = ivRoot2Back;
        this.llRoot3 = llRoot3;
        this.ivRoot3Back = ivRoot3Back;
        this.tvClickHere = tvClickHere;
        this.tvLayout21 = tvLayout21;
        this.tvNeedBeRed1 = tvNeedBeRed1;
        this.tvNeedBeRed2 = tvNeedBeRed2;
        this.tvProgress = tvProgress;
        this.tvThisPartTime = tvThisPartTime;
    }

    @NonNull
    public static OadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent() and forwards to the
        // overload that takes one explicitly.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OadActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent. The two-argument overload therefore inflates detached, with
        // attachToRoot false, and the root gets no layout params from a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OadActivityBinding bind(@NonNull View view) {
        // Uses the default component. The view is expected to be the root of an activity_oad
        // inflation, because the explicit overload binds it against that layout id.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // DataBindingUtil.inflate inflates activity_oad under the given parent and builds the
        // binding the library maps to that layout. The cast assumes that binding is this type.
        return (OadActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_oad, root, attachToRoot, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    @NonNull
    public static OadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With parent null and attachToRoot false, the returned root is not added to any
        // ViewGroup, so the caller must attach it.
        return (OadActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.activity_oad, null, false, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    public static OadActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for an already inflated view, treating it as the root of activity_oad,
        // then casts it. A component that is not a DataBindingComponent fails at the cast.
        return (OadActivityBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.activity_oad);
    }
}
