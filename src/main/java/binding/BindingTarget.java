/*
 * Runtime-retained, documented annotation with no members, declared for fields, methods and
 * parameters through @Targets and tagged with @Marker.
 */
package binding;

import b60.Targets;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import z50.Marker;

@Marker
@Targets({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface BindingTarget {
}
