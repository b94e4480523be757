/*
 * Empty marker interface whose RestrictTo annotation limits its use to its own library.
 */
package app.media.compat;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryRestricted {
}
