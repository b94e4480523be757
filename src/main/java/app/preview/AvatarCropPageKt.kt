/*
 * Shows a full-screen avatar cropper. An image is decoded off the main thread and drawn centred
 * under a fixed 280 dp square frame, where pinch and drag gestures scale and move it while
 * everything outside the frame is dimmed. Zoom and pan live in Compose state that is shared by the
 * gesture handler, the image's graphics layer and the crop routine, so the area inside the frame
 * is the area that gets cut. Tapping the right-hand label runs cropAvatarFile on the IO
 * dispatcher, then passes the saved path to the caller and pops the page.
 */
package app.preview

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import app.chat.store.ImageEditorFileStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util4.noRippleClickable
import app.route.useNavState as rememberNavigator
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Decodes the source again, inverts the on-screen transform (scale by zoom about the bitmap
 * centre, then translate by pan) to find the frame's rectangle in bitmap pixels, crops that
 * rectangle and saves it. Returns the saved path, or null when decoding or saving fails. width and
 * height must be the size of the bitmap the user was shown, because the mapping centres on them.
 */
private fun cropAvatarFile(
    context: Context,
    sourcePath: String,
    zoom: Float,
    panX: Float,
    panY: Float,
    cropSizePx: Float,
    width: Int,
    height: Int
): String? {
    val fileStore = ImageEditorFileStore
    // Uses the same 4096 decode limit as the page, so the pixel coordinates match the bitmap the
    // user saw.
    val sourceBitmap = fileStore.decodeSampledBitmap(context, sourcePath, 4096) ?: return null
    val half = cropSizePx / 2f
    val centerX = width / 2f
    val centerY = height / 2f

    // Map the on-screen crop frame back into source bitmap pixels.
    val left = (-half - panX) / zoom + centerX
    // Example: width 1000, height 800, cropSizePx 700, zoom 0.875 and zero pan give left
    // -400/0.875... more exactly (-350)/0.875 + 500 = 100, right 900, top 0 and bottom 800, which
    // is an 800 by 800 square.
    val right = (half - panX) / zoom + centerX
    val top = (-half - panY) / zoom + centerY
    val bottom = (half - panY) / zoom + centerY

    // The left and top edges are clamped to the last valid pixel, while the right and bottom edges
    // may reach the full width or height. Together with coerceAtLeast, this keeps the crop
    // rectangle inside the bitmap and at least one pixel wide and tall, even after rounding.
    val cropX = left.roundToInt().coerceIn(0, sourceBitmap.width - 1)
    val cropY = top.roundToInt().coerceIn(0, sourceBitmap.height - 1)
    val cropRight = right.roundToInt().coerceIn(0, sourceBitmap.width).coerceAtLeast(cropX + 1)
    val cropBottom = bottom.roundToInt().coerceIn(0, sourceBitmap.height).coerceAtLeast(cropY + 1)
    val cropped = fileStore.crop(sourceBitmap, cropX, cropY, cropRight, cropBottom)

    // A failed save becomes null, so the page stays open and no path is reported.
    val targetPath = fileStore.saveBitmap(context, cropped, sourcePath, "avatar_crop").getOrNull()
    // Recycling is skipped when crop handed back the source object itself.
    if (cropped != sourceBitmap && !sourceBitmap.isRecycled) {
        sourceBitmap.recycle()
    }
    return targetPath
}

/**
 * Holds all crop state for one source path. sourcePath is the file to crop, title is shown in the
 * top bar, and onCropped receives the new file path just before the page pops itself.
 */
@Composable
fun AvatarCropPage(
    sourcePath: String,
    title: String,
    onCropped: (String) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val navigator = rememberNavigator()
    val scope = rememberCoroutineScope()

    // Set while a crop is running. It blocks the back action and repeat taps on the done label.
    var isLoading by remember { mutableStateOf(false) }
    val cropSize = 280.dp
    // The frame size in pixels. Both the overlay drawing and the pixel mapping in cropAvatarFile
    // use it.
    val cropSizePx = with(density) { cropSize.toPx() }
    var cropBitmap by remember { mutableStateOf<ImageBitmap?>(null) }
    // Pixel size of the decoded bitmap. It stays 0 until a decode succeeds, which keeps the fit
    // step below from running.
    var width by remember { mutableStateOf(0) }
    var height by remember { mutableStateOf(0) }
    var zoom by remember { mutableFloatStateOf(1f) }
    var minZoom by remember { mutableFloatStateOf(1f) }
    var maxZoom by remember { mutableFloatStateOf(1f) }
    var panX by remember { mutableFloatStateOf(0f) }
    var panY by remember { mutableFloatStateOf(0f) }
    // Records whether the fit-to-frame zoom has been applied for the current image. Clearing it
    // makes the next composition fit again.
    var isActive by remember { mutableStateOf(false) }

    // When sourcePath changes, the transform is reset before decoding starts. If the decode
    // returns null, the earlier bitmap and size remain in place.
    LaunchedEffect(sourcePath) {
        isActive = false
        zoom = 1f
        minZoom = 1f
        maxZoom = 1f
        panX = 0f
        panY = 0f
        val loaded = withContext(Dispatchers.IO) {
            ImageEditorFileStore.decodeSampledBitmap(context, sourcePath, 4096)
        }
        if (loaded != null) {
            cropBitmap = loaded.asImageBitmap()
            width = loaded.width
            height = loaded.height
        }
    }

    // BaseFullScreen(null) of unnamed/BaseScreen.kt (not in the build) shows its content as is.
    Box(Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .height(44.dp)
                    .fillMaxWidth()
                    .background(Color.Transparent),
                contentAlignment = Alignment.CenterStart
            ) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .noRippleClickable {
                            // Back navigation is ignored while a crop is in progress, so the
                            // running job can finish and report its path.
                            if (!isLoading) {
                                navigator.popLast()
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_back),
                        contentDescription = null,
                        modifier = Modifier.padding(12.dp)
                    )
                }

                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )

                // The label switches while isLoading, showing the user that the tap was accepted.
                val statusText = if (isLoading) "处理中" else "完成"
                Text(
                    text = statusText,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .noRippleClickable {
                            // Setting isLoading before launching prevents a second tap from
                            // starting a parallel crop.
                            if (!isLoading) {
                                isLoading = true
                                scope.launch {
                                    val result = withContext(Dispatchers.IO) {
                                        cropAvatarFile(
                                            context,
                                            sourcePath,
                                            zoom,
                                            panX,
                                            panY,
                                            cropSizePx,
                                            width,
                                            height
                                        )
                                    }
                                    // Loading is cleared even when the result is null, so the user
                                    // can try again. Only a successful crop reports the path and
                                    // closes the page.
                                    isLoading = false
                                    if (result != null) {
                                        onCropped(result)
                                        navigator.popLast()
                                    }
                                }
                            }
                        },
                    color = Color.White,
                    fontSize = 15.sp
                )
            }

            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The image and the frame are both centred in this area, so its centre acts as the
                // shared origin for pan offsets.
                val boxWidthPx = with(density) { maxWidth.toPx() }
                val boxHeightPx = with(density) { maxHeight.toPx() }
                val alignX = boxWidthPx / 2f
                val alignY = boxHeightPx / 2f
                val halfCrop = cropSizePx / 2f

                // First layout with a loaded image: fit it so it just covers the crop frame.
                if (cropBitmap != null && width > 0 && height > 0 && !isActive) {
                    isActive = true
                    // fitZoom is the smallest scale at which the image covers the frame. For
                    // example, 1000 by 800 pixels with a 700 px frame gives max(0.7, 0.875) =
                    // 0.875. This value becomes the lower zoom limit, and five times it becomes
                    // the upper limit.
                    val fitZoom = max(cropSizePx / width, cropSizePx / height)
                    zoom = fitZoom
                    minZoom = fitZoom
                    maxZoom = (fitZoom * 5f).coerceAtLeast(fitZoom)
                    panX = 0f
                    panY = 0f
                }

                // Clamps the pan so the scaled image keeps covering the crop frame.
                fun computeOffsetBounds(): Pair<Float, Float> {
                    // Example: width 1000, height 800, zoom 0.875 and halfCrop 350 give halfW
                    // 437.5, so panX is limited to the range -87.5 to 87.5. halfH is exactly 350,
                    // so panY is held at 0. Because minZoom keeps halfW and halfH at or above
                    // halfCrop, each range's lower end never exceeds its upper end.
                    val scaledWidth = width * zoom
                    val scaledHeight = height * zoom
                    val halfW = scaledWidth / 2f
                    val halfH = scaledHeight / 2f
                    return Pair(
                        panX.coerceIn(halfCrop - halfW, halfW - halfCrop),
                        panY.coerceIn(halfCrop - halfH, halfH - halfCrop)
                    )
                }

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(cropBitmap, width, height) {
                            // The keys restart the detector when a new bitmap or size arrives.
                            // Each event applies zoom before clamping the pan, so the bounds
                            // always reflect the new scale.
                            detectTransformGestures { _, pan, gestureZoom, _ ->
                                zoom = (zoom * gestureZoom).coerceIn(minZoom, maxZoom)
                                panX += pan.x
                                panY += pan.y
                                val bounds = computeOffsetBounds()
                                panX = bounds.first
                                panY = bounds.second
                            }
                        }
                ) {
                    val bitmap = cropBitmap
                    if (bitmap != null) {
                        // Dividing by density sizes the image at one screen pixel per bitmap
                        // pixel. graphicsLayer then scales it about its centre and translates it
                        // by pan, which is the exact transform that cropAvatarFile inverts.
                        Image(
                            bitmap = bitmap,
                            contentDescription = "avatar crop",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size((width / density.density).dp, (height / density.density).dp)
                                .graphicsLayer(
                                    scaleX = zoom,
                                    scaleY = zoom,
                                    translationX = panX,
                                    translationY = panY
                                )
                        )
                    }

                    // Dim everything outside the crop frame.
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        // Four half-transparent rectangles dim the area outside the frame:
                        // full-width bands above and below it, and bands of frame height to its
                        // left and right.
                        val cropLeft = alignX - halfCrop
                        val cropTop = alignY - halfCrop
                        val cropRight = alignX + halfCrop
                        val cropBottom = alignY + halfCrop
                        val overlay = Color.Black.copy(alpha = 0.5f)
                        drawRect(overlay, Offset(0f, 0f), Size(size.width, cropTop))
                        drawRect(overlay, Offset(0f, cropBottom), Size(size.width, size.height - cropBottom))
                        drawRect(overlay, Offset(0f, cropTop), Size(cropLeft, cropSizePx))
                        drawRect(overlay, Offset(cropRight, cropTop), Size(size.width - cropRight, cropSizePx))
                    }

                    // Draws the white outline on the same centred 280 dp square that the overlay
                    // leaves clear.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(cropSize)
                            .border(2.dp, Color.White)
                    )
                }
            }
        }
    }
}
