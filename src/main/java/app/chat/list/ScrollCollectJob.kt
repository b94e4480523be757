package app.chat.list

import androidx.compose.foundation.lazy.LazyListState
import app.chat.ChatListState
import cb0.v_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import m3.a9_2
import m3.h9_2

class ScrollCollectJob(
    private val messages: h9_2<ChatListState>,
    private val listState: LazyListState
) {
    suspend fun run(scope: CoroutineScope) {
        // Kept outside the collector so the scroll count survives across emissions.
        var scrolledTimes = Ref.IntRef()
        val scrollCountFlow: Flow<Int> = v_2.e(
            a9_2.e(null, MessageCountProvider(messages)),
        )
        scrollCountFlow.collect(
            ScrollCountCollector(listState, scrolledTimes, scope)
        )
    }
}
