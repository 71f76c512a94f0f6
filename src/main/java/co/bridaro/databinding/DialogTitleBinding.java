/*
 * Declares the typed binding for the dialog_title layout. It exposes five views as final fields
 * and holds two int resource ids, one for the title and one for the message, both marked
 * @Bindable. The getters read the stored ids, while the setters are abstract so the subclass can
 * record which value changed and schedule a rebind. The static inflate and bind methods use
 * DataBindingUtil's default component when none is given and cast what DataBindingUtil or
 * ViewDataBinding returns to this type.
 */
package co.bridaro.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DialogTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.DialogTitle dialogTitle;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout bodyLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Resource id that the implementation applies to dialogTitle. As an int field it starts at 0
     * until a setter changes it.
     */
    @Bindable
    protected int titleResId;
    /**
     * Resource id that the implementation applies to messageText. Like the title id, it starts at
     * 0.
     */
    @Bindable
    protected int messageResId;
    /**
     * The subclass passes views already found in the inflated tree. bodyLayout and rootLayout are
     * both LinearLayouts, so only the argument order tells them apart.
     */
    protected DialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.DialogTitle dialogTitle
        , android.widget.TextView messageText
        , android.support.v4.widget.NestedScrollView scrollView
        , android.widget.LinearLayout bodyLayout
        , android.widget.LinearLayout rootLayout
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.dialogTitle = dialogTitle;
        this.messageText = messageText;
        this.scrollView = scrollView;
        this.bodyLayout = bodyLayout;
        this.rootLayout = rootLayout;
    }
    public abstract void setTitleResId(int titleResId);
    public abstract void setMessageResId(int messageResId);
    /**
     * Returns the stored id, not whatever text the view is currently showing.
     */
    public int getMessageResId() {
        return messageResId;
    }
    public int getTitleResId() {
        return titleResId;
    }
    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogTitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogTitleBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_title, root, attachToRoot, (android.databinding.DataBindingComponent) component);
    }
    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return (DialogTitleBinding)android.databinding.DataBindingUtil.inflate(inflater, co.bridaro.R.layout.dialog_title, null, false, (android.databinding.DataBindingComponent) component);
    }
    @Deprecated
    public static DialogTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree of this layout instead of inflating, and the cast assumes
        // the binding made for that view is of this type.
        return (DialogTitleBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, co.bridaro.R.layout.dialog_title);
    }
}
