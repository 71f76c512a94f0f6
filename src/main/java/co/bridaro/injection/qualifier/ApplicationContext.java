package co.bridaro.injection.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Second name of {@link co.bridaro.di.qualifier.ApplicationContext}, which is the one to use. Java
 * cannot alias an annotation, so this stays a separate qualifier only while callers still import
 * it; once they import co.bridaro.di.qualifier.ApplicationContext it can go.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
