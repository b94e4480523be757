/*
 * Empty marker interface whose use is restricted to library scope.
 */
package camera.video.quirks;

import annotation.RestrictTo;

@RestrictTo(value = {RestrictTo.Scope.LIBRARY})
public interface LibraryOnlyMarker {
}
