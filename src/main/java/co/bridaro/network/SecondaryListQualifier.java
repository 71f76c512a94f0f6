/*
 * Qualifier annotation marking the secondary interceptor list binding, retained at runtime and
 * documented.
 */
package co.bridaro.network;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Documented @Retention(RetentionPolicy.RUNTIME)
public @interface SecondaryListQualifier {
}
