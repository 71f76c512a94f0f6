package co.bridaro.injection.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Second name of {@link co.bridaro.di.qualifier.ApplicationContext}: the first commit's files import
 * both. Java cannot alias an annotation, so this stays a separate qualifier; the component and
 * factories in the tree hand the same application Context to either.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
