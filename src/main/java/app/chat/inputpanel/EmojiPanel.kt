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
 * Emoji and sticker panel under a text input: the emoji tab inserts text, the sticker tab sends a
 * sticker file as an image. A tap on the handle toggles the panel height; dragging it up expands the
 * panel and dragging it down collapses it.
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
) {
    val colors = LocalExtendedColors.current
    var stickerTab by rememberSaveable { mutableStateOf(false) }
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
            Text("表情", color = if (stickerTab) colors.textSecondary else colors.textPrimary, modifier = Modifier.clickable { stickerTab = false })
            Text("收藏", color = if (stickerTab) colors.textPrimary else colors.textSecondary, modifier = Modifier.clickable { stickerTab = true })
            Spacer(Modifier.weight(1f))
            if (stickerTab) Text("管理", color = colors.textSecondary, modifier = Modifier.clickable(onClick = onManage))
            else Text("删除", color = colors.textSecondary, modifier = Modifier.clickable(onClick = onBackspace))
        }
        if (stickerTab) {
            LazyVerticalGrid(GridCells.Fixed(4), Modifier.fillMaxWidth().weight(1f), contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp)) {
                items(stickerPaths) { path ->
                    NetworkImage(
                        File(path), File(path).name,
                        Modifier.padding(6.dp).aspectRatio(1f).background(Color(0xFFEDEDED), RoundedCornerShape(6.dp)).clickable { onImageSelected(path) },
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        } else {
            LazyVerticalGrid(GridCells.Fixed(8), Modifier.fillMaxWidth().weight(1f)) {
                items(EmojiConfig.EMOJIS) { emoji ->
                    Text(emoji, fontSize = 24.sp, modifier = Modifier.clickable { onEmojiSelected(emoji) }.padding(6.dp))
                }
            }
        }
    }
}
