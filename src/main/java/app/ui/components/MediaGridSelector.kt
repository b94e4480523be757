@file:JvmName("MediaGridSelectorKt")

package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.picture.PictureSelectorHelper
import coil3.compose.AsyncImage
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.talbezo.zhiliao.R
import java.io.File
import ui.theme.LocalExtendedColors

/**
 * Grid of picked media, columns wide, with an add tile after them until maxCount is reached. The
 * add tile opens the picker for the remaining count and appends what comes back; each tile's
 * remove mark drops it. Callers also name the list items and the change onItemsChange.
 */
@Composable
fun MediaGridSelector(
    selectedMedia: List<LocalMedia> = emptyList(),
    onMediaChange: (List<LocalMedia>) -> Unit = {},
    maxCount: Int = 9,
    modifier: Modifier = Modifier,
    columns: Int = 3,
    iconRes: Int? = null,
    items: List<LocalMedia> = selectedMedia,
    onItemsChange: (List<LocalMedia>) -> Unit = onMediaChange
) {
    val context = LocalContext.current
    val itemCount = if (items.size < maxCount) items.size + 1 else items.size
    val rowCount = (itemCount + columns - 1) / columns
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        for (row in 0 until rowCount) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (column in 0 until columns) {
                    val index = row * columns + column
                    if (index < itemCount) {
                        Box(Modifier.weight(1f)) {
                            if (index < items.size) {
                                MediaItem(items[index]) { onItemsChange(items.toMutableList().apply { removeAt(index) }) }
                            } else {
                                AddMediaButton(
                                    {
                                        PictureSelectorHelper.selectMedia(
                                            context, maxCount - items.size, SelectMimeType.ofAll(),
                                            { result -> onItemsChange(items.toMutableList().apply { addAll(result) }) }, {}
                                        )
                                    },
                                    (maxCount - items.size).toString(), iconRes
                                )
                            }
                        }
                    } else {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/** The add tile: the caller's icon filling it, or the add mark over the remaining-count text. */
@Composable
fun AddMediaButton(onClick: () -> Unit, remainingText: String, iconRes: Int? = null) {
    val colors = LocalExtendedColors.current
    Box(
        Modifier.aspectRatio(1f).clip(RoundedCornerShape(8.dp)).background(colors.palette.tileBackground).clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        if (iconRes != null) {
            Image(painterResource(iconRes), "Add", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                Image(painterResource(R.drawable.ic_add_media), "Add", Modifier.size(32.dp))
                Spacer(Modifier.height(4.dp))
                Text(remainingText, color = colors.secondaryText, fontSize = 12.sp)
            }
        }
    }
}

/** One picked item: its picture, the remove mark at the top end and, for a video, its duration. */
@Composable
fun MediaItem(media: LocalMedia, onRemove: () -> Unit) {
    Box(Modifier.aspectRatio(1f).clip(RoundedCornerShape(8.dp)), contentAlignment = Alignment.TopStart) {
        AsyncImage(resolvePath(media), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        Image(painterResource(R.drawable.ic_remove_media), "", Modifier.align(Alignment.TopEnd).width(20.dp).clickable { onRemove() })
        if (media.mimeType?.startsWith("video") == true) {
            Box(Modifier.align(Alignment.BottomEnd).fillMaxWidth().background(Color.Black.copy(alpha = 0.5f)).padding(4.dp)) {
                Text(formatDuration(media.duration), Modifier.align(Alignment.CenterEnd), color = Color.White, fontSize = 10.sp)
            }
        }
    }
}

fun formatDuration(durationMs: Long): String {
    val seconds = durationMs / 1000
    return String.format("%02d:%02d", seconds / 60, seconds % 60)
}

/** The first of the compressed, cropped, real and given paths that is a usable path, else "". */
fun resolvePath(localMedia: LocalMedia): String =
    listOf(localMedia.compressPath, localMedia.cutPath, localMedia.realPath, localMedia.path)
        .map { it?.trim().orEmpty() }
        .firstOrNull { it.isNotBlank() && isValidPath(it) }.orEmpty()

/** A content uri, or a file that is there. */
private fun isValidPath(path: String): Boolean = path.startsWith("content://") || File(path).exists()
