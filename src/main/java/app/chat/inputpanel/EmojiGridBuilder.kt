/*
 * Turns a list of emoji entries into lazy-grid items, each keyed by entry type and value and drawn
 * through GridItemContent. The columns value picks the layout: 0 gives fixed 40 dp cells, sends
 * image clicks to onImageClick and adds ten blank trailing cells. Any other value gives full-width
 * square cells and sends image clicks to onDownloadClick.
 */
package app.chat.inputpanel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class EmojiGridBuilder(
    private val items: List<EmojiEntry>,
    private val columns: Int,
    private val onEmojiClick: (String) -> Unit,
    private val onImageClick: (String) -> Unit,
    private val onDownloadClick: (String) -> Unit,
    private val onAddClick: () -> Unit
) {
    /**
     * This is an extension on LazyGridScope, so it can only be called inside a grid's content
     * block with this builder as a receiver, for example through with(builder).
     */
    fun LazyGridScope.buildGrid() {
        items(count = items.size, key = ItemKeyMapper.mapIndex(items)) {
            GridItemContent(items, onEmojiClick, columns, onImageClick, onDownloadClick, onAddClick).itemContent(it)
        }
        // 表情页末尾追加 10 个格子
        if (columns == 0) {
            // These trailing boxes have no key and no click handler, and match the 40 dp size of
            // the entry cells.
            items(10) { Box(Modifier.size(40.dp)) }
        }
    }

    data object ItemKeyMapper {
        /**
         * Returns the key lambda. An EmojiItem with value x maps to emoji_x, while AddItem and
         * DownloadItem each get one fixed key.
         */
        fun mapIndex(items: List<EmojiEntry>): (Int) -> Any = { when (val entry = items[it]) {
            is EmojiEntry.EmojiItem -> "emoji_${entry.value}"
            is EmojiEntry.ImageUrlItem -> "img_${entry.url}"
            EmojiEntry.AddItem -> "add"
            EmojiEntry.DownloadItem -> "download"
        } }
    }

    private data class GridItemContent(
        val items: List<EmojiEntry>,
        val onEmojiClick: (String) -> Unit,
        val columns: Int,
        val onImageClick: (String) -> Unit,
        val onDownloadClick: (String) -> Unit,
        val onAddClick: () -> Unit
    ) {
        @Composable
        fun itemContent(index: Int) {
            val entry = items[index]
            val modifierForItem = if (columns == 0) {
                Modifier.size(40.dp)
            } else {
                Modifier.fillMaxWidth().aspectRatio(1f)
            }
            emojiEntry(
                entry = entry,
                onEmojiClick = onEmojiClick,
                onImageClick = if (columns == 0) onImageClick else onDownloadClick,
                onAddClick = onAddClick,
                modifier = modifierForItem
            )
        }
    }
}
