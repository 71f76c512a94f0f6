/*
 * OkHttp interceptor that sends each request to the scheme, host and port of a base URL held in an
 * atomic reference, keeping the request's own path and query. setBaseUrl can swap that base URL at
 * runtime from any thread.
 */
package co.bridaro.network;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
  @NonNull
  private final AtomicReference<HttpUrl> baseUrl;

  public AuthInterceptor(@NonNull String baseUrl) {
    // HttpUrl.parse yields null for a string it cannot read, and intercept then throws on the
    // first request.
    this.baseUrl = new AtomicReference<>(HttpUrl.parse(baseUrl));
  }

  public void setBaseUrl(@NonNull String newBaseUrl) {
    this.baseUrl.set(HttpUrl.parse(newBaseUrl));
  }

  @Override public Response intercept(Chain chain) throws IOException {

    Request request = chain.request();
    // Read once, so a concurrent setBaseUrl cannot mix the scheme, host and port of two different
    // URLs.
    final HttpUrl newBaseUrl = baseUrl.get();

    // Every request is sent to the stored URL's scheme, host and port, keeping its own path and query.
    HttpUrl newUrl = request.url().newBuilder()
        .scheme(newBaseUrl.scheme())
        .host(newBaseUrl.host())
        .port(newBaseUrl.port())
        .build();
    request = request.newBuilder()
        .url(newUrl).build();
    return chain.proceed(request);
  }

}
