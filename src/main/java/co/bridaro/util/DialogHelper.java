/*
 * Builds and shows the app's dialogs and bottom sheets, each from a static method that inflates a
 * data-binding layout, fills it with the caller's values and wires its buttons to one of the small
 * callback interfaces declared here. Centered dialogs are AlertDialogs that are shown first and
 * then given the custom view and a transparent background. Bottom sheets are plain Dialogs using
 * the dialog_bottom style, stretched to full width along the bottom of the screen. Most methods
 * first call isContextUsable and show nothing when the context is gone, and the custom button
 * handlers repeat that check before dismissing. The only shared state is the static
 * fingerprintManager, which showFingerprintDialog sets and its dialog's dismissal clears.
 */
package co.bridaro.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.bridaro.R;
import co.bridaro.databinding.BatteryLowDialogBinding;
import co.bridaro.databinding.DialogAlarmBinding;
import co.bridaro.databinding.DialogBatteryBinding;
import co.bridaro.databinding.DialogConfirmBinding;
import co.bridaro.databinding.DialogDeviceVersionBinding;
import co.bridaro.databinding.DialogFingerprintBinding;
import co.bridaro.databinding.DialogLogoutBinding;
import co.bridaro.databinding.DialogSelectAlertModeBinding;
import co.bridaro.databinding.DialogSelectDistanceBinding;
import co.bridaro.databinding.DialogSwitchAlarmBinding;
import co.bridaro.databinding.DialogSwitchArrivalBinding;
import co.bridaro.databinding.DialogTextInputBinding;
import co.bridaro.databinding.DialogUnpairBinding;
import co.bridaro.databinding.DialogYesBinding;
import co.bridaro.databinding.LostDialogBinding;
import co.bridaro.databinding.NoLocationReasonBinding;
import co.bridaro.databinding.NormalDialogBinding;
import co.bridaro.databinding.SelectPasswordDialogBinding;
import co.bridaro.model.Device;
import co.bridaro.model.DeviceEntity;
import co.bridaro.model.deviceFunction.FunctionType;
import co.bridaro.view.custom.BorderDrawables;

import java.lang.reflect.Field;

/**
 * Apart from the fingerprintManager field this holds no state, so callers use only the static show
 * methods. Those methods create and show windows, so they must run on the UI thread.
 */
@SuppressWarnings({"unused", "UnusedParameters"})
public class DialogHelper {
    // Delegates with hideTitle false. A non-empty title then gets its extra top margin, and the
    // icon view is hidden.
    public static AlertDialog showTripleChoiceDialog(Context context, String title, String message, String negativeButtonText, String positiveButtonText, OnConfirmationListener onConfirmationListener) {
        return showTripleChoiceDialogWithOptionalTitle(context, title, message, negativeButtonText, positiveButtonText, false, onConfirmationListener);
    }

    // Returns null and shows nothing when the context is unusable; otherwise it returns the dialog
    // already on screen. The listener gets true from the positive button and false from the
    // negative one. The icon view only dismisses and reports nothing. Outside touches are ignored,
    // so the back key is the other way out, and that route reports nothing either.
    public static AlertDialog showTripleChoiceDialogWithOptionalTitle(final Context context, String title, String message, String negativeButtonText, String positiveButtonText, boolean hideTitle, final OnConfirmationListener onConfirmationListener) {
        if (!isContextUsable(context)) {
            return null;
        }

        // The builder adds no title, message or buttons, so everything visible comes from the
        // inflated layout.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final DialogConfirmBinding binding = DialogConfirmBinding.inflate(LayoutInflater.from(context), null, false);
        // show() must come before setContentView on the window, because AlertDialog installs its
        // own content during show and would replace a view set earlier.
        dialog.show();
        dialog.getWindow().setContentView(binding.getRoot());
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        // The icon view is visible only when hideTitle is true. The title text is set in both
        // cases.
        binding.iconView.setVisibility(hideTitle ? View.VISIBLE : View.GONE);
        binding.titleText.setText(title);

        // A visible, non-empty title gets a 10 dp top margin, converted to pixels by
        // DensityUtils.dpToPx. The cast assumes the title's parent is a LinearLayout; any other
        // parent throws ClassCastException.
        if (!hideTitle && !TextUtils.isEmpty(title)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.titleText
                    .getLayoutParams();
            layoutParams.setMargins(0, DensityUtils.dpToPx(context, 10.0F), 0, 0);
            binding.titleText.setLayoutParams(layoutParams);
        }


        binding.messageText.setText(message);
        binding.negativeButton.setText(negativeButtonText);
        binding.positiveButton.setText(positiveButtonText);

        binding.negativeButton.setOnClickListener(view -> {
            // The callback runs before the dismiss. If it finishes the activity, the check below
            // skips dismissing a window whose activity is going away.
            onConfirmationListener.onConfirmed(false);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.positiveButton.setOnClickListener(view -> {
            // Same order as the negative button: report true first, then dismiss only if the
            // context is still usable and the dialog is still up.
            onConfirmationListener.onConfirmed(true);

            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.iconView.setOnClickListener(view -> {
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    // A null context is unusable. An Activity is usable only while it is neither finishing nor
    // destroyed. Any other non-null context, such as an application context, counts as usable.
    private static boolean isContextUsable(Context context) {
        boolean visible = context != null;
        if (context instanceof Activity) {
            visible = !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
        }
        return visible;
    }

    // Same flow as the triple-choice dialog but with a single yes button, which reports true and
    // then dismisses; the icon image only dismisses. Its parameters come as message then title,
    // the reverse of showTripleChoiceDialog.
    public static AlertDialog showDoubleChoiceDialog(final Context context, String message, String title, String yes, OnYesNoListener onYesNoListener) {
        if (!isContextUsable(context)) {
            return null;
        }

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final DialogYesBinding binding = DialogYesBinding.inflate(LayoutInflater.from(context), null, false);
        dialog.show();
        dialog.getWindow().setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        binding.messageText.setText(message);
        binding.titleText.setText(title);
        binding.yesButton.setText(yes);

        // The listener must be non-null, because it is called without a check.
        binding.yesButton.setOnClickListener(view -> {
            onYesNoListener.onAnswer(true);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.iconImage.setOnClickListener(view -> {
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    // Bottom sheet showing the device's model name, series, address and firmware. It returns
    // nothing, and for an unusable context it simply shows nothing. The device must be non-null.
    public static void showDeviceInfoSheet(final Context context, Device device, final OnDeviceOptionListener onDeviceOptionListener) {
        if (!isContextUsable(context)) {
            return;
        }
        String name = device.getModelName();
        Integer versionCode = device.getFirmware();
        String series = device.getSeriesString();
        // A null or empty series falls back to the device name.
        if (TextUtils.isEmpty(series)) {
            series = device.getName();
        }

        // The dialog_bottom style is applied at construction; placement on screen is finished
        // later through the window attributes.
        final Dialog dialog = new Dialog(context, R.style.dialog_bottom);
        final DialogDeviceVersionBinding binding = DialogDeviceVersionBinding.inflate(LayoutInflater.from(context), null, false);

        binding.name.setText(name);
        binding.series.setText(series);
        binding.macAddress.setText(device.getAddress());

        // A null firmware hides the firmware line. Otherwise the label is the firmware_version
        // string followed directly by the number. Firmware 2 or higher also shows the update
        // button; below 2, its visibility stays as the layout sets it.
        if (versionCode != null) {
            binding.firmware.setVisibility(View.VISIBLE);
            binding.firmware.setText(context.getResources().getString(R.string.firmware_version) + versionCode);
            if (versionCode >= 2) {
                binding.checkUpdate.setVisibility(View.VISIBLE);
            }
        } else {
            binding.firmware.setVisibility(View.GONE);
        }
        binding.confirm.setOnClickListener(view -> {
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        binding.versionItem.setOnClickListener(view -> {
            // The version row reports false and the update button reports true, so the listener
            // can tell a plain version tap from an update request.
            onDeviceOptionListener.onOption(false);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        binding.checkUpdate.setOnClickListener(view -> {
            onDeviceOptionListener.onOption(true);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });


        // Bottom-sheet placement: zero decor padding plus MATCH_PARENT width let the content span
        // the screen edge to edge. WRAP_CONTENT height keeps it as tall as its content, and BOTTOM
        // gravity anchors it to the lower edge.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);

        // Content is set before show() here, unlike the AlertDialog methods, because a plain
        // Dialog keeps a view set before showing.
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    // Bottom sheet for choosing the anti-loss alarm distance. The entity supplies the theme color
    // and the current on/off state and distance, and the function type decides which distance rows
    // appear.
    public static void showAntilossDistanceSheet(final Context context, final DeviceEntity entity, final FunctionType antilossFunctionType, final OnDistanceSelectedListener onDistanceSelectedListener) {
        if (!isContextUsable(context)) {
            return;
        }

        final Dialog dialog = new Dialog(context, R.style.dialog_bottom);
        final DialogSelectDistanceBinding binding = DialogSelectDistanceBinding.inflate(LayoutInflater.from(context), null, false);

        // A null function type throws NullPointerException here. antilossLong shows only the long
        // row and antilossMiddle only the middle row. antilossLongPassive shows the passive and
        // long rows and relabels the long row as the active option. Any other type shows long and
        // middle with the divider between them. The off row is never touched and keeps its layout
        // visibility.
        switch (antilossFunctionType) {
            case antilossLong:
                binding.passiveDistanceButton.setVisibility(View.GONE);
                binding.dividerTop.setVisibility(View.GONE);
                binding.longDistanceButton.setVisibility(View.VISIBLE);
                binding.dividerBottom.setVisibility(View.GONE);
                binding.middleDistanceButton.setVisibility(View.GONE);
                break;
            case antilossMiddle:
                binding.passiveDistanceButton.setVisibility(View.GONE);
                binding.dividerTop.setVisibility(View.GONE);
                binding.longDistanceButton.setVisibility(View.GONE);
                binding.dividerBottom.setVisibility(View.GONE);
                binding.middleDistanceButton.setVisibility(View.VISIBLE);
                break;
            case antilossLongPassive:
                binding.passiveDistanceButton.setVisibility(View.VISIBLE);
                binding.dividerTop.setVisibility(View.VISIBLE);
                binding.longDistanceButton.setVisibility(View.VISIBLE);
                binding.dividerBottom.setVisibility(View.GONE);
                binding.middleDistanceButton.setVisibility(View.GONE);
                binding.longDistanceLabel.setText(R.string.antiloss_active);
                binding.hintText.setText(R.string.antiloss_active_passive_desc);
                break;
            default:
                binding.passiveDistanceButton.setVisibility(View.GONE);
                binding.dividerTop.setVisibility(View.GONE);
                binding.longDistanceButton.setVisibility(View.VISIBLE);
                binding.dividerBottom.setVisibility(View.VISIBLE);
                binding.middleDistanceButton.setVisibility(View.VISIBLE);
        }

        // Each icon gets a state drawable in the device's theme color, from a separate call for
        // each, so its look follows its selected state.
        binding.alarmOffIcon.setImageDrawable(BorderDrawables.createStateDrawable(context, entity.getThemeColor()));
        binding.middleDistanceIcon.setImageDrawable(BorderDrawables.createStateDrawable(context, entity.getThemeColor()));
        binding.longDistanceIcon.setImageDrawable(BorderDrawables.createStateDrawable(context, entity.getThemeColor()));
        binding.passiveDistanceIcon.setImageDrawable(BorderDrawables.createStateDrawable(context, entity.getThemeColor()));

        Device.Distance distance = entity.getDistance();
        boolean enabled = entity.isAntilostEnabled();

        // With the alarm disabled, only the off icon is selected. With it enabled, the entity's
        // distance picks one row. A distance that matches none of the three branches, null
        // included, leaves every distance row unselected.
        if (!enabled) {
            binding.alarmOffIcon.setSelected(true);
            binding.middleDistanceIcon.setSelected(false);
            binding.longDistanceIcon.setSelected(false);
            binding.passiveDistanceIcon.setSelected(false);
        } else {
            binding.alarmOffIcon.setSelected(false);

            if (distance == Device.Distance.MIDDLE) {
                binding.middleDistanceIcon.setSelected(true);
                binding.longDistanceIcon.setSelected(false);
                binding.passiveDistanceButton.setSelected(false);
            } else if (distance == Device.Distance.LONG) {
                binding.middleDistanceIcon.setSelected(false);
                binding.longDistanceIcon.setSelected(true);
                binding.passiveDistanceButton.setSelected(false);
            } else if (distance == Device.Distance.PASSIVE) {
                binding.middleDistanceIcon.setSelected(false);
                binding.longDistanceIcon.setSelected(false);
                binding.passiveDistanceButton.setSelected(true);
            }
        }

        binding.offDistanceButton.setOnClickListener(view -> {
            // Turning the alarm off still reports a distance, LONG, paired with false, so callers
            // must read the flag before the distance.
            onDistanceSelectedListener.onSelected(false, Device.Distance.LONG);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        binding.passiveDistanceButton.setOnClickListener(view -> {
            onDistanceSelectedListener.onSelected(true, Device.Distance.PASSIVE);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        binding.middleDistanceButton.setOnClickListener(view -> {
            onDistanceSelectedListener.onSelected(true, Device.Distance.MIDDLE);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        binding.longDistanceButton.setOnClickListener(view -> {
            onDistanceSelectedListener.onSelected(true, Device.Distance.LONG);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // The close icon only dismisses, like an outside touch or the back key, and reports
        // nothing.
        binding.closeIcon.setOnClickListener(view -> {
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    // On/off bottom sheet that uses the same image resource on both rows; selected decides which
    // row starts highlighted. The open row reports true and the close row false, and the confirm
    // icon only dismisses.
    public static void showImageToggleSheet(final Context context, boolean selected, int image, final OnBooleanSelectedListener booleanSelectedListener) {
        if (!isContextUsable(context)) {
            return;
        }

        final Dialog dialog = new Dialog(context, R.style.dialog_bottom);
        final DialogSwitchAlarmBinding binding = DialogSwitchAlarmBinding.inflate(LayoutInflater.from(context), null, false);

        binding.openIcon.setImageResource(image);
        binding.closeIcon.setImageResource(image);

        if (selected) {
            binding.openIcon.setSelected(true);
            binding.closeIcon.setSelected(false);
        } else {
            binding.openIcon.setSelected(false);
            binding.closeIcon.setSelected(true);
        }

        binding.openButton.setOnClickListener(view -> {
            booleanSelectedListener.onSelected(true);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.closeButton.setOnClickListener(view -> {
            booleanSelectedListener.onSelected(false);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.confirmIcon.setOnClickListener(view -> {
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(binding.getRoot());
        dialog.show();
    }


    // Centered dialog whose icon name is handed to the layout's binding variable. Its action
    // listener is tied to dismissal, so it fires whether the dialog closes through the close icon,
    // the back key or a dismiss by the caller.
    public static AlertDialog showIconDialog(final Context context, String iconName, final OnDismissActionListener onDismissActionListener) {
        if (!isContextUsable(context)) {
            return null;
        }

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final DialogAlarmBinding binding = DialogAlarmBinding.inflate(LayoutInflater.from(context), null, false);
        dialog.show();

        dialog.getWindow().setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        binding.setIcon(iconName);

        binding.closeIcon.setOnClickListener(view -> {
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // The listener must be non-null, because it is called on every dismissal without a check.
        dialog.setOnDismissListener(dialogInterface -> onDismissActionListener.onAction());
        return dialog;
    }

    // Receives DISABLED, STATIC or TRANSIT from the alert-mode sheet.
    public interface OnAlertModeSelectedListener {
        void onSelected(Device.AlertMode alertMode);
    }

    // Alert-mode bottom sheet. The function type limits which modes are offered, the current mode
    // picks the preselected row, and themeColor tints the three icons.
    public static void showAlertModeSheet(final Context context, Device.AlertMode alertMode, FunctionType functionType, String themeColor, final OnAlertModeSelectedListener onAlertModeSelectedListener) {
        if (!isContextUsable(context)) {
            return;
        }

        final Dialog dialog = new Dialog(context, R.style.dialog_bottom);
        final DialogSelectAlertModeBinding binding = DialogSelectAlertModeBinding.inflate(LayoutInflater.from(context), null, false);

        // alertStatic hides the transit row, alertTransit hides the static row, and any other type
        // shows both with the divider. The disabled row always stays. A null type throws
        // NullPointerException.
        switch (functionType) {
            case alertStatic:
                binding.secondOption.setVisibility(View.VISIBLE);
                binding.thirdOption.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
                break;
            case alertTransit:
                binding.secondOption.setVisibility(View.GONE);
                binding.thirdOption.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.GONE);
                break;
            default:
                binding.secondOption.setVisibility(View.VISIBLE);
                binding.thirdOption.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
        }

        // A separate state drawable per icon, so selecting one row changes only that row's look.
        binding.firstIcon.setImageDrawable(BorderDrawables.createStateDrawable(context, themeColor));
        binding.secondIcon.setImageDrawable(BorderDrawables.createStateDrawable(context, themeColor));
        binding.thirdIcon.setImageDrawable(BorderDrawables.createStateDrawable(context, themeColor));

        // A null mode throws NullPointerException here. A mode other than these three leaves every
        // icon with the selection state its layout gives it.
        switch (alertMode) {
            case DISABLED:
                binding.firstIcon.setSelected(true);
                binding.secondIcon.setSelected(false);
                binding.thirdIcon.setSelected(false);
                break;
            case STATIC:
                binding.firstIcon.setSelected(false);
                binding.secondIcon.setSelected(true);
                binding.thirdIcon.setSelected(false);
                break;
            case TRANSIT:
                binding.firstIcon.setSelected(false);
                binding.secondIcon.setSelected(false);
                binding.thirdIcon.setSelected(true);
                break;
        }

        binding.firstOption.setOnClickListener(view -> {
            onAlertModeSelectedListener.onSelected(Device.AlertMode.DISABLED);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.secondOption.setOnClickListener(view -> {
            onAlertModeSelectedListener.onSelected(Device.AlertMode.STATIC);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.thirdOption.setOnClickListener(view -> {
            onAlertModeSelectedListener.onSelected(Device.AlertMode.TRANSIT);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // The fourth icon carries no mode and only closes the sheet.
        binding.fourthIcon.setOnClickListener(view -> {
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    // Message dialog with a single close control. Its listener runs before the dismiss and only on
    // the icon tap, not on the back key.
    public static AlertDialog showCloseableMessageDialog(final Context context, String message,
                                                         String title, final OnCloseListener onCloseListener) {

        if (!isContextUsable(context)) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final NormalDialogBinding binding = NormalDialogBinding.inflate(LayoutInflater.from(context), null, false);
        dialog.show();
        dialog.getWindow().setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        dialog.setCanceledOnTouchOutside(false);

        binding.messageText.setText(message);
        binding.titleText.setText(title);

        binding.iconView.setOnClickListener(view -> {
            onCloseListener.onClose();
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    // Dialog with a single confirm button whose listener runs before the dismiss. The text comes
    // from the layout itself; none is passed in.
    public static AlertDialog showCloseDialog(final Context context, final OnConfirmListener onCloseListener) {

        if (!isContextUsable(context)) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final NoLocationReasonBinding binding = NoLocationReasonBinding.inflate(LayoutInflater.from(context), null, false);
        dialog.show();
        dialog.getWindow().setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        dialog.setCanceledOnTouchOutside(false);

        binding.confirmButton.setOnClickListener(view -> {
            onCloseListener.onConfirm();
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    // The only wired control, the close image, dismisses the dialog without calling back.
    public static AlertDialog showSimpleDismissDialog(final Context context, final OnDismissCallback onDismissCallback) {

        if (!isContextUsable(context)) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final LostDialogBinding binding = LostDialogBinding.inflate(LayoutInflater.from(context), null, false);
        dialog.show();
        dialog.getWindow().setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        dialog.setCanceledOnTouchOutside(false);

        binding.closeImage.setOnClickListener(view -> {
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        return dialog;
    }


    // Two-button choice: the biometrics button reports 0 and the password button reports 1. An
    // outside touch or the back key closes it with no report.
    public static AlertDialog showIndexChoiceDialog(final Context context, final OnChoiceSelectedListener onChoiceSelectedListener) {

        if (!isContextUsable(context)) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final SelectPasswordDialogBinding binding = SelectPasswordDialogBinding.inflate(LayoutInflater.from(context), null, false);
        dialog.show();

        dialog.getWindow().setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        binding.btnBiometrics.setOnClickListener(view -> {
            onChoiceSelectedListener.onChoice(0);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        binding.btnPassword.setOnClickListener(view -> {
            onChoiceSelectedListener.onChoice(1);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        return dialog;
    }


    // The cancel button reports 0 and the confirm button reports 1. An outside touch or the back
    // key closes the dialog with no report.
    public static AlertDialog showOptionPickerDialog(final Context context,
                                                     final OnOptionSelectedListener onOptionSelectedListener) {
        if (!isContextUsable(context)) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final DialogLogoutBinding binding = DialogLogoutBinding.inflate(LayoutInflater.from(context), null, false);
        dialog.show();
        dialog.getWindow().setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);

        binding.btnCancel.setOnClickListener(view -> {
            onOptionSelectedListener.onSelected(0);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        binding.btnConfirm.setOnClickListener(view -> {
            onOptionSelectedListener.onSelected(1);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        return dialog;
    }


    // Same shape as showOptionPickerDialog: cancel reports 0 and confirm reports 1, and outside
    // touches dismiss it silently.
    public static AlertDialog showSelectionDialog(final Context context, final OnIndexSelectedListener onIndexSelectedListener) {
        if (!isContextUsable(context)) {
            return null;
        }

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final DialogUnpairBinding binding = DialogUnpairBinding.inflate(LayoutInflater.from(context), null, false);

        dialog.show();

        dialog.getWindow().setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);

        binding.cancelButton.setOnClickListener(view -> {
            onIndexSelectedListener.onIndexSelected(0);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.confirmButton.setOnClickListener(view -> {
            onIndexSelectedListener.onIndexSelected(1);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    // Low-battery warning built from the battery_low_warning format string, with the device's name
    // as its argument, so the device must be non-null. The close button only dismisses.
    public static AlertDialog showBatteryLowDialog(Context context, Device device, final OnDismissCallback onDismissCallback) {
        if (!isContextUsable(context)) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final BatteryLowDialogBinding binding = BatteryLowDialogBinding.inflate(LayoutInflater.from(context), null, false);
        dialog.show();

        dialog.getWindow().setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        binding.messageText.setText(context.getResources().getString(R.string.battery_low_warning, device.getName()));
        binding.closeButton.setOnClickListener(view -> {
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    public interface OnFingerprintSuccessListener {
        void onSuccess();
    }

    // Shared across calls. Each showFingerprintDialog call replaces it, and the dismiss listener
    // of a dialog that started authentication sets it back to null.
    private static FingerprintManagerCompat fingerprintManager;

    // Fingerprint prompt dialog, returned already showing in every usable case. If the phone has
    // no sensor or no enrolled fingerprint, it shows the matching message and starts no
    // authentication.
    public static AlertDialog showFingerprintDialog(final Context context, final OnFingerprintSuccessListener listener) {
        if (!isContextUsable(context)) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final DialogFingerprintBinding binding = DialogFingerprintBinding.inflate(LayoutInflater.from(context), null, false);
        dialog.show();

        dialog.getWindow().setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        binding.closeButton.setOnClickListener(view -> {
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        boolean isValid = true;
        fingerprintManager = FingerprintManagerCompat.from(context);
        // Hardware is checked first, and the enrollment check runs only when hardware exists, so
        // the message shows the first failing reason.
        if (!fingerprintManager.isHardwareDetected()) {
            binding.messageText.setText(context.getResources().getString(R.string.phone_has_no_fingerprint_function));
            isValid = false;
        }
        if (isValid && !fingerprintManager.hasEnrolledFingerprints()) {
            binding.messageText.setText(context.getResources().getString(R.string.phone_has_not_set_fingerprint));
            isValid = false;
        }

        if (!isValid) {
            return dialog;
        }


        // A fresh signal for each call, so closing one dialog cancels only its own authentication.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // Dismissal by any route cancels the signal, stopping the pending authentication, and
        // clears the shared manager field.
        dialog.setOnDismissListener(dialogInterface -> {
            cancellationSignal.cancel();
            if (null != fingerprintManager) {
                fingerprintManager = null;
            }
        });

        // No crypto object and flags 0 are passed, with a signal that is cancelled on dismiss. All
        // results arrive through the callback below and update the same message line.
        fingerprintManager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // Errors other than cancellation replace the message text; nothing here restarts
                // authentication.
                if (binding != null && binding.messageText != null) {
                    if (errMsgId != 5) {// 5: operation cancelled, message not shown
                        binding.messageText.setText(errString);
                    }
                }

            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that is read but not matched only updates the message. Authentication
                // keeps running, so the user can try again while the dialog stays open.
                binding.messageText.setText(context.getString(R.string.verify_fingerprint_failed));
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                // Help hints replace the message while authentication continues.
                if (binding != null && binding.messageText != null) {
                    binding.messageText.setText(helpString);
                }

            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                // The dialog is dismissed before the listener runs. The listener is skipped when
                // the dialog is no longer showing or the context is unusable, so a late success
                // after the dialog has closed reports nothing.
                if (null != dialog && isContextUsable(context) && dialog.isShowing()) {
                    dialog.dismiss();
                    if (null != listener) {
                        listener.onSuccess();
                    }
                }
            }
        }, null);

        return dialog;
    }

    // Battery bottom sheet that shows the level as a percentage and as a row of dots;
    // batteryIcon11 acts as the close control.
    public static void showBatteryLevelSheet(final Context context, int batteryLevel, final OnCompleteListener onCompleteListener) {
        if (!isContextUsable(context)) {
            return;
        }

        final Dialog dialog = new Dialog(context, R.style.dialog_bottom);
        final DialogBatteryBinding binding = DialogBatteryBinding.inflate(LayoutInflater.from(context), null, false);


        // The level is printed as given, without clamping; for example 37 becomes "37%".
        binding.batteryPercent.setText(batteryLevel + "%");
        binding.batteryIcon11.setOnClickListener(view -> {
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // Rounds up to whole tenths: 37 gives 3.7, which is ceiled to 4; 100 gives 10; 0 gives 0.
        Double levelOfOne = Math.ceil(batteryLevel / 10.0);

        int level = levelOfOne.intValue();
        // Each i from 0 to 10 paints one dot: dot_black_2 when i is at most the level, otherwise
        // dot_black_1. i maps to icon1 for 0 and 1, to icons 3 to 10 for 2 to 9, and to icon2 for
        // 10. Icon1 gets dot_black_1 at i=0 and is then overwritten at i=1, so its final look
        // follows i=1. For level 4, icon1 and icons 3 to 5 get dot_black_2, while icons 6 to 10
        // and icon2 get dot_black_1.
        for (int i = 0; i <= 10; i++) {
            if (i <= level) {
                if (i == 0) {
                    binding.batteryIcon1.setBackgroundResource(R.drawable.ic_battery_dot_black_1);
                } else if (i == 1) {
                    binding.batteryIcon1.setBackgroundResource(R.drawable.ic_battery_dot_black_2);
                } else if (i == 2) {
                    binding.batteryIcon3.setBackgroundResource(R.drawable.ic_battery_dot_black_2);
                } else if (i == 3) {
                    binding.batteryIcon4.setBackgroundResource(R.drawable.ic_battery_dot_black_2);
                } else if (i == 4) {
                    binding.batteryIcon5.setBackgroundResource(R.drawable.ic_battery_dot_black_2);
                } else if (i == 5) {
                    binding.batteryIcon6.setBackgroundResource(R.drawable.ic_battery_dot_black_2);
                } else if (i == 6) {
                    binding.batteryIcon7.setBackgroundResource(R.drawable.ic_battery_dot_black_2);
                } else if (i == 7) {
                    binding.batteryIcon8.setBackgroundResource(R.drawable.ic_battery_dot_black_2);
                } else if (i == 8) {
                    binding.batteryIcon9.setBackgroundResource(R.drawable.ic_battery_dot_black_2);
                } else if (i == 9) {
                    binding.batteryIcon10.setBackgroundResource(R.drawable.ic_battery_dot_black_2);
                } else if (i == 10) {
                    binding.batteryIcon2.setBackgroundResource(R.drawable.ic_battery_dot_black_2);
                }

            } else {

                if (i == 0) {
                    binding.batteryIcon1.setBackgroundResource(R.drawable.ic_battery_dot_black_1);
                } else if (i == 1) {
                    binding.batteryIcon1.setBackgroundResource(R.drawable.ic_battery_dot_black_1);
                } else if (i == 2) {
                    binding.batteryIcon3.setBackgroundResource(R.drawable.ic_battery_dot_black_1);
                } else if (i == 3) {
                    binding.batteryIcon4.setBackgroundResource(R.drawable.ic_battery_dot_black_1);
                } else if (i == 4) {
                    binding.batteryIcon5.setBackgroundResource(R.drawable.ic_battery_dot_black_1);
                } else if (i == 5) {
                    binding.batteryIcon6.setBackgroundResource(R.drawable.ic_battery_dot_black_1);
                } else if (i == 6) {
                    binding.batteryIcon7.setBackgroundResource(R.drawable.ic_battery_dot_black_1);
                } else if (i == 7) {
                    binding.batteryIcon8.setBackgroundResource(R.drawable.ic_battery_dot_black_1);
                } else if (i == 8) {
                    binding.batteryIcon9.setBackgroundResource(R.drawable.ic_battery_dot_black_1);
                } else if (i == 9) {
                    binding.batteryIcon10.setBackgroundResource(R.drawable.ic_battery_dot_black_1);
                } else if (i == 10) {
                    binding.batteryIcon2.setBackgroundResource(R.drawable.ic_battery_dot_black_1);
                }
            }
        }


        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    // Delegates with an empty initial value, so the field starts blank and shows only the hint.
    public static AlertDialog showTextInputDialog(final Context context, String title, String negativeText, String positiveText, String hint, final OnTextEnteredListener onTextEnteredListener) {
        return showTextInputDialogWithValue(context, title, negativeText, positiveText, "", hint, onTextEnteredListener);
    }

    // Text-entry dialog. Cancel only dismisses. Confirm trims the input and passes it on only when
    // something is left, then dismisses either way, so blank or all-space input closes the dialog
    // silently.
    public static AlertDialog showTextInputDialogWithValue(final Context context, String title, String negativeText, String positiveText, String value, String hint, final OnTextEnteredListener onTextEnteredListener) {
        if (!isContextUsable(context)) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        final DialogTextInputBinding binding = DialogTextInputBinding.inflate(LayoutInflater.from(context), null, false);
        dialog.show();
        dialog.getWindow().setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        binding.cancelButton.setText(negativeText);
        binding.confirmButton.setText(positiveText);
        binding.titleText.setText(title);
        binding.inputField.setHint(hint);

        // A non-empty initial value fills the field and moves the cursor to its end; for example
        // "Home" leaves the cursor at position 4.
        if (!TextUtils.isEmpty(value)) {
            binding.inputField.setText(value);
            binding.inputField.setSelection(value.length());
        }

        binding.cancelButton.setOnClickListener(view -> {
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.confirmButton.setOnClickListener(view -> {
            // The listener receives the trimmed text, so "  Home " arrives as "Home".
            String text = binding.inputField.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                onTextEnteredListener.onTextEntered(text);
            }

            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // AlertDialog sets these flags when its own content has no text field, which keeps the
        // keyboard away. Clearing them after the custom view is installed lets the input field
        // take the keyboard, and the soft-input mode asks for it to open.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return dialog;
    }

    // On/off bottom sheet like showImageToggleSheet, but it uses the layout's own icons; enabled
    // picks which row starts selected.
    public static void showToggleSheet(final Context context, boolean enabled, final OnToggleListener onToggleListener) {
        if (!isContextUsable(context)) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.dialog_bottom);
        final DialogSwitchArrivalBinding binding = DialogSwitchArrivalBinding.inflate(LayoutInflater.from(context), null, false);

        if (enabled) {
            binding.openIcon.setSelected(true);
            binding.closeIcon.setSelected(false);
        } else {
            binding.openIcon.setSelected(false);
            binding.closeIcon.setSelected(true);
        }

        binding.openButton.setOnClickListener(view -> {
            onToggleListener.onToggle(true);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.closeButton.setOnClickListener(view -> {
            onToggleListener.onToggle(false);
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        binding.confirmIcon.setOnClickListener(view -> {
            if (isContextUsable(context) && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    // true from the open row and false from the close row of showToggleSheet.
    public interface OnToggleListener {
        void onToggle(boolean enabled);
    }

    // Receives only trimmed, non-empty text.
    public interface OnTextEnteredListener {
        void onTextEntered(String enteredValue);
    }

    // true for the positive button and false for the negative one, in both the custom and the
    // builder-based dialogs.
    public interface OnConfirmationListener {
        void onConfirmed(boolean yesOrNo);
    }

    // 0 for cancel and 1 for confirm, from showSelectionDialog.
    public interface OnIndexSelectedListener {
        void onIndexSelected(int index);
    }

    // Platform-style confirm dialog with no custom layout and no usability check, so the context
    // must be a live Activity. Builder buttons dismiss the dialog themselves after reporting true
    // or false. isCancelable decides whether the back key may close it, and such a close reports
    // nothing.
    public static AlertDialog showConfirmDialog(Context context, String message, String yes, String no,
                                                final boolean isCancelable, final OnConfirmationListener onConfirmationListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).setMessage(message)
                .setNegativeButton(no, (dialogInterface, i) -> onConfirmationListener.onConfirmed(false))
                .setPositiveButton(yes, (dialogInterface, i) -> onConfirmationListener.onConfirmed(true)).setCancelable(isCancelable)
                .show();
        // The buttons exist only once the dialog is shown, so coloring must come after show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.text_button_blue));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black_button));
        return alertDialog;
    }

    public static AlertDialog showConfirmDialogWithMessageColor(Context context, String message, String yes, String no,
                                                                final boolean isCancelable, int messageColor, final OnConfirmationListener onConfirmationListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).setMessage(message)
                .setNegativeButton(no, (dialogInterface, i) -> onConfirmationListener.onConfirmed(false))
                .setPositiveButton(yes, (dialogInterface, i) -> onConfirmationListener.onConfirmed(true)).setCancelable(isCancelable)
                .show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.text_button_blue));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black_button));
        // Reads the AppCompat AlertDialog's private mAlert controller and its mMessageView by
        // reflection to recolor the message. messageColor is a resolved color value, not a
        // resource id. If either field is missing or inaccessible, the stack trace is printed and
        // the dialog is returned with its default message color.
        try {
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(alertDialog);
            Field mMessage = mAlertController.getClass().getDeclaredField("mMessageView");
            mMessage.setAccessible(true);
            TextView mMessageView = (TextView) mMessage.get(mAlertController);
            mMessageView.setTextColor(messageColor);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return alertDialog;
    }

    // Single-button version: yes reports true and there is no negative button. When isCancelable
    // is true, a back-key close reports nothing.
    public static AlertDialog showPositiveDialog(Context context, String message, String yes,
                                                 final boolean isCancelable, final OnYesNoListener onYesNoListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(yes, (dialogInterface, i) -> onYesNoListener.onAnswer(true)).setCancelable(isCancelable)
                .show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.text_button_blue));
        return alertDialog;
    }

    public interface OnDismissCallback {
        void onDismiss();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCloseListener {
        void onClose();
    }

    // 0 for the biometrics button and 1 for the password button, from showIndexChoiceDialog.
    public interface OnChoiceSelectedListener {
        void onChoice(int index);
    }

    // 0 for cancel and 1 for confirm, from showOptionPickerDialog.
    public interface OnOptionSelectedListener {
        void onSelected(int index);
    }

    public interface OnBooleanSelectedListener {
        void onSelected(boolean selected);
    }

    public interface OnDismissActionListener {
        void onAction();
    }

    public interface OnYesNoListener {
        void onAnswer(boolean yesOrNo);
    }

    // true from the check-update button and false from the version row.
    public interface OnDeviceOptionListener {
        void onOption(boolean toCheckUpdate);
    }

    public interface OnToggleResultListener {
        void onResult(boolean confirmed);
    }

    // The off row sends false with LONG; every other row sends true with its own distance.
    public interface OnDistanceSelectedListener {
        void onSelected(boolean remindEnabled, Device.Distance distance);
    }
}
