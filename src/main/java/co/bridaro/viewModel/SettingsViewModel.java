/*
 * Handles the settings screen's buttons for a fragment. Each handler first asks ClickDebouncer for
 * permission and drops the tap when refused. Most handlers open another activity. Device info
 * first loads the current device off the main thread, and logout runs the session logout behind a
 * progress dialog. The device manager comes from the application component when the model is
 * built.
 */
package co.bridaro.viewModel;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.net.Uri;
import android.view.View;

import co.bridaro.AntilossApplication;
import co.bridaro.R;
import co.bridaro.data.DeviceManager;
import co.bridaro.util.DialogHelper;
import co.bridaro.util.ProgressHelper;
import co.bridaro.util.SessionManager;
import co.bridaro.view.activity.DeviceInfoActivity;
import co.bridaro.view.activity.LanguageActivity;
import co.bridaro.view.activity.SafetyZoneActivity;
import co.bridaro.view.activity.UserVerifyActivity;
import co.bridaro.view.fragment.InjectableFragment;
import co.bridaro.view.utils.ClickDebouncer;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class SettingsViewModel extends BaseObservable {

    /**
     * Request code for the device-info screen. The activity is started from the host activity, so
     * the result arrives in the activity's onActivityResult rather than the fragment's.
     */
    public static final int REQUEST_DEVICE_INFO = 1044;

    private InjectableFragment fragment;
    private ProgressHelper loadingDialog;
    private DeviceManager repository;

    /**
     * The fragment must already have a context here, because both the progress dialog and the
     * repository lookup use it.
     */
    public SettingsViewModel(final InjectableFragment fragment) {
        this.fragment = fragment;
        loadingDialog = new ProgressHelper(fragment.getContext());
        repository = AntilossApplication.from(fragment.getContext())
                .getAppComponent()
                .deviceManager();
    }

    public void onDeviceInfoClick(View view) {
        if (!ClickDebouncer.allowClick()) {
            return;
        }
        // The device lookup runs on the IO scheduler, and the callbacks run on the main thread,
        // where starting activities and showing dialogs is allowed.
        repository.getCurrentDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(device -> {
                    // With no current device the user is asked to pair one instead of opening
                    // device info; the error lambda logs the failure.
                    if (null != device) {
                        fragment.getActivity().startActivityForResult(
                                DeviceInfoActivity.createIntent(fragment.getContext(), device),
                                REQUEST_DEVICE_INFO
                        );
                    } else {
                        DialogHelper.showConfirmDialog(view.getContext(),
                                "You have no paired Tagbit, Please set up one!",
                                view.getContext().getResources().getString(R.string.normal_ok),
                                view.getContext().getResources().getString(R.string.normal_cancel),
                                true,
                                ok -> {});
                    }
                }, err -> {
                    Timber.e(err, "Failed to get current device!");
                }
                );
    }

    public void onLanguageClick(View view) {
        if (!ClickDebouncer.allowClick()) {
            return;
        }
        fragment.startActivity(new Intent(fragment.getContext(), LanguageActivity.class));
    }

    public void onResetPasswordClick(View view) {
        if (!ClickDebouncer.allowClick()) {
            return;
        }
        final Intent verifyIntent = new Intent(fragment.getContext(), UserVerifyActivity.class);
        // The verify screen gets a boolean extra named DATA_RESET_PASSWORD set to true.
        verifyIntent.putExtra("DATA_RESET_PASSWORD", true);
        fragment.startActivity(verifyIntent);
    }

    public void onSafetyZoneClick(View view) {
        if (!ClickDebouncer.allowClick()) {
            return;
        }
        fragment.startActivity(new Intent(fragment.getContext(), SafetyZoneActivity.class));
    }

    public void onLogoutClick(View view) {
        if (!ClickDebouncer.allowClick()) {
            return;
        }
        DialogHelper.showOptionPickerDialog(view.getContext(), (option) -> {
            // Only option 1 starts the logout, and any other choice does nothing.
            if (option == 1) {
                loadingDialog.showMessage(view.getContext().getResources().getString(R.string.logging_out));
                // Logout runs on the IO scheduler and reports on the main thread. The loading
                // dialog is dismissed on both outcomes.
                SessionManager.logout(view.getContext())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(voidValue -> {
                            loadingDialog.dismiss();
                            Timber.d("Succeed to logout!");
                            // finishLogout runs only after a successful logout. A failure is just
                            // logged and the session stays open.
                            SessionManager.finishLogout(view.getContext());
                        }, err -> {
                            loadingDialog.dismiss();
                            Timber.e("Failed to logout!");
                        });
            }
        });
    }

    public void onHelpClick(View view) {
        if (!ClickDebouncer.allowClick()) {
            return;
        }
        Intent browserIntent = new Intent();
        // The help page opens through ACTION_VIEW in whatever app handles the URI, usually a
        // browser.
        browserIntent.setAction(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse("https://helpdesk.example/"));
        fragment.startActivity(browserIntent);
    }
}
