/*
 * Backs an EventChannel with a single kotlinx MutableSharedFlow that both takes in published
 * SearchSection events and serves them to collectors through events(). Because overflow drops the
 * oldest entry rather than waiting, neither publish path holds up the publisher.
 */
package app.flow;

import androidx.compose.runtime.Stable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public final class EventChannelImpl implements EventChannel {
    // No replay; up to 16 buffered events, oldest dropped when full
    @NotNull
    public final MutableSharedFlow<SearchSection> buffer = SharedFlowKt.MutableSharedFlow$default(0, 16, BufferOverflow.DROP_OLDEST, 1, null);

    public EventChannelImpl() {
    }

    @NotNull
    public MutableSharedFlow<SearchSection> getBuffer() {
        return this.buffer;
    }

    @Override // app.flow.EventSource
    public Flow<SearchSection> events() {
        return this.buffer;
    }

    @Override // app.flow.EventChannel
    @Nullable
    public Object emit(@NotNull SearchSection searchSection, @NotNull Continuation<? super Unit> continuation) {
        Object objEmit = this.buffer.emit(searchSection, continuation);
        // A suspension marker is passed through for the coroutine machinery; any other result
        // means the event was delivered.
        return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }

    @Override // app.flow.EventChannel
    public boolean offer(@NotNull SearchSection searchSection) {
        // With no collector subscribed, the event is not kept for later ones.
        return this.buffer.tryEmit(searchSection);
    }
}
