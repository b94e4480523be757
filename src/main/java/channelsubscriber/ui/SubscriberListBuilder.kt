/*
 * Fills a lazy list with a top gap, one subscriber section and, while more pages remain, a
 * centered progress row, reading the current state on each call.
 */
package channelsubscriber.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.ThemeColors

class SubscriberListBuilder(private val viewModel: ChannelSubscriberListViewModel, private val uiState: State<SubscriberListState>, private val colors: ThemeColors) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.populateList()
    }

    private fun LazyListScope.populateList() {
        item { Spacer(modifier = Modifier.height(8.dp)) }
        item {
            // The expanded flag is read under the "subscribers" key and the toggle sends that same
            // key, so both must match.
            SubscriberSection(
                "订阅人员",
                uiState.value.items,
                uiState.value.expandedSections.contains("subscribers")
            ) { viewModel.toggleSection("subscribers") }
        }
        // The progress row exists only while hasMore is true; afterwards the list ends at the
        // section.
        if (uiState.value.hasMore) {
            item {
                Box(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = colors.palette.primary)
                }
            }
        }
    }
}
