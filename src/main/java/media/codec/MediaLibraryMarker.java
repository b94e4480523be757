/*
 * Empty marker interface whose use is restricted to its own library.
 */
package media.codec;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface MediaLibraryMarker {
}
