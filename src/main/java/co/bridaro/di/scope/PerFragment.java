package co.bridaro.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** One instance for the life of a fragment's component. */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
