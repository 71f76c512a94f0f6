/*
 * Rx error action that turns a failure into user feedback. No network sends a broadcast; an HTTP
 * error shows a toast chosen from the server's custom status code; anything else shows a timeout
 * message. An optional callback also receives the custom status code of each HTTP error, including
 * 401, before the toast logic runs.
 */
package co.bridaro.network;

import android.content.Context;
import android.content.Intent;

import co.bridaro.R;
import co.bridaro.data.remote.ErrorMsg;
import co.bridaro.data.remote.RemoteResponse;
import co.bridaro.util.ToastUtils;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

public class GlobalErrorHandler implements Action1 {

    private Context context;

    private ErrorCodeCallback errorCallback;

    public GlobalErrorHandler(Context context) {
        this.context = context;
    }

    public GlobalErrorHandler(Context context, ErrorCodeCallback callback) {
        this.context = context;
        errorCallback = callback;
    }

    @Override
    public void call(final Object o) {
        if(o instanceof NoNetworkException) {
            context.sendBroadcast(new Intent("co.bridaro.antiloss.BroadcastReceiver.no_network"));
        } else if (o instanceof HttpException) {
            try {
                final Response<?> response = ((HttpException) o).response();
                final ResponseBody errBody = response.errorBody();
                final int code = response.code();
                // string() consumes the body, so it is read once here and parsed twice below.
                final String errStr = errBody.string();
                if(errorCallback != null) {
                    try {
                        final RemoteResponse remoteResponse = new Gson().fromJson(errStr, RemoteResponse.class);
                        // An empty body makes remoteResponse null, and the field access then
                        // throws; malformed JSON also throws. Both are caught here, so the toast
                        // logic below still runs.
                        errorCallback.handleStatusCode(remoteResponse.customStatusCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A 401 gets no toast; the callback above has already run for it.
                if(code == 401) {
                    return;
                }
                final RemoteResponse remoteResponse = new Gson().fromJson(errStr, RemoteResponse.class);
                if(remoteResponse != null) {
                    // A custom status of 40013 shows no toast.
                    if(remoteResponse.customStatusCode != 40013) {
                        ToastUtils.show(context, ErrorMsg.getMsg(context, remoteResponse.customStatusCode));
                    }
                } else {
                    ToastUtils.show(context, ErrorMsg.getDefaultMsg(context));
                }
            } catch (Exception e) {
                // A null error body or malformed JSON ends here with only a stack trace and no
                // toast.
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(context, context.getResources().getString(R.string.error_time_out));
        }
    }

    public interface ErrorCodeCallback {
        void handleStatusCode(int code);
    }

}
