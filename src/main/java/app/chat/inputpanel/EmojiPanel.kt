package app.chat.inputpanel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.launch
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.config.EmojiConfig
import app.ui.image.NetworkImage
import java.io.File
import ui.theme.LocalExtendedColors

/**
 * Emoji and sticker panel under a text input: the emoji tab inserts text, the sticker tab and the tab
 * of each downloaded emoji package ([packages]) send a sticker file as an image. A tap on the handle
 * toggles the panel height; dragging it up expands the panel and dragging it down collapses it.
 */
@Composable
fun EmojiPanel(
    onEmojiSelected: (String) -> Unit,
    onImageSelected: (String) -> Unit,
    stickerPaths: List<String>,
    onManage: () -> Unit,
    onBackspace: () -> Unit,
    onToggleHeight: () -> Unit,
    onExpandChange: (Boolean) -> Unit,
    packages: List<EmojiCategory> = emptyList(),
) {
    val colors = LocalExtendedColors.current
    val scope = rememberCoroutineScope()
    // Page 0 is 表情, page 1 收藏, then one page a package.
    val categories = listOf(
        EmojiCategory(TabIcon.ResourceIcon(com.talbezo.zhiliao.R.drawable.ic_emoji), EmojiConfig.EMOJIS.map { EmojiEntry.EmojiItem(it) }),
        EmojiCategory(TabIcon.ResourceIcon(com.talbezo.zhiliao.R.drawable.ic_favorites), stickerPaths.map { EmojiEntry.ImageUrlItem(it) }),
    ) + packages
    val pagerState = rememberPagerState { categories.size }
    val selectedIndex = remember { mutableIntStateOf(0) }
    val stickerTab = selectedIndex.intValue != 0
    val select = { index: Int -> selectedIndex.intValue = index; scope.launch { pagerState.animateScrollToPage(index) }; Unit }
    var dragged by rememberSaveable { mutableStateOf(0f) }
    Column(Modifier.fillMaxSize()) {
        Box(
            Modifier.fillMaxWidth().height(16.dp).clickable(onClick = onToggleHeight).draggable(
                rememberDraggableState { dragged += it }, Orientation.Vertical,
                onDragStarted = { dragged = 0f }, onDragStopped = { if (dragged != 0f) onExpandChange(dragged < 0) },
            ),
            contentAlignment = Alignment.Center,
        ) { Box(Modifier.width(32.dp).height(4.dp).background(colors.textHint, RoundedCornerShape(2.dp))) }
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("表情", color = if (stickerTab) colors.textSecondary else colors.textPrimary, modifier = Modifier.clickable { select(0) })
            Text("收藏", color = if (selectedIndex.intValue == 1) colors.textPrimary else colors.textSecondary, modifier = Modifier.clickable { select(1) })
            for (index in 2 until categories.size) EmojiItemsBuilder(categories, scope, pagerState, selectedIndex).emojiItem(index)
            Spacer(Modifier.weight(1f))
            if (stickerTab) Text("管理", color = colors.textSecondary, modifier = Modifier.clickable(onClick = onManage))
            else Text("删除", color = colors.textSecondary, modifier = Modifier.clickable(onClick = onBackspace))
        }
        HorizontalPager(pagerState, Modifier.fillMaxWidth().weight(1f), userScrollEnabled = false) { page ->
        if (page >= 2) {
            LazyVerticalGrid(GridCells.Fixed(4), Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp)) {
                with(EmojiGridBuilder(categories[page].items, 4, onEmojiSelected, onImageSelected, onImageSelected, {})) { buildGrid() }
            }
        } else if (page == 1) {
            LazyVerticalGrid(GridCells.Fixed(4), Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp)) {
                items(stickerPaths) { path ->
                    NetworkImage(
                        File(path), File(path).name,
                        Modifier.padding(6.dp).aspectRatio(1f).background(Color(0xFFEDEDED), RoundedCornerShape(6.dp)).clickable { onImageSelected(path) },
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        } else {
            LazyVerticalGrid(GridCells.Fixed(8), Modifier.fillMaxSize()) {
                items(EmojiConfig.EMOJIS) { emoji ->
                    Text(emoji, fontSize = 24.sp, modifier = Modifier.clickable { onEmojiSelected(emoji) }.padding(6.dp))
                }
            }
        }
        }
    }
}

/** A package's tab: its icon, underlined while selected. */
@Composable
internal fun emojiItem(icon: TabIcon, selected: Boolean, onClick: () -> Unit) {
    val colors = LocalExtendedColors.current
    val modifier = Modifier.size(28.dp).background(if (selected) colors.textHint else Color.Transparent, RoundedCornerShape(4.dp)).clickable(onClick = onClick)
    when (icon) {
        is TabIcon.ResourceIcon -> androidx.compose.foundation.Image(painterResource(icon.resId), null, modifier)
        is TabIcon.UrlIcon -> NetworkImage(icon.url, "表情包", modifier)
        else -> Unit
    }
}

/** One cell of an emoji page: an emoji inserts its text, a sticker (a local file) is sent, "+" adds. */
@Composable
internal fun emojiEntry(entry: EmojiEntry, onEmojiClick: (String) -> Unit, onImageClick: (String) -> Unit, onAddClick: () -> Unit, modifier: Modifier) {
    when (entry) {
        is EmojiEntry.EmojiItem -> Text(entry.value, fontSize = 24.sp, modifier = modifier.clickable { onEmojiClick(entry.value) })
        is EmojiEntry.ImageUrlItem -> NetworkImage(
            File(entry.url), File(entry.url).name,
            modifier.padding(6.dp).background(Color(0xFFEDEDED), RoundedCornerShape(6.dp)).clickable { onImageClick(entry.url) },
            contentScale = ContentScale.Crop,
        )
        EmojiEntry.AddItem, EmojiEntry.DownloadItem -> Text("+", fontSize = 24.sp, modifier = modifier.clickable(onClick = onAddClick))
    }
}
