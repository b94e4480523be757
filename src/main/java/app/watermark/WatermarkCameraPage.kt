/*
 * Runs a camera screen that previews, photographs and records with a watermark the user can drag
 * over the preview, and burns that watermark into the saved photo or video. Settings come from
 * WatermarkPrefs and are re-read only when a counter state is bumped; a finished drag or a
 * template choice bumps it, and the counter is also handed to the location callback. CameraX use
 * cases are rebound whenever the provider, the camera permission, the lens or the flash mode
 * changes, and the capture use cases are kept in states that the shutter action is given. Photos
 * are stamped by drawing the rendered watermark bitmap onto the decoded JPEG; videos go through
 * Media3's transformer with an overlay whose clock starts at the recording start.
 */
package app.watermark

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.util.Size
import androidx.activity.ComponentActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.MediaItem
import androidx.media3.effect.OverlayEffect
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.Transformer
import app.chat.store.WatermarkPrefs
import app.chat.store.WatermarkSettings
import app.chat.store.WatermarkStyle
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.findActivity
import app.util4.PermissionKit
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ui.theme.LightPrimary
import ui.theme.LocalExtendedColors

/**
 * The text lines under the watermark's time row, in the order of the settings page: time (date and
 * weekday), location, coordinates, altitude, weather, custom content. Each shows when its switch is
 * on and its text is not blank; the custom content shows whenever it is not blank.
 */
fun buildWatermarkLines(
    settings: WatermarkSettings,
    timeText: String,
    locationText: String,
    coordinatesText: String,
    altitudeText: String,
    weatherText: String
): List<String> = buildList {
    // Example: with only showTime and showWeather on and both texts filled, the list is [timeText,
    // weatherText], plus customContent when it is not blank; with all switches off and no custom
    // text, it is empty.
    if (settings.showTime && timeText.isNotBlank()) add(timeText)
    if (settings.showLocation && locationText.isNotBlank()) add(locationText)
    if (settings.showCoordinates && coordinatesText.isNotBlank()) add(coordinatesText)
    if (settings.showAltitude && altitudeText.isNotBlank()) add(altitudeText)
    if (settings.showWeather && weatherText.isNotBlank()) add(weatherText)
    if (settings.customContent.isNotBlank()) add(settings.customContent)
}

/** The weekday of [timeMs] in Chinese, e.g. "星期三". */
fun formatWeekday(timeMs: Long): String = SimpleDateFormat("EEEE", Locale.CHINA).format(Date(timeMs))

/** Photo or video: what one tap of the shutter does. */
enum class CaptureMode { Photo, Video }

/** The lens in use, with the selector CameraX binds it by. */
enum class LensFacingState(val selector: CameraSelector) {
    Back(CameraSelector.DEFAULT_BACK_CAMERA),
    Front(CameraSelector.DEFAULT_FRONT_CAMERA);

    /**
     * Switches between the two lenses; the bind effect keyed on lensFacing then rebinds to the
     * other camera.
     */
    fun toggle(): LensFacingState = if (this == Back) Front else Back
}

/** The resolution photos and videos are taken at; the watermark's size is worked out for it. */
val WATERMARK_CAPTURE_SIZE = Size(1080, 1920)

/**
 * These helpers only read or write the state passed in; the page holds the states, so a write
 * recomposes whatever reads them.
 */
fun isTorchEnabled(state: MutableState<Boolean>): Boolean = state.value

fun setTorchEnabled(state: MutableState<Boolean>, enabled: Boolean) {
    state.value = enabled
}

fun isRecording(state: MutableState<Boolean>): Boolean = state.value

fun setRecording(state: MutableState<Boolean>, recording: Boolean) {
    state.value = recording
}

fun setRecordStartTime(state: MutableState<Long>, timeMs: Long) {
    state.value = timeMs
}

/** Milliseconds since the start time was set. */
fun getElapsedRecordTime(state: MutableState<Long>): Long = System.currentTimeMillis() - state.value

fun setRecordingAudio(state: MutableState<Boolean>, granted: Boolean) {
    state.value = granted
}

fun setStateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Checks and requests the camera permission alone through PermissionKit and passes the outcome to
 * onResult; the next function does the same for RECORD_AUDIO.
 */
fun requestCameraPermission(context: Context, onResult: (Boolean) -> Unit) =
    PermissionKit.request(PermissionKit.check(context, arrayOf(Manifest.permission.CAMERA)), onResult)

fun requestMicrophonePermission(context: Context, onResult: (Boolean) -> Unit) =
    PermissionKit.request(PermissionKit.check(context, arrayOf(Manifest.permission.RECORD_AUDIO)), onResult)

/** Share of the frame's width the watermark takes: 32% for Simple, 52% for Time (as in WatermarkOverlay). */
fun watermarkWidthRatio(settings: WatermarkSettings): Float = if (settings.template == WatermarkStyle.Simple) 0.32f else 0.52f

/**
 * Body text size in px of the watermark on a frame [frameWidthPx] wide: the renderer lays out 12-unit
 * text on a 150-unit width, and the watermark is [watermarkWidthRatio] of the frame.
 */
fun resolveWatermarkTextSize(settings: WatermarkSettings, frameWidthPx: Int): Float =
    frameWidthPx * watermarkWidthRatio(settings) * 12f / 150f

/**
 * The accent colour of the watermark: the chosen one, or the theme's primary colour (the first
 * option of the settings page's colour sheet, the same in both schemes) when none is chosen.
 */
fun resolveWatermarkColor(settings: WatermarkSettings): Int =
    if (settings.colorArgb == Int.MIN_VALUE) LightPrimary.toArgb() else settings.colorArgb

/** A new file in the app's Movies folder, "WM_<time><suffix>.mp4". */
fun createVideoOutputFile(context: Context, suffix: String): File {
    // getExternalFilesDir returns null when shared storage is unavailable, in which case internal
    // filesDir is used; the app's own folders need no storage permission.
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir
    // Creates the folder if it is absent, before the File is returned.
    dir.mkdirs()
    // The timestamp has millisecond precision, so two calls in the same second still get different
    // names unless they also fall in the same millisecond with the same suffix.
    return File(dir, "WM_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + suffix + ".mp4")
}

/** [bitmap] turned upright by the orientation tag of the JPEG at [path]. */
private fun orientedBitmap(path: String, bitmap: Bitmap): Bitmap {
    val matrix = Matrix()
    // A missing tag reads as ORIENTATION_NORMAL, which, like any other unmatched value, returns
    // the bitmap as it is.
    when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
        // Transpose and transverse combine a quarter turn with a horizontal mirror, set as a
        // rotation followed by a post-scale.
        ExifInterface.ORIENTATION_TRANSPOSE -> { matrix.setRotate(90f); matrix.postScale(-1f, 1f) }
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
        ExifInterface.ORIENTATION_TRANSVERSE -> { matrix.setRotate(-90f); matrix.postScale(-1f, 1f) }
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
        else -> return bitmap
    }
    // With filter true the pixels are resampled smoothly; a 90 or 270 degree turn swaps width and
    // height, so 1920 by 1080 becomes 1080 by 1920.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/**
 * Takes a photo, draws the watermark on it where the user placed it (the stored position ratios
 * of the free space), and writes it as a JPEG to the app's Pictures folder; [onSaved] gets its path.
 */
suspend fun capturePhotoWithWatermark(
    context: Context,
    imageCapture: ImageCapture,
    settings: WatermarkSettings,
    fontSize: Float,
    uniqueNumber: String,
    onSaved: (String) -> Unit,
    onError: (String) -> Unit
) = withContext(Dispatchers.Main) {
    // Timestamped name in the cache folder; the raw capture is deleted only after the stamped copy
    // has been written.
    val raw = File(context.cacheDir, "watermark_raw_${System.currentTimeMillis()}.jpg")
    // Bridges CameraX's callback to the coroutine: a saved image resumes with true and any capture
    // error with false, both delivered on the main executor.
    val captured = suspendCancellableCoroutine { continuation ->
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(raw).build(), ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = continuation.resume(true)
                override fun onError(exception: ImageCaptureException) = continuation.resume(false)
            }
        )
    }
    // A failed capture is reported and the function stops before any decoding.
    if (!captured) {
        onError("拍照失败")
        return@withContext
    }
    val color = resolveWatermarkColor(settings)
    // Decoding, drawing and compressing run on IO; runCatching turns any exception there, a failed
    // decode included, into null and so into the save error.
    val saved = withContext(Dispatchers.IO) {
        runCatching {
            // copy(ARGB_8888, true) gives a mutable bitmap, which Canvas needs; a decoded or
            // matrix-transformed bitmap cannot be drawn on as it is.
            val photo = orientedBitmap(raw.absolutePath, raw.inputStream().use { BitmapFactory.decodeStream(it) }).copy(Bitmap.Config.ARGB_8888, true)
            // fontSize is the body text size; the renderer's text is 12 units of a 150-unit width.
            val stampWidth = (fontSize * 150f / 12f).roundToInt().coerceAtLeast(1)
            // E.g. fontSize 44.928, which resolveWatermarkTextSize gives for Time on 1080 px,
            // yields 561.6, rounded to a 562 px stamp that is 52% of 1080; the time drawn is read
            // here, after the picture was saved.
            val stamp = WatermarkBitmapRenderer.INSTANCE.renderWatermarkBitmap(settings, color, uniqueNumber, System.currentTimeMillis(), stampWidth)
            // Free space is what the stamp leaves in each direction, clamped at 0 so an oversized
            // stamp sits at the edge: a 562 px stamp on a 1080 px photo leaves 518, and
            // positionXRatio 0.5 puts its left edge at 259.
            val freeX = (photo.width - stamp.width).coerceAtLeast(0)
            val freeY = (photo.height - stamp.height).coerceAtLeast(0)
            Canvas(photo).drawBitmap(stamp, freeX * settings.positionXRatio, freeY * settings.positionYRatio, null)
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
            dir.mkdirs()
            // Saved under the app's own Pictures folder, or under filesDir when that is
            // unavailable, not in the shared gallery.
            val out = File(dir, "WM_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg")
            out.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            raw.delete()
            out.absolutePath
        }.getOrNull()
    }
    // Back on Main after the IO block, so both callbacks run on the main thread.
    if (saved != null) onSaved(saved) else onError("保存照片失败")
}

/**
 * Burns the watermark into the recorded video with Media3's transformer: a [WatermarkOverlay] whose
 * clock starts when the recording started ([durationMs] before now). True when the output was written.
 */
suspend fun transformVideoWithWatermark(
    context: Context,
    inputFile: File,
    outputFile: File,
    settings: WatermarkSettings,
    fontSize: Float,
    uniqueNumber: String,
    durationMs: Long
): Boolean = withContext(Dispatchers.Main) {
    // Runs on Main so the transformer is built and started on a thread with a looper, on which its
    // listener is called back.
    suspendCancellableCoroutine { continuation ->
        val overlay = WatermarkOverlay(settings, resolveWatermarkColor(settings), uniqueNumber, System.currentTimeMillis() - durationMs)
        // No audio processors and one video effect, the overlay, are applied to the input file.
        val item = EditedMediaItem.Builder(MediaItem.fromUri(Uri.fromFile(inputFile)))
            .setEffects(Effects(emptyList(), listOf(OverlayEffect(listOf(overlay)))))
            .build()
        // ExportResultListener is handed the continuation, so the suspension lasts until it
        // resumes it.
        Transformer.Builder(context).addListener(ExportResultListener(continuation)).build()
            .start(item, outputFile.absolutePath)
    }
}

/** The camera provider, once its future completes (on the main thread). */
suspend fun awaitCameraProvider(context: Context): ProcessCameraProvider = suspendCancellableCoroutine { continuation ->
    val future = ProcessCameraProvider.getInstance(context)
    // FutureResumeRunnable is queued on the main executor and runs once the provider's future
    // completes.
    future.addListener(FutureResumeRunnable(continuation, future), ContextCompat.getMainExecutor(context))
}

/** Small round-cornered text button of the camera's bars. */
@Composable
private fun CameraButton(text: String, selected: Boolean = false, onClick: () -> Unit) {
    // Selected buttons switch their text from white to the highlight colour; every button shares
    // the translucent dark pill.
    Text(
        text, color = if (selected) Color(0xFFFFD54F) else Color.White, fontSize = 14.sp,
        modifier = Modifier.background(Color(0x66000000), RoundedCornerShape(14.dp)).clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp)
    )
}

/** The "编辑" button beside each template of the template sheet. */
@Composable
fun EditOverlayButton(onClick: () -> Unit) {
    Text(
        "编辑", color = Color.White, fontSize = 13.sp,
        modifier = Modifier.background(Color(0xFF3F7CFF), RoundedCornerShape(12.dp)).clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 4.dp)
    )
}

/** Sample of the Simple template: the "打卡" badge in the colour beside the time. */
@Composable
fun SimpleTemplatePreview(colorArgb: Long) {
    // Drawn in the current watermark colour; the time is a fixed sample, not the clock.
    Row(Modifier.background(Color(0x99000000), RoundedCornerShape(8.dp)).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Color(Long) keeps only the low 32 bits, so an ARGB Int widened with toLong gives the
        // same colour, negative or not.
        Text("打卡", color = Color.White, fontSize = 12.sp, modifier = Modifier.background(Color(colorArgb), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp))
        Text(" 12:00", color = Color.White, fontSize = 13.sp)
    }
}

/** Sample of the Time template: the time in the colour over the date line. */
@Composable
fun TimeTemplatePreview(colorArgb: Long) {
    Column(Modifier.background(Color(0x99000000), RoundedCornerShape(8.dp)).padding(8.dp)) {
        Text("12:00", color = Color(colorArgb), fontSize = 16.sp)
        Text("2026-01-01 星期四", color = Color.White, fontSize = 11.sp)
    }
}

/** Sheet to pick the template (Simple or Time), each with its sample and an edit button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WatermarkTemplateSheet(selected: WatermarkStyle, colorArgb: Long, onTemplate: (WatermarkStyle) -> Unit, onEdit: () -> Unit, onDismiss: () -> Unit) {
    val colors = LocalExtendedColors.current
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = colors.pageBackground) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("选择水印模板", color = colors.textPrimary, fontSize = 18.sp)
            // Each row is selected when its style equals selected, and its click handler wraps
            // onTemplate.
            TemplateRow("简约", selected == WatermarkStyle.Simple, SimpleTemplateClick(onTemplate), { TemplateSheetColorContent(colorArgb) }) {
                TemplateSheetSimpleContent(onEdit)
            }
            TemplateRow("时间", selected == WatermarkStyle.Time, TimeTemplateClick(onTemplate), { TemplateSheetTrailingContent(colorArgb) }) {
                TemplateSheetSecondaryContent(onEdit)
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
private fun TemplateRow(label: String, selected: Boolean, onClick: () -> Unit, preview: @Composable () -> Unit, edit: @Composable () -> Unit) {
    val colors = LocalExtendedColors.current
    // The selected row gets a 2 dp border in the primary colour; the others get 1 dp in the border
    // colour.
    Row(
        Modifier.fillMaxWidth().border(if (selected) 2.dp else 1.dp, if (selected) colors.colorScheme.primary else colors.border, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(label, color = colors.textPrimary, fontSize = 15.sp)
        preview()
        // The weighted spacer pushes the edit button to the end of the row.
        Spacer(Modifier.weight(1f))
        edit()
    }
}

/**
 * The watermark over the preview, rendered at the preview's width by the same renderer as photos
 * and videos. It starts at the stored position ratios of the free space, follows drags within it,
 * and stores the new ratios when a drag ends.
 */
@Composable
fun DraggableWatermarkOverlay(settings: WatermarkSettings, color: Int, profileId: String, timeMs: Long, containerSize: MutableState<IntSize>, onSettled: () -> Unit) {
    // watermarkSize starts at zero and is filled from the image's measured size; x and y are the
    // drag offset in px.
    val watermarkSize = remember { mutableStateOf(IntSize.Zero) }
    val x = remember { mutableFloatStateOf(0f) }
    val y = remember { mutableFloatStateOf(0f) }
    val settled = remember { mutableStateOf(false) }
    val container = containerSize.value
    // Nothing is composed until the preview box has been measured, so no bitmap is rendered at
    // width 0.
    if (container.width <= 0) return
    // Free space for the drag: a 1080 px wide preview with a 562 px watermark leaves 518 px,
    // clamped at 0 when the image is wider.
    val width = (container.width - watermarkSize.value.width).coerceAtLeast(0).toFloat()
    val height = (container.height - watermarkSize.value.height).coerceAtLeast(0).toFloat()
    // Keyed on both sizes, so the settle step runs first with a zero watermark size and again once
    // the image reports its real size.
    LaunchedEffect(container, watermarkSize.value) {
        WatermarkDragSettle(width, settings, height, containerSize, watermarkSize, settled, x, y).settle()
    }
    // The bitmap is keyed on the whole minute rather than timeMs, so the one-second clock
    // re-renders it only when the minute changes: 59 of 60 ticks reuse it.
    val minute = timeMs / 60_000
    val bitmap = remember(settings, color, profileId, minute, container.width) {
        // E.g. a 1080 px wide preview with the Time template gives 561.6, rounded to 562 px, and
        // never less than 1.
        val widthPx = (container.width * watermarkWidthRatio(settings)).roundToInt().coerceAtLeast(1)
        WatermarkBitmapRenderer.INSTANCE.renderWatermarkBitmap(settings, color, profileId, timeMs, widthPx).asImageBitmap()
    }
    // pointerInput is keyed on the free space, so its gesture handler restarts with the new bounds
    // when either size changes.
    Image(
        bitmap, "水印",
        Modifier.offset(WatermarkOffsetProvider(x, y)).onSizeChanged(WatermarkOffsetUpdater(watermarkSize))
            .pointerInput(width, height, WatermarkPointerInput(width, height, onSettled, x, y))
    )
}

/**
 * The watermark camera: the preview with the draggable watermark, torch, flash and lens toggles,
 * photo or video mode, the shutter, and the template sheet whose edit buttons open the watermark
 * settings. The current place is located once when none is stored.
 */
@Composable
fun WatermarkCameraPage() {
    val context = LocalContext.current
    // The context must lead to a ComponentActivity for this cast; the profile view model is scoped
    // to that activity and shared with other pages under it.
    val activity = findActivity(context) as ComponentActivity
    val lifecycleOwner = LocalLifecycleOwner.current
    val navState = useNavState()
    val colors = LocalExtendedColors.current
    val scope = rememberCoroutineScope()
    val profileVm: ProfileViewModel = hiltViewModel(activity)
    val profileState = profileVm.state.collectAsState()
    // Bumping counter is the only trigger that makes the remembered settings below re-read
    // WatermarkPrefs.
    val counter = remember { mutableIntStateOf(0) }
    // Read once per counter value, so a change made elsewhere shows only after the next bump, such
    // as after a drag ends or a template is picked.
    val settings = remember(counter.intValue) { WatermarkPrefs.INSTANCE.settings }
    val color = resolveWatermarkColor(settings)
    val cameraGranted = remember { mutableStateOf(false) }
    val captureMode = remember { mutableStateOf(CaptureMode.Photo) }
    val lensFacing = remember { mutableStateOf(LensFacingState.Back) }
    val torchEnabled = remember { mutableStateOf(false) }
    // Flash mode 1 means on and any other value off, both in the bind effect and in the flash
    // button's label.
    val flashMode = remember { mutableIntStateOf(0) }
    val boundCamera = remember { mutableStateOf<androidx.camera.core.Camera?>(null) }
    val imageCapture = remember { mutableStateOf<ImageCapture?>(null) }
    val videoCapture = remember { mutableStateOf<VideoCapture<Recorder>?>(null) }
    val recording = remember { mutableStateOf(false) }
    val recordStartTime = remember { mutableStateOf(0L) }
    val activeRecording = remember { mutableStateOf<Recording?>(null) }
    val templateSheetVisible = remember { mutableStateOf(false) }
    val locating = remember { mutableStateOf(false) }
    val previewSize = remember { mutableStateOf(IntSize.Zero) }
    // One PreviewView for the page's lifetime; every bind points the new Preview at its surface
    // provider.
    val previewView = remember { PreviewView(context) }
    // Ticked once a second by the loop below; it drives the watermark clock and recomposes the
    // page each second.
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Null until CameraX's provider is ready; the effects keyed on it rerun when it arrives.
    val provider by produceState<ProcessCameraProvider?>(null) { value = awaitCameraProvider(context) }

    LaunchedEffect(Unit) {
        // This call is handed cameraGranted; the bind effect does nothing until that flag turns
        // true.
        RequestAudioPermission(context, cameraGranted)()
        // The place is located once, when none is stored yet.
        if (settings.locationName.isBlank()) {
            locating.value = true
            // The location callback is given locating, the state behind the locating label, and
            // counter, whose bump re-reads the settings.
            PermissionKit.request(
                PermissionKit.check(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)),
                LocationPermissionCallback(context, locating, counter)
            )
        }
    }
    LaunchedEffect(Unit) {
        // Runs until the page leaves composition, which cancels the effect at its delay.
        while (true) {
            now.longValue = System.currentTimeMillis()
            delay(1_000)
        }
    }
    DisposableEffect(provider) {
        val bound = provider
        // Before the provider exists there is nothing to release, so a no-op result is returned;
        // otherwise the bound provider is handed to the disposal.
        if (bound == null) NoopDisposableEffect() else ReleaseOnDisposeEffect(bound)
    }
    // Rebinds on a lens or flash change; the bind re-applies the torch state to the new camera.
    LaunchedEffect(provider, cameraGranted.value, lensFacing.value, flashMode.intValue) {
        // Returns early until both the provider and the camera permission are present; the effect
        // reruns when either changes.
        val cameraProvider = provider ?: return@LaunchedEffect
        if (!cameraGranted.value) return@LaunchedEffect
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        // Flash is fixed when the ImageCapture is built, which is why flash mode is a key of this
        // effect; 1080 by 1920 is only a target resolution, which CameraX may meet with the
        // nearest supported size.
        val photo = ImageCapture.Builder().setFlashMode(if (flashMode.intValue == 1) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF).setTargetResolution(WATERMARK_CAPTURE_SIZE).build()
        val video = VideoCapture.withOutput(Recorder.Builder().build())
        // unbindAll releases the previous lens's use cases before the new set is bound to this
        // page's lifecycle.
        cameraProvider.unbindAll()
        val camera = cameraProvider.bindToLifecycle(lifecycleOwner, lensFacing.value.selector, preview, photo, video)
        // UseCaseUpdater receives both capture states and the new use cases; CaptureAction below
        // is given the same states.
        UseCaseUpdater(imageCapture, videoCapture)(photo, video)
        CameraBindAction(boundCamera, torchEnabled)(camera)
    }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // The box's measured size goes into previewSize, which the watermark overlay needs before
        // it draws anything.
        Box(Modifier.fillMaxSize().onSizeChanged(WatermarkOffsetUpdater(previewSize))) {
            // The preview view is attached only once camera permission is granted; the watermark
            // shows even without it.
            if (cameraGranted.value) AndroidView({ previewView }, Modifier.fillMaxSize())
            // uniqueNumber is empty until the profile has loaded; the end of a drag bumps counter
            // so the stored position is re-read.
            DraggableWatermarkOverlay(
                settings, color, profileState.value.userInfo?.uniqueNumber.orEmpty(), now.longValue, previewSize
            ) { counter.intValue++ }
        }
        Row(
            Modifier.fillMaxWidth().statusBarsPadding().padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            CameraButton("关闭", onClick = UnbindCameraAction(navState))
            Spacer(Modifier.weight(1f))
            if (locating.value) Text("定位中…", color = Color.White, fontSize = 13.sp)
            CameraButton(if (torchEnabled.value) "手电筒开" else "手电筒关", torchEnabled.value, ToggleTorchAction(boundCamera, torchEnabled))
            CameraButton(if (flashMode.intValue == 1) "闪光灯开" else "闪光灯关", flashMode.intValue == 1, ToggleFlashAction(torchEnabled, flashMode))
            CameraButton("翻转", onClick = ToggleLensFacingAction(lensFacing))
        }
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().navigationBarsPadding().padding(bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            val selectMode = ModeSelectAction(captureMode)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                CameraButton("拍照", captureMode.value == CaptureMode.Photo) { selectMode(CaptureMode.Photo) }
                CameraButton("录像", captureMode.value == CaptureMode.Video) { selectMode(CaptureMode.Video) }
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(32.dp)) {
                CameraButton("水印", onClick = ResetRecordingAction(templateSheetVisible))
                // The shutter turns red while recording, and its label shows stop, photo or record
                // in that order of priority; CaptureAction gets every state it needs, including
                // the target size and the profile for the watermark's number.
                Box(
                    Modifier.size(72.dp).background(if (recording.value) Color.Red else Color.White, CircleShape)
                        .clickable(onClick = CaptureAction(
                            settings, WATERMARK_CAPTURE_SIZE, scope, context, imageCapture, videoCapture, profileState,
                            captureMode, recording, recordStartTime, activeRecording
                        )),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        when {
                            recording.value -> "停止"
                            captureMode.value == CaptureMode.Photo -> "拍照"
                            else -> "录像"
                        },
                        color = if (recording.value) Color.White else Color.Black, fontSize = 14.sp
                    )
                }
                // Empty 56 dp slot to the right of the shutter.
                Spacer(Modifier.size(56.dp))
            }
        }
    }

    // The sheet is composed only while templateSheetVisible is true, and each of its actions hides
    // it again.
    if (templateSheetVisible.value) {
        val hideSheet = VisibilityStateSetter(templateSheetVisible)
        WatermarkTemplateSheet(
            settings.template, color.toLong(),
            onTemplate = { template ->
                WatermarkPrefs.INSTANCE.setTemplate(template)
                counter.intValue++
                hideSheet(false)
            },
            onEdit = {
                hideSheet(false)
                navState.push(Destination.WatermarkSetting)
            },
            onDismiss = { hideSheet(false) }
        )
    }
}
