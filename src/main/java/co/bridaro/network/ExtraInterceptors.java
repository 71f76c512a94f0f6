package co.bridaro.network;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Indicates extra interceptors injected into the secure {@link okhttp3.OkHttpClient}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ExtraInterceptors {
}
