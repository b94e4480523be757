/*
 * Draws a slider captcha in which a block image lies over a cover image and moves sideways as the
 * user drags a 40dp thumb along a track below it. The widths of the cover, block and track come
 * from layout callbacks into remembered state. The thumb's share of its travel then sets both the
 * block's on-screen offset and the track's fill bar. When a drag ends, that share is scaled into
 * cover-bitmap pixels, using sizes read from the base64 image data, and passed to onProgress. The
 * caller's CaptchaState picks the colours, banners and thumb icon, and decides whether dragging is
 * enabled; a return to IDLE moves the thumb back to the start.
 */
package captcha

import com.talbezo.zhiliao.R

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import kotlin.math.roundToInt

/**
 * onProgress gets a horizontal position in the cover bitmap's own pixels, not in screen pixels.
 * elapsedSeconds and beatPercent are used only in the SUCCESS banner text.
 */
@Composable
fun BlockPuzzleView(
    coverUrl: String,
    blockUrl: String,
    state: CaptchaState = CaptchaState.IDLE,
    elapsedSeconds: Float = 0f,
    beatPercent: Int = 0,
    onProgress: (Float) -> Unit = {},
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val bgWidthPx = with(density) { (screenWidthDp.dp).toPx() }
    // These widths are filled in by onGloballyPositioned after layout and are 0 until then. So the
    // first frame has no block overlay, and its thumb travel falls back to the 1px floor.
    var coverWidthPx by remember { mutableFloatStateOf(0f) }
    var blockWidthPx by remember { mutableFloatStateOf(0f) }
    var trackWidthPx by remember { mutableFloatStateOf(0f) }
    // Held in screen pixels, and kept within 0 to (track width minus 40dp) by the onDrag clamp.
    var thumbOffsetX by remember { mutableFloatStateOf(0f) }
    var isDragging by remember { mutableStateOf(false) }
    // Keyed on the URL string, so the bitmap headers are decoded again only when a new image
    // string arrives. The decoding runs on the composition thread.
    val coverBitmapSize = remember(coverUrl) { decodeImageSize(coverUrl) }
    val blockBitmapSize = remember(blockUrl) { decodeImageSize(blockUrl) }

    // Keyed on state, so this runs on every state change, including the first composition. Only a
    // change to IDLE clears the thumb and the dragging flag, ready for a new attempt.
    LaunchedEffect(state) {
        if (state == CaptchaState.IDLE) {
            thumbOffsetX = 0f
            isDragging = false
        }
    }
    // Distance the 40dp thumb can travel along the track
    val thumbMax = (trackWidthPx - 40f * density.density).coerceAtLeast(1f)
    // Example: a 1000px track at density 2.5 loses 100px to the 40dp thumb, giving 900px of
    // travel. A thumb at 450px gives progress 0.5.
    val progress = if (thumbMax > 0f) (thumbOffsetX / thumbMax).coerceIn(0f, 1f) else 0f
    // The block can slide until its right edge meets the cover's right edge. With a 930px cover
    // and a 150px block it can move 780px, so progress 0.5 puts it at 390px.
    val maxBlockOffset = (coverWidthPx - blockWidthPx).coerceAtLeast(1f)
    val blockOffsetPx = maxBlockOffset * progress
    // Used only for the fill bar's border, so the bar shows the result colour once SUCCESS or FAIL
    // arrives.
    val statusColor = when (state) {
        CaptchaState.SUCCESS -> Color(0xFF28F30E)
        CaptchaState.FAIL -> Color(0xFFF32121)
        else -> Color(0xFF447AB2)
    }

    Column(modifier = modifier.fillMaxWidth()) {
        // The cover, block and result banners are stacked in this Box. Its measured width is the
        // cover's displayed width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    coverWidthPx = coordinates.size.width.toFloat()
                }
        ) {
            // An empty cover string gets a fixed 200dp grey placeholder instead of an image.
            if (coverUrl.isNotEmpty()) {
                AsyncImage(
                    model = coverUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            } else {
                Box(Modifier.fillMaxWidth().height(200.dp).background(Color(0xFFe0e0e0)))
            }

            // The overlay needs both the measured cover width and a decoded cover bitmap width.
            // The second check also keeps coverScale from dividing by zero.
            if (blockUrl.isNotEmpty() && coverWidthPx > 0 && coverBitmapSize.first > 0f) {
                // The block is scaled by the same factor as the cover so it lines up with its
                // hole. Example: a 310px-wide cover bitmap shown at 930px gives a scale of 3, so a
                // 50×50 block bitmap is drawn at 150×150px.
                val coverScale = coverWidthPx / coverBitmapSize.first
                val displayedBlockW = blockBitmapSize.first * coverScale
                val displayedBlockH = blockBitmapSize.second * coverScale
                // The size is fixed before the offset is applied, so blockWidthPx measures the
                // scaled block and not its moved position.
                AsyncImage(
                    model = blockUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(with(density) { displayedBlockW.toDp() }, with(density) { displayedBlockH.toDp() })
                        .onGloballyPositioned { coordinates ->
                            blockWidthPx = coordinates.size.width.toFloat()
                        }
                        .offset { IntOffset(blockOffsetPx.roundToInt(), 0) },
                    contentScale = ContentScale.FillBounds
                )
            }

            // The success banner sits on the bottom 28dp of the cover.
            if (state == CaptchaState.SUCCESS) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .background(Color(0xFFF3FEF1))
                        .height(28.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Elapsed time is shown to one decimal place, for example 2.36 becomes "2.4".
                    // With no locale passed, the decimal separator follows the device's default
                    // locale.
                    Text(
                        modifier = Modifier.padding(start = 12.dp),
                        text = "拼图成功: 耗时${
                            String.format("%.1f", elapsedSeconds)
                        }秒,打败了${beatPercent}%的用户!",
                        color = Color(0xFFF75151),
                        fontSize = 13.sp
                    )
                }
            }
            // The failure banner takes the same spot as the success banner and is translucent.
            if (state == CaptchaState.FAIL) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .background(Color(0xCCF2ECE1))
                        .height(28.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(       modifier = Modifier.padding(start = 12.dp),
                        text = "拼图失败: 请重新拖曳滑块到正确的位置!",
                        color = Color(0xFFF75151),
                        fontSize = 13.sp
                    )
                }
            }
        }

        // This gap separates the cover image from the slider track.
        Spacer(Modifier.height(12.dp))

        // ── Track with fill bar and thumb ──
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .onGloballyPositioned { coordinates ->
                    trackWidthPx = coordinates.size.width.toFloat()
                }
        ) {
            // This is the empty track, 2dp shorter than its 40dp parent and centred in it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFF8F9FB))
                    .border(0.5.dp, Color(0xFFE5E5E5))
                    .height(38.dp)
                    .align(Alignment.Center)
            )
            // The fill bar grows from the left edge with width equal to progress times the track
            // width. Its border colour reflects the current state.
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .background(Color(0xFFF3FEF1))
                    .border(0.5.dp, statusColor)
                    .height(38.dp)
                    .align(Alignment.CenterStart)
            )

            // ── Hint text ──
            if (!isDragging && state == CaptchaState.IDLE) {
                // The hint shows only at rest in IDLE, so it disappears as soon as a drag starts.
                Text(text = "向右拖动滑块填充拼图", color = Color(0xFF999999), fontSize = 15.sp,
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            // The result icons take priority over the dragging and idle icons. While a result is
            // shown, the thumb keeps whatever offset it had when the drag ended.
            val icon = when (state) {
                CaptchaState.SUCCESS -> R.drawable.slider_success
                CaptchaState.FAIL -> R.drawable.slider_fail
                else -> if (isDragging) R.drawable.slider_dragging else R.drawable.slider_idle
            }
            // The thumb moves only horizontally, by thumbOffsetX rounded to whole pixels.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .offset { IntOffset(thumbOffsetX.roundToInt(), 0) }
                    .pointerInput(state, coverBitmapSize, blockBitmapSize) {
                        // Once a result is shown, no drag detector is installed, so the thumb is
                        // locked until the state returns to IDLE. Keying pointerInput on state
                        // restarts this check; keying it on the image sizes lets the drag end
                        // read the sizes of the puzzle now shown.
                        if (state != CaptchaState.IDLE) return@pointerInput
                        // On drag end, progress is worked out again from the current values and
                        // scaled into bitmap pixels. Example: a 310px cover bitmap and a 50px
                        // block bitmap at progress 0.5 give (310−50)×0.5 = 130. During a drag,
                        // each move is clamped to the thumb's travel, with a floor of 0 rather
                        // than the 1 used for progress.
                        detectDragGestures(
                            onDragStart = {
                                isDragging = true
                            },
                            onDragEnd = {
                                isDragging = false
                                val maxX = (trackWidthPx - (40f * density.density)).coerceAtLeast(1f)
                                val fr = (thumbOffsetX / maxX).coerceIn(0f, 1f)
                                val coverW = coverBitmapSize.first
                                val blockW = blockBitmapSize.first
                                val pos = (coverW - blockW) * fr
                                Log.d("Captcha", "thumbOffsetX=$thumbOffsetX, thumbMax=$maxX, progress=$fr, coverBmpW=$coverW, blockBmpW=$blockW, position=$pos")
                                onProgress(pos)
                            },
                            onDrag = { change, dragAmount ->
                                change.consume()
                                val maxDist = (trackWidthPx - (40f * density.density)).coerceAtLeast(0f)
                                thumbOffsetX = (thumbOffsetX + dragAmount.x).coerceIn(0f, maxDist)
                            }
                        )
                    }
            )
        }
    }
}

/**
 * The PNG data-URL prefix is removed if present; any other string is treated as raw base64. Width
 * and height come back as floats. An empty payload, or a Base64 decoding exception, gives (0, 0).
 */
fun decodeImageSize(data: String): Pair<Float, Float> {
    val b64 = data.removePrefix("data:image/png;base64,")
    if (b64.isEmpty()) return Pair(0f, 0f)
    return try {
        val bytes = android.util.Base64.decode(b64, android.util.Base64.DEFAULT)
        val options = android.graphics.BitmapFactory.Options().apply {
            // Only the image header is read for its dimensions. No pixel memory is allocated, and
            // decodeByteArray's return value is ignored.
            inJustDecodeBounds = true
        }
        android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        // If BitmapFactory cannot read the header, the platform leaves the dimensions at -1. The
        // caller's "> 0f" check then treats the image as missing.
        options.outWidth.toFloat() to options.outHeight.toFloat()
    } catch (e: Exception) {
        Pair(0f, 0f)
    }
}
