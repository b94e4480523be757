/*
 * Empty marker interface, restricted by annotation to library-scope use.
 */
package app.camera.workaround;

import annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnlyMarker {
}
