/*
 * Application-level interceptor that fails fast with NoNetworkException when the device reports no
 * network. Otherwise it passes each response's HTTP status code to a listener and returns the
 * response unchanged.
 */
package co.bridaro.network;

import android.content.Context;

import co.bridaro.util.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ConnectivityInterceptor implements Interceptor {

    private Context context;

    private StatusCodeListener statusCodeListener;

    public ConnectivityInterceptor(Context context, StatusCodeListener listener) {
        this.context = context;
        statusCodeListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                throw new NoNetworkException();
            }
            final Response response = chain.proceed(chain.request());
            // The listener runs on the calling thread before the caller sees the response, and any
            // exception it throws propagates out of the call.
            statusCodeListener.onStatusCode(response.code());
            return response;
        } catch (Exception e) {
            throw e;
        }
    }

    public interface StatusCodeListener {
        void onStatusCode(int code);
    }

}
