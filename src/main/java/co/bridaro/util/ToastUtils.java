/*
 * Shows toasts from any thread by emitting a single item and handling it on the Android main
 * thread. An exception while building or showing a toast goes to the error handler and is logged
 * instead of propagating. show and showLongToast differ only in duration. showDeviceLostToast
 * shows a custom layout and replaces any device-lost toast still on screen.
 */
package co.bridaro.util;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import co.bridaro.R;
import co.bridaro.data.AppConstants;
import co.bridaro.databinding.ToastDeviceLostBinding;
import co.bridaro.model.DeviceEntity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ToastUtils {

    /**
     * Read and written only inside main-thread callbacks, so no locking is used. It holds the most
     * recent device-lost toast so that the next one can cancel it.
     */
    private static Toast currentToast = null;

    public static void show(final Context context, final String message) {
        Observable.just(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }, e -> {
                    Timber.e("Failed to show toast");
                });
    }

    public static void showLongToast(final Context context, final String message) {
        Observable.just(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }, e -> {
                    Timber.e("Failed to show toast");
                });
    }

    public static void showDeviceLostToast(final Context context, final DeviceEntity device) {
        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // Nothing is shown until AppConstants.isReady is true, and toasts requested
                    // before then are dropped, not queued.
                    if(!AppConstants.isReady) return;

                    if (currentToast != null)
                        currentToast.cancel();

                    ToastDeviceLostBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toast_device_lost, null, false);
                    // The message is the device name, a space, then the device_disconnected
                    // string.
                    binding.messageText.setText(device.getName() + " " + context.getResources().getString(R.string.device_disconnected));

                    currentToast = new Toast(context);
                    currentToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                    currentToast.setDuration(Toast.LENGTH_SHORT);
                    currentToast.setView(binding.getRoot());
                    currentToast.show();
                }, e -> {
                    Timber.e("error on show device lost ");
                });
    }
}
