/*
 * Empty marker interface, restricted to library scope by its RestrictTo annotation.
 */
package app.quirks;

import access.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface LibraryMarker {
}
