package app.chat.list

import app.chat.ChatViewModel
import cb0.j_2

class PrefetchCollector<T>(
    private val viewModel: ChatViewModel
) : j_2<Int> {
    override suspend fun emit(value: Int) {
        // Values of 5 or less, including 0, start another load, once for each such emission.
        if (value <= 5) {
            viewModel.loadMoreNewMessages()
        }
    }
}
