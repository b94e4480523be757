/*
 * Type-level annotation with no members; default retention keeps it in class files only.
 */
package app.functional;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@meta.Marker
public @interface TypeMarker {
}
