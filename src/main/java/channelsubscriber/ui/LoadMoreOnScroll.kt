package channelsubscriber.ui

import androidx.compose.runtime.State

class LoadMoreOnScroll(private val viewModel: ChannelSubscriberListViewModel, private val uiState: State<SubscriberListState>) {
    suspend fun invokeAt(index: Int) {
        // Ask for the next page once the index comes within three items of the end of the list
        if (uiState.value.items.isNotEmpty() && index >= uiState.value.items.size - 3) {
            // With 20 subscribers this fires from index 17. The empty check stops size - 3 from
            // going negative and matching every index.
            viewModel.loadNextPage()
        }
    }
}
