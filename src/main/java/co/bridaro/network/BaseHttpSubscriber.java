/*
 * Rx subscriber base for HTTP calls. onNext hands each item to handleResult. onError shows a toast
 * chosen from the error, then reports the error to handleError with the HTTP status, or -1 when
 * there is none or the error body cannot be read. onStart, onNext and onError are final, so
 * subclasses supply the two abstract handlers and may override only onCompleted.
 */
package co.bridaro.network;

import android.content.Context;

import co.bridaro.R;
import co.bridaro.data.remote.ErrorMsg;
import co.bridaro.data.remote.RemoteResponse;
import co.bridaro.util.ToastUtils;

import com.google.gson.Gson;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import timber.log.Timber;

public abstract class BaseHttpSubscriber<T> extends Subscriber<T> {

    private Context context;

    public BaseHttpSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Timber.d("BaseHttpSubscriber onStart");
    }

    @Override
    public void onCompleted() {
        Timber.d("BaseHttpSubscriber onCompleted");
    }

    @Override
    public final void onError(final Throwable e) {
        Timber.d("BaseHttpSubscriber onError");
        if (e instanceof HttpException) {
            try {
                // string() consumes the error body, so it is read once here and reused below, even
                // for a 401.
                final int code = ((HttpException) e).response().code();
                final String errStr = ((HttpException) e).response().errorBody().string();
                // A 401 skips the toast but still tells the subclass through handleError.
                if(code == 401) { //unauthorized
                    handleError(e, code);
                    return;
                }
                // Gson returns null for an empty body, which picks the default message. Malformed
                // JSON throws and reaches the catch, which skips the toast and reports -1.
                final RemoteResponse remoteResponse = new Gson().fromJson(errStr, RemoteResponse.class);
                if(remoteResponse != null) {
                    ToastUtils.show(context, ErrorMsg.getMsg(context, remoteResponse.customStatusCode));
                } else {
                    ToastUtils.show(context, ErrorMsg.getDefaultMsg(context));
                }
                handleError(e, code);
            } catch (Exception re) {
                // A null error body also lands here, so the subclass still gets handleError with
                // -1.
                re.printStackTrace();
                handleError(e, -1);
            }
        } else {
            // Any error that is not an HttpException, such as an IOException or
            // NoNetworkException, is shown as a timeout.
            ToastUtils.show(context, context.getResources().getString(R.string.error_time_out));
            handleError(e, -1);
        }
    }

    @Override
    public final void onNext(final T t) {
        Timber.d("BaseHttpSubscriber onNext");
        handleResult(t);
    }

    public abstract void handleResult(final T t);

    public abstract void handleError(final Throwable e, final int httpCode);

}
