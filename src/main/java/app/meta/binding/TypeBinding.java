/*
 * Defines a runtime-retained annotation for fields, parameters and methods whose single required
 * element names an annotation type. Runtime retention lets reflection read that type back from the
 * annotated element.
 */
package app.meta.binding;

import app.meta.marker.MarkerAnnotation;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@app.common.annotation.TypeAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@MarkerAnnotation
public @interface TypeBinding {

    Class<? extends Annotation> value();

}
