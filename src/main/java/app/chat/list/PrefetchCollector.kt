/*
 * Loads newer messages whenever an emitted value is five or less; for example, emitting 3 triggers
 * a load.
 */
package app.chat.list

import app.chat.ChatViewModel
import kotlinx.coroutines.flow.FlowCollector

class PrefetchCollector<T>(
    private val viewModel: ChatViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value <= 5) {
            viewModel.loadMoreNewMessages()
        }
    }
}
