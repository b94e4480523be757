/*
 * Read-only side of the SearchSection event stream, exposed as a Flow.
 */
package app.flow;

import androidx.compose.runtime.Stable;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

@Stable
public interface EventSource {
    @NotNull
    Flow<SearchSection> events();
}
