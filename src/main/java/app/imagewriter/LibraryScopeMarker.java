/*
 * Empty marker interface whose annotation restricts its use to the same library.
 */
package app.imagewriter;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface LibraryScopeMarker {
}
