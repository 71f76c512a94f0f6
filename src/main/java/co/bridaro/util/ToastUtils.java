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

import o.g_2;
import o.p.e.a_2;

import p.a.c_2;

public class ToastUtils {

    private static Toast currentToast = null;

    public static void showShortToast(final Context context, final String message) {
        g_2.h(true)
                .a(a_2.b())
                .b(aBoolean -> {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }, e -> {
                    c_2.b("Failed to show toast");
                });
    }

    public static void showLongToast(final Context context, final String message) {
        g_2.h(true)
                .a(a_2.b())
                .b(aBoolean -> {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }, e -> {
                    c_2.b("Failed to show toast");
                });
    }

    public static void showDeviceLostToast(final Context context, final DeviceEntity device) {
        g_2.h(0)
                .a(a_2.b())
                .b(integer -> {
                    if(!AppConstants.isReady) return;

                    if (currentToast != null)
                        currentToast.cancel();

                    ToastDeviceLostBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toast_device_lost, null, false);
                    binding.messageText.setText(device.getName() + " " + context.getResources().getString(R.string.device_disconnected));

                    currentToast = new Toast(context);
                    currentToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                    currentToast.setDuration(Toast.LENGTH_SHORT);
                    currentToast.setView(binding.getRoot());
                    currentToast.show();
                }, e -> {
                    c_2.b("error on show device lost ");
                });
    }
}
