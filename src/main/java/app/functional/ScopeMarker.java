/*
 * Type-level annotation with no members, kept in class files but not visible through runtime
 * reflection.
 */
package app.functional;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@meta.Marker
public @interface ScopeMarker {
}
