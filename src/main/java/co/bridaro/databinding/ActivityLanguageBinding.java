/*
 * Declares the binding for the activity_language layout: a back button plus an icon and a row for
 * each of English, Spanish, Chinese and Russian, held as final public fields. A concrete subclass
 * fills these fields through the protected constructor once the layout's views are found. The
 * static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_language and cast the
 * result to this type.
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

import co.bridaro.R;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView chineseIcon;

  @NonNull
  public final ImageView englishIcon;

  @NonNull
  public final ImageView russianIcon;

  @NonNull
  public final ImageView spanishIcon;

  @NonNull
  public final RelativeLayout chineseRow;

  @NonNull
  public final RelativeLayout englishRow;

  @NonNull
  public final RelativeLayout russianRow;

  @NonNull
  public final RelativeLayout spanishRow;

  /**
   * The nine views come from a subclass that has already located them in the inflated tree.
   * Because the fields are final, they are set only here and never change for the life of the
   * binding.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView chineseIcon, ImageView englishIcon, ImageView russianIcon,
      ImageView spanishIcon, RelativeLayout chineseRow, RelativeLayout englishRow,
      RelativeLayout russianRow, RelativeLayout spanishRow) {
    // _bindingComponent is typed as Object and cast here. A null component passes through the cast
    // unchanged.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.chineseIcon = chineseIcon;
    this.englishIcon = englishIcon;
    this.russianIcon = russianIcon;
    this.spanishIcon = spanishIcon;
    this.chineseRow = chineseRow;
    this.englishRow = englishRow;
    this.russianRow = russianRow;
    this.spanishRow = spanishRow;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so this overload and the four-argument one inflate
    // in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if DataBindingUtil maps activity_language to a subclass of this type.
    // Otherwise it throws ClassCastException at this line.
    return ((ActivityLanguageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_language, root, attachToRoot, (android.databinding.DataBindingComponent) component));
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new view hierarchy is detached and gets
    // no layout params from a parent.
    return ((ActivityLanguageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_language, null, false, (android.databinding.DataBindingComponent) component));
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated rather than creating one. The view must come from
    // activity_language for the lookup to find this binding class.
    return ((ActivityLanguageBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.activity_language));
  }
}
