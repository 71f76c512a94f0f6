/*
 * Declares the binder contract: bind, unbind, and report which annotation type is handled.
 */
package app.meta.binding;

import app.meta.marker.MarkerAnnotation;

import java.lang.annotation.Annotation;

@MarkerAnnotation
public interface BinderBase {

    void bind();

    void unbind();

    Class<? extends Annotation> getAnnotationType();

}
