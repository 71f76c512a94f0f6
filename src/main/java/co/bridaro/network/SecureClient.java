package co.bridaro.network;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Indicates the {@link okhttp3.OkHttpClient} requires SSL support.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface SecureClient {
}
