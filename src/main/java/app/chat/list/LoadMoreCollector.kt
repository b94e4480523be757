package app.chat.list

import app.chat.ChatListState
import app.chat.ChatViewModel
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.State

class LoadMoreCollector(
    private val viewModel: ChatViewModel,
    private val state: State<ChatListState>
) : FlowCollector<Int?> {
    // Requests older messages once the visible index comes within 5 items of the end
    private suspend fun onVisibleIndex(index: Int?) {
        // A null index never triggers loading.
        if (index == null) return
        // With 30 messages, index 25 or higher loads more; under 5 messages, every index does.
        if (index < state.value.messages.size - 5) return
        viewModel.loadOlderMessages()
    }

    override suspend fun emit(value: Int?) {
        onVisibleIndex(value)
    }
}
