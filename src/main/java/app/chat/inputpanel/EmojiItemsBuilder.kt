/*
 * Draws one category tab from categories[index] and marks it selected when selectedIndex equals
 * index. A click sets selectedIndex at once, then animates the pager to that page in scope.
 */
package app.chat.inputpanel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.pager.PagerState

internal class EmojiItemsBuilder(
    private val categories: List<EmojiCategory>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val selectedIndex: MutableIntState
) {
    @Composable
    fun emojiItem(index: Int) {
        emojiItem(
            icon = categories[index].tabIcon,
            selected = selectedIndex.intValue == index,
            onClick = remember(scope, index, pagerState) {
                { selectedIndex.intValue = index; scope.launch { pagerState.animateScrollToPage(index) } }
            }
        )
    }
}
