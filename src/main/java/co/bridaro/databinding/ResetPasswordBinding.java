/*
 * Holds typed references to the views of R.layout.activity_reset_password. These are a back
 * ImageView, a confirm Button, title and subtitle TextViews, and four WheelPicker widgets from the
 * com.aigestudio.wheelpicker library. A SettingsViewModel slot is read through getViewModel and
 * filled by a subclass via the abstract setViewModel. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated ones, which cast it and call
 * DataBindingUtil.inflate or ViewDataBinding.bind with the layout id.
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

import co.bridaro.R;
import co.bridaro.viewModel.SettingsViewModel;

import com.aigestudio.wheelpicker.WheelPicker;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final WheelPicker firstWheelPicker;

  @NonNull
  public final WheelPicker secondWheelPicker;

  @NonNull
  public final WheelPicker thirdWheelPicker;

  @NonNull
  public final WheelPicker fourthWheelPicker;

  @Bindable
  protected SettingsViewModel viewModel;

  /**
   * Arguments map to fields by position. The two TextViews and the four WheelPickers share types,
   * so swapping two of them compiles but binds the wrong view. The component cast throws
   * ClassCastException for a non-null object of another type.
   */
  protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, Button confirmButton, TextView titleText, TextView subtitleText,
      WheelPicker firstWheelPicker, WheelPicker secondWheelPicker, WheelPicker thirdWheelPicker,
      WheelPicker fourthWheelPicker) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstWheelPicker = firstWheelPicker;
    this.secondWheelPicker = secondWheelPicker;
    this.thirdWheelPicker = thirdWheelPicker;
    this.fourthWheelPicker = fourthWheelPicker;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SettingsViewModel getViewModel() {
    // Returns null if no model has been set yet.
    return viewModel;
  }

  /**
   * Left to the concrete subclass, which decides how the stored viewModel is written.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only layout params. A null root drops them and
    // attaches nothing.
    return DataBindingUtil.<ResetPasswordBinding>inflate(inflater, R.layout.activity_reset_password, root, attachToRoot,  (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view.
    return DataBindingUtil.<ResetPasswordBinding>inflate(inflater, R.layout.activity_reset_password,null, false,  (android.databinding.DataBindingComponent) component);
  }

  @Deprecated
  public static ResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class belongs to view; the result is
    // cast to ResetPasswordBinding.
    return (ResetPasswordBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.activity_reset_password);
  }
}
