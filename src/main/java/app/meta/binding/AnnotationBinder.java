/*
 * Declares a binder that also exposes the annotation instance it is bound to.
 */
package app.meta.binding;

import app.meta.marker.MarkerAnnotation;

import java.lang.annotation.Annotation;

@MarkerAnnotation
public interface AnnotationBinder<M extends Annotation> extends BinderBase {

    M getAnnotation();

}
