/*
 * Gives typed access to the views of R.layout.activity_download (a back image, a title text and
 * three further icons) plus a SettingsViewModel slot. Every static inflate and bind ends in a
 * DataBindingUtil.inflate or ViewDataBinding.bind call that carries that layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() before delegating. The
 * concrete subclass stores the model through the abstract setViewModel, and getViewModel reads it
 * back.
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
import android.widget.ImageView;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.viewModel.SettingsViewModel;

public abstract class DownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appStoreIcon;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView googlePlayIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView yingyongbaoIcon;

  @Bindable
  protected SettingsViewModel viewModel;

  /**
   * The Object argument is cast to DataBindingComponent, so a non-null value of another type
   * throws ClassCastException, while null passes the cast. _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected DownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appStoreIcon, ImageView backImage, ImageView googlePlayIcon, TextView titleText,
      ImageView yingyongbaoIcon) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.appStoreIcon = appStoreIcon;
    this.backImage = backImage;
    this.googlePlayIcon = googlePlayIcon;
    this.titleText = titleText;
    this.yingyongbaoIcon = yingyongbaoIcon;
  }

  @NonNull
  public static DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component from DataBindingUtil so callers never have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SettingsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Deprecated
  @NonNull
  public static DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout params. With true, the
    // tree is added to root. With a null root, nothing is attached and the root view's XML layout
    // params are dropped.
    return DataBindingUtil.<DownloadBinding>inflate(inflater, R.layout.activity_download, root, attachToRoot,  (android.databinding.DataBindingComponent) component);
  }

  @NonNull
  public static DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false, so the
    // caller must add the returned root view to a parent.
    return DataBindingUtil.<DownloadBinding>inflate(inflater, R.layout.activity_download,null, false,  (android.databinding.DataBindingComponent) component);
  }

  @Deprecated
  public static DownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding class for view; the result is then
    // cast to DownloadBinding.
    return (DownloadBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) component, view, R.layout.activity_download);
  }
}
