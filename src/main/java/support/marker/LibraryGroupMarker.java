package support.marker;

import annotation.RestrictTo;

/**
 * Marker interface restricted to use within its library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryGroupMarker {}
