/*
 * Collects an Int flow built from a MessageCountProvider over the chat list state and passes each
 * value to a ScrollCountCollector, which scrolls the list and may cancel the given scope.
 */
package app.chat.list

import androidx.compose.foundation.lazy.LazyListState
import app.chat.ChatListState
import cb0.v_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.SnapshotStateKt__SnapshotFlowKt
import androidx.compose.runtime.State

class ScrollCollectJob(
    private val messages: State<ChatListState>,
    private val listState: LazyListState
) {
    suspend fun run(scope: CoroutineScope) {
        // A new counter per call, so each run counts its scrolls from zero.
        var scrolledTimes = Ref.IntRef()
        val scrollCountFlow: Flow<Int> = v_2.e(
            SnapshotStateKt__SnapshotFlowKt.e(null, MessageCountProvider(messages)),
        )
        scrollCountFlow.collect(
            ScrollCountCollector(listState, scrolledTimes, scope)
        )
    }
}
