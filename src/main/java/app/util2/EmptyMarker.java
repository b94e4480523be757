/*
 * Holds one shared, stateless EmptyMarker INSTANCE, and the class is annotated as stable for
 * Compose.
 */
package app.util2;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class EmptyMarker {
    public static final int STABLE_TAG = 0;
    @NotNull
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
