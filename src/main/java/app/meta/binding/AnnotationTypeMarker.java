/*
 * Defines a documented marker usable only on annotation types; without a retention policy it keeps
 * the default class-file retention.
 */
package app.meta.binding;

import app.meta.marker.MarkerAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.ANNOTATION_TYPE)
@MarkerAnnotation

public @interface AnnotationTypeMarker {

}
