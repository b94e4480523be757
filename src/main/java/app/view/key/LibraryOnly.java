/*
 * Empty interface marked RestrictTo LIBRARY, so lint flags any use outside its own library.
 */
package app.view.key;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnly {
}
