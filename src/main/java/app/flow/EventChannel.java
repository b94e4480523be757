/*
 * Write side of a SearchSection event stream, extending the read-only EventSource.
 */
package app.flow;

import androidx.compose.runtime.Stable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public interface EventChannel extends EventSource {
    /**
     * Publishes without suspending and returns whether the event was accepted.
     */
    boolean offer(@NotNull SearchSection searchSection);

    @Nullable
    Object emit(@NotNull SearchSection searchSection, @NotNull Continuation<? super Unit> continuation);
}
