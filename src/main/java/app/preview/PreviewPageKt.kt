/*
 * Shows a full-screen pager of chat media, where each entry is either an image viewed with zoom or
 * a video played through the one shared player from PlayerHolder. previewPage owns the pager, the
 * header and the menu. Only the current video page composes videoPreview, which loads its URL into
 * the shared player and drives its own controls from player callbacks and a 250 ms poll. For image
 * pages, a background scan loads the bitmap with loadBitmap, pads it with addWhiteBorder and reads
 * it with decodeQrCode; a found code adds a menu item that is handled by openQrLink. Forwarding
 * builds a Message with createMessage, saving goes through saveModelToAlbum, and each exit path
 * calls stopPlayback so the shared player is paused.
 */
package app.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.talbezo.zhiliao.R
import app.route.NavState
import app.route.Destination as Route
import app.route.useNavState
import app.player.PlayerHolder
import app.userinfo.EnterSource
import app.util4.ImageUtils
import app.util4.noRippleClickable as clickableWithoutRipple
import app.widget.showMenuItems
import app.zoom.ZoomableImage
import app.zoom.rememberZoomState
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.MediaMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.remote.ChatManager
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.video.VideoFrameDecoder
import coil3.video.videoFrameMillis
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.EnumMap
import java.util.EnumSet
import java.util.Locale

/**
 * 视频预览
 *
 * @param url   预览url
 */
@OptIn(ExperimentalMaterial3Api::class)
@UnstableApi
@Composable
fun videoPreview(
    url: String,
    onBack: () -> Unit,
) {
    // The player is one shared instance, so this composable points it at a new item instead of
    // owning a player; the listener and media item it installs are replaced when the URL changes
    // and removed when the view leaves.
    val player = PlayerHolder.player
    val context = LocalContext.current
    // A separate loader is built with the video frame decoder so the thumbnail request below can
    // decode a frame out of a video file; it is rebuilt only when the context changes.
    val imageLoader = remember(context) {
        ImageLoader.Builder(context)
            .components {
                add(VideoFrameDecoder.Factory())
            }
            .build()
    }
    // All playback state is keyed on url, so switching to another video starts from fresh values
    // instead of carrying over the previous clip's end flag or position.
    var ended by remember(url) { mutableStateOf(false) }
    var isPlaying by remember(url) { mutableStateOf(false) }
    var firstFrameRendered by remember(url) { mutableStateOf(false) }
    var duration by remember(url) { mutableStateOf(0L) }      // ms
    var position by remember(url) { mutableStateOf(0L) }      // ms
    var seeking by remember(url) { mutableStateOf(false) }        // 用户拖动中，不跟随系统更新
    var seekPosition by remember(url) { mutableStateOf(0L) } // 毫秒
    // First video frame, shown until the player renders
    val request = remember(url, context) {
        ImageRequest.Builder(context)
            .data(url)
            .videoFrameMillis(0L)
            .build()
    }

    // Runs on each new url or player: it clears the local state, stops and empties the shared
    // player, then loads and prepares the single new item. playWhenReady is off while the old item
    // is torn down and is turned on only after prepare, so playback starts once the new item is
    // ready.
    LaunchedEffect(url, player) {
        ended = false
        isPlaying = false
        firstFrameRendered = false
        duration = 0L
        position = 0L
        seekPosition = 0L
        player.playWhenReady = false
        player.stop()
        player.clearMediaItems()
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        player.prepare()
        player.playWhenReady = true
    }
    // Polls duration and position while the user is not dragging the slider
    LaunchedEffect(player, url, seeking) {
        // The loop ends only when the effect is cancelled. Because seeking is a key, each drag
        // start and end restarts the loop, and the check below keeps it from overwriting the
        // values while the thumb is held.
        while (true) {
            if (!seeking) {
                val total = player.duration
                // Duration is taken only when positive, because the player reports an unset
                // negative value before the media is ready; until then the last good duration is
                // kept.
                if (total > 0L) {
                    duration = total
                }
                position = player.currentPosition.coerceAtLeast(0L)
            }
            delay(250L)
        }
    }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // ended is true only in the ENDED state, so any later state, such as buffering
                // after a replay, clears it again.
                ended = playbackState == Player.STATE_ENDED
            }

            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying = playing
            }

            // Hides the thumbnail overlay once real video frames are on screen.
            override fun onRenderedFirstFrame() {
                firstFrameRendered = true
            }
        }
        player.addListener(listener)
        // The player outlives this composable, so the listener must be removed; otherwise it would
        // keep writing into the state of a disposed view.
        onDispose {
            player.removeListener(listener)
        }
    }
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
            .clickableWithoutRipple {
                // Taps on the video area close the preview only after playback has ended; during
                // playback they do nothing.
                if (ended) {
                    onBack()
                }
            }
    ) {
        AndroidView(
            factory = { context ->
                PlayerView(context).apply {
                    // The built-in controller is off because the bottom bar below supplies
                    // play/pause, the times and seeking.
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    // With keep-content off, the view drops the last frame when the player is
                    // reset, so the previous clip is not shown while the next one loads.
                    setKeepContentOnPlayerReset(false)
                    setPlayer(player)
                    // A transparent shutter lets the black Box background show before frames
                    // arrive.
                    setShutterBackgroundColor(0)
                }
            },
            modifier = Modifier
                .fillMaxSize(),
            update = { view ->
                view.player = player
                view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                view.setKeepContentOnPlayerReset(false)
            }
        )
        // firstFrameRendered is reset for each url, so every new video shows its first-frame
        // thumbnail until the player reports its first rendered frame.
        if (!firstFrameRendered) {
            AsyncImage(
                model = request,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black),
                contentScale = ContentScale.Fit
            )
        }
        // A semi-transparent bar is drawn over the bottom of the video and thumbnail, with the
        // times above and the controls below.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(Color.Black.copy(alpha = 0.5f))
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        ) {
            // While the user drags, the label shows the thumb's target time rather than the polled
            // playback position.
            val shownPosition = if (seeking) seekPosition else position
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = formatTime(shownPosition), color = Color.White, fontSize = 12.sp)
                Text(text = formatTime(duration), color = Color.White, fontSize = 12.sp)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickableWithoutRipple {
                            // If the clip has ended, it is rewound to 0 before play so the button
                            // restarts it; otherwise play resumes from the current position.
                            if (isPlaying) {
                                player.pause()
                            } else {
                                if (ended) {
                                    player.seekTo(0L)
                                }
                                player.playWhenReady = true
                                player.play()
                            }
                        }
                )
                Spacer(Modifier.width(3.dp))
                // Progress is the position clamped into [0, duration] divided by duration, so
                // 30,000 ms of 120,000 ms gives 0.25. With no known duration the bar stays at 0,
                // which also avoids a division by zero.
                val progress = if (duration > 0L) {
                    shownPosition.coerceIn(0L, duration).toFloat() / duration
                } else {
                    0f
                }
                // Dragging sets seeking and maps the fraction back to milliseconds without
                // touching the player, so 0.5 of 120,000 ms gives 60,000 ms. The single seekTo
                // happens when the drag finishes, and only if a duration is known.
                Slider(
                    value = progress,
                    onValueChange = { value ->
                        seeking = true
                        seekPosition = if (duration > 0L) {
                            (value * duration).toLong().coerceIn(0L, duration)
                        } else {
                            0L
                        }
                    },
                    modifier = Modifier.weight(1f),
                    onValueChangeFinished = {
                        seeking = false
                        if (duration > 0L) {
                            player.seekTo(seekPosition.coerceIn(0L, duration))
                        }
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = Color.Transparent,
                        disabledThumbColor = Color.Transparent
                    ),
                    thumb = {
                        Box(
                            Modifier
                                .size(12.dp)
                                .background(Color.White, CircleShape)
                        )
                    },
                    track = { sliderState ->
                        SliderDefaults.Track(sliderState = sliderState)
                    }
                )
            }
        }
    }
}
/**
 * Draws a 44 dp bar below the status bar. A close button at the start calls onClickStart, and the
 * title is centered across the full width. A more icon at the end is shown only when
 * showMoreAction is true and calls onMoreAction.
 */
@Composable
fun header(title: String, showMoreAction: Boolean, onMoreAction: () -> Unit, onClickStart: () -> Unit) {
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .height(44.dp)
            .fillMaxWidth()
            .background(color = Color.Transparent),
        contentAlignment = Alignment.CenterStart
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clickableWithoutRipple { onClickStart() },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close),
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
        if (showMoreAction) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_more),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 12.dp)
                        .size(24.dp)
                        .clickableWithoutRipple { onMoreAction() }
                )
            }
        }
    }
}
/**
 * Hosts the pager over urls, starting at position, together with the header showing a page counter
 * and a menu. The menu opens from the more button or a long press, and its items depend on the two
 * flags and on whether a QR code was found on the current image.
 */
@OptIn(ExperimentalFoundationApi::class)
@UnstableApi
@Composable
fun previewPage(
    position: Int,
    urls: List<String>,
    chooseForward: Boolean = true,
    chooseCollect: Boolean = true,
) {
    // The start page is clamped into range: position 7 with three urls opens page 2, and an empty
    // list uses 0.
    val initialPage = remember(position, urls) {
        if (urls.isEmpty()) 0 else position.coerceIn(0, urls.lastIndex)
    }
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = {
            urls.size
        }
    )
    val navState = useNavState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var showMenu by remember {
        mutableStateOf(false)
    }
    // qrUrl holds the text decoded from the current image. It is null while a scan runs, after a
    // failed scan and on a video page.
    var qrUrl by remember {
        mutableStateOf<String?>(null)
    }
    var scanning by remember {
        mutableStateOf(false)
    }
    // Kept so that a new scan, or a move to a video page, can cancel the running decode.
    var scanJob by remember {
        mutableStateOf<Job?>(null)
    }
    // Base menu labels in a fixed order, forward then save, each present only when its flag is
    // true; with both flags false the list is empty.
    val moreAction = remember(
        chooseForward,
        chooseCollect
    ) {
        val mutableListOf = mutableListOf<String>()
        if (chooseForward) {
            mutableListOf += "转发给朋友"
        }
        if (chooseCollect) {
            mutableListOf += "保存到手机"
        }
        mutableListOf
    }
    // The QR item is put first only when a non-blank code was decoded, which shifts the indexes of
    // the other items; the click handler therefore dispatches on the label text, not on the index.
    val moreActions = remember(qrUrl, moreAction) {
        if (qrUrl?.isNotBlank() == true) {
            listOf("识别图片中二维码") + moreAction
        } else {
            moreAction
        }
    }

    // Shows a progress toast, then saves in the background. A success toast appears only when
    // saveModelToAlbum returns true; nothing is shown on failure.
    fun saveImage(url: String) {
        scope.launch {
            Toast.makeText(context, context.getString(R.string.saving), Toast.LENGTH_SHORT).show()
            if (saveModelToAlbum(url)) {
                Toast.makeText(context, context.getString(R.string.save_success), Toast.LENGTH_LONG).show()
            }
        }
    }

    // Decodes a QR code from the image; the menu opens afterwards unless silent
    fun scanQrCode(path: String, silent: Boolean = false) {
        // Only one scan runs at a time; a call made during a scan cancels the running one. qrUrl is
        // cleared first, so the QR menu item is hidden until the new result arrives.
        if (scanning) {
            scanJob?.cancel()
        }
        scanning = true
        qrUrl = null
        // The bitmap load, which may download over the network, and the decode both run on the
        // Default dispatcher; the state updates after withContext run back in the remembered
        // scope.
        scanJob = scope.launch {
            val result = withContext(Dispatchers.Default) {
                loadBitmap(context, path)?.let { decodeQrCode(it) }
            }
            // A null result covers no code, an unreadable image and a failed load; in each of
            // these the QR item stays hidden. A non-silent scan still opens the menu, which then
            // shows only the base items.
            qrUrl = result
            scanning = false
            if (!silent) {
                showMenu = true
            }
        }
    }

    // Leaving the preview pauses the shared player, however the page is removed.
    DisposableEffect(Unit) {
        onDispose {
            stopPlayback()
        }
    }
    // Runs on each change of the current page, including the first one. Image pages get a silent
    // scan so the QR item is ready when the menu opens.
    LaunchedEffect(
        pagerState.currentPage
    ) {
        val path = urls.getOrNull(pagerState.currentPage) ?: return@LaunchedEffect
        if (!isVideoUrl(path)) {
            scanQrCode(path, true)
        } else {
            // A video page has no code: the previous image's code and its running scan are dropped.
            scanJob?.cancel()
            scanning = false
            qrUrl = null
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(Color.Black)
    ) {
        // The counter is one-based, so page index 0 of 5 shows 1/5. The more button is hidden when
        // there is no menu item.
        header(
            title = "${pagerState.currentPage + 1}/${urls.size}",
            showMoreAction = moreActions.isNotEmpty(),
            onMoreAction = {
                showMenu = true
            },
            onClickStart = {
                dismissPreview(navState = navState)
            }
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { page ->
            val url = urls[page]
            // Only the current page composes videoPreview, because otherwise every video page
            // would load its URL into the same shared player. Neighbouring video pages show a
            // black box until they become current.
            if (isVideoUrl(url)) {
                val currentPage = page == pagerState.currentPage
                if (currentPage) {
                    videoPreview(
                        url = url,
                        onBack = { dismissPreview(navState = navState) }
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black)
                    )
                }
            } else {
                // Each image page has its own zoom state, which is reset once each time this page
                // enters composition.
                val zoomState = rememberZoomState()
                LaunchedEffect(Unit) {
                    zoomState.reset()
                }
                Box(modifier = Modifier.fillMaxSize()) {
                    // A long press opens the menu, and a single tap closes the whole preview.
                    ZoomableImage(
                        model = url,
                        contentDescription = "view image",
                        modifier = Modifier.fillMaxSize(),
                        zoomState = zoomState,
                        onLongPress = { showMenu = true },
                        onTap = { dismissPreview(navState = navState) }
                    )
                }
            }
        }
        showMenuItems(
            visible = showMenu,
            items = moreActions,
            onDismiss = { showMenu = false },
            onItemClick = { index ->
                val action = moreActions[index]
                val current = urls.getOrNull(pagerState.currentPage)
                if (current != null) {
                    // Each action works on the url of the page that is current when the item is
                    // clicked.
                    when (action) {
                        "识别图片中二维码" -> {
                            // If a code is already known, it is opened right away. Otherwise a
                            // visible scan of the current page starts, and when it ends it reopens
                            // the menu, with the QR item if a code was found.
                            showMenu = false
                            val qr = qrUrl
                            if (qr != null && !qr.isBlank()) {
                                openQrLink(url = qr, navState = navState, context = context)
                                return@showMenuItems
                            }
                            val path = urls.getOrNull(pagerState.currentPage)
                            if (path != null) {
                                scanQrCode(path)
                            }
                        }

                        "转发给朋友" -> {
                            // createMessage returns null only for a blank url; in that case
                            // nothing happens and the menu stays open.
                            val message = createMessage(current)
                            if (message != null) {
                                // Playback is paused before navigating so the shared player does
                                // not keep playing under the forward page.
                                stopPlayback()
                                showMenu = false
                                navState.push(Route.ForwardMessagePageDestination(listOf(message)))
                            }
                        }

                        "保存到手机" -> {
                            // Saving runs in the background and reports through toasts; this
                            // branch does not close the menu.
                            saveImage(current)
                        }
                    }
                }
            }
        )
    }
}

/**
 * Pauses before popping so the video does not keep playing while or after the screen leaves.
 */
fun dismissPreview(navState: NavState) {
    stopPlayback()
    navState.popLast()
}

/**
 * Only pauses. The media item stays loaded in the shared player, and videoPreview replaces it on
 * the next load.
 */
fun stopPlayback() {
    val player = PlayerHolder.player
    player.pause()
    player.playWhenReady = false
}

/**
 * Builds an unsent Message for forwarding. Video or image is decided by the file extension through
 * isVideoUrl. A readable local file becomes path-based content, while anything else, such as an
 * http URL, is stored as remoteUrl. Only a blank input returns null.
 */
fun createMessage(remoteUrl: String): Message? {
    if (remoteUrl.isBlank()) {
        return null
    }
    val file = File(remoteUrl)
    val content: MediaMessageContent
    if (isVideoUrl(remoteUrl)) {
        if (file.exists() && file.canRead()) {
            content = VideoMessageContent(file.path)
        } else {
            content = VideoMessageContent()
            content.remoteUrl = remoteUrl
        }
    } else if (file.exists() && file.canRead()) {
        content = ImageMessageContent(file.path)
    } else {
        content = ImageMessageContent()
        content.remoteUrl = remoteUrl
    }
    val message = Message()
    message.content = content
    return message
}

/**
 * Returns a new ARGB_8888 bitmap that is larger by border on every side, filled white, with the
 * source drawn at (border, border). For example, 300x200 with a border of 20 gives 340x240. The
 * source bitmap is not modified.
 */
fun addWhiteBorder(bitmap: Bitmap, border: Int): Bitmap {
    val result = Bitmap.createBitmap(
        bitmap.width + border * 2,
        bitmap.height + border * 2,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(result)
    canvas.drawColor(android.graphics.Color.WHITE)
    canvas.drawBitmap(bitmap, border.toFloat(), border.toFloat(), null)
    return result
}

/**
 * Returns the decoded text of one QR code, or null when none is found or any error occurs; the
 * reader throws on a miss rather than returning null, and the catch turns that into null.
 */
fun decodeQrCode(bitmap: Bitmap): String? {
    try {
        val width = bitmap.width
        val height = bitmap.height
        // A quiet zone around the code helps the reader
        val bordered = addWhiteBorder(bitmap, ((if (width > height) height else width) * 0.1f).toInt().coerceIn(20, 100))
        val borderedWidth = bordered.width
        val borderedHeight = bordered.height
        // The reader needs packed ARGB pixels in row order, so the stride passed to getPixels
        // equals the width.
        val pixels = IntArray(borderedWidth * borderedHeight)
        bordered.getPixels(pixels, 0, borderedWidth, 0, 0, borderedWidth, borderedHeight)
        val source = RGBLuminanceSource(borderedWidth, borderedHeight, pixels)
        val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
        // Restricting the formats to QR_CODE keeps the reader from trying other barcode types.
        val formats = EnumSet.of(BarcodeFormat.QR_CODE)
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        hints[DecodeHintType.POSSIBLE_FORMATS] = formats
        val result = MultiFormatReader().decode(binaryBitmap, hints)
        if (result != null) {
            return result.text
        }
    } catch (e: Throwable) {
    }
    return null
}

/**
 * Downloads url into the app cache under a timestamped name and returns the file, or null on any
 * failure. The extension is the text after the last dot, cut at the first character that is not a
 * letter or digit, so img.png?x=1 gives png; an empty result falls back to jpg.
 */
fun downloadToCache(context: Context, url: String): File? {
    val defaultExtension = "jpg"
    var extension = url.substringAfterLast('.', "jpg")
    for (i in 0 until extension.length) {
        if (!Character.isLetterOrDigit(extension[i])) {
            extension = extension.substring(0, i)
            break
        }
    }
    val suffix = if (!extension.isBlank()) extension else defaultExtension
    val file = File(context.cacheDir, "img_${System.currentTimeMillis()}.$suffix")
    // runCatching turns any network or write error into null, and use closes both streams in every
    // case.
    return runCatching {
        URL(url).openStream().use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
        file
    }.getOrNull()
}

/**
 * Formats as mm:ss with whole seconds truncated: 125,999 ms gives 02:05, and negative input gives
 * 00:00. Minutes are not wrapped into hours, so 3,600,000 ms gives 60:00.
 */
fun formatTime(ms: Long): String {
    val safe = if (ms < 0L) 0L else ms
    val totalSeconds = (safe / 1000L).toInt()
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * Routes decoded QR text by two parts. The prefix is everything up to and including the last
 * slash, compared in lower case. The value is the text after that slash, up to a following
 * question mark. For example, one of the user prefixes followed by abc?x=1 pushes the user page
 * with abc. Text with no slash, or with an unknown prefix, shows a toast.
 */
fun openQrLink(url: String, navState: NavState, context: Context) {
    val slash = url.lastIndexOf('/')
    if (slash < 0) {
        Toast.makeText(context, "不支持的二维码", Toast.LENGTH_SHORT).show()
        return
    }
    val start = slash + 1
    val prefix = url.substring(0, start).lowercase(Locale.ROOT)
    val query = url.indexOf('?')
    // When there is no question mark, or it comes before the last slash, indexOf is less than
    // start and the value runs to the end of the text.
    val value = url.substring(start, if (query < start) url.length else query)
    when (prefix) {
        "wildfirechat://user/", "examplechat://user/" -> {
            navState.push(Route.UserInfoPage(value, EnterSource.Normal))
        }

        "wildfirechat://pcsession/", "examplechat://pcsession/" -> {
            navState.push(Route.PcLogin(value))
        }

        else -> {
            Toast.makeText(context, "不支持的二维码", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Looks only at the last path segment, with its query removed and lowercased, so a/b/Clip.MP4?t=1
 * counts as video. Anything without one of the listed extensions is treated as an image.
 */
fun isVideoUrl(url: String): Boolean {
    val name = url.substringAfterLast('/').substringBefore('?').lowercase(Locale.ROOT)
    return name.endsWith(".mp4") || name.endsWith(".mkv") ||
        name.endsWith(".webm") || name.endsWith(".mov") ||
        name.endsWith(".m4v") || name.endsWith(".3gp") ||
        name.endsWith(".avi") || name.endsWith(".flv")
}

/**
 * Returns a bitmap for a content URI, a local path or an http(s) URL, or null for a missing file,
 * a failed download or any decoding error. On API 28 and above, ImageDecoder is told to allocate
 * in software because hardware bitmaps cannot be read with getPixels, which decodeQrCode needs.
 * Older versions use MediaStore getBitmap.
 */
fun loadBitmap(context: Context, path: String): Bitmap? {
    return try {
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            if (path.startsWith("content://")) {
                if (Build.VERSION.SDK_INT >= 28) {
                    val source = ImageDecoder.createSource(context.contentResolver, Uri.parse(path))
                    return ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                    }
                }
                return MediaStore.Images.Media.getBitmap(context.contentResolver, Uri.parse(path))
            }
            val file = File(path)
            if (!file.exists()) {
                return null
            }
            if (Build.VERSION.SDK_INT >= 28) {
                val source = ImageDecoder.createSource(file)
                return ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                }
            }
            return MediaStore.Images.Media.getBitmap(context.contentResolver, Uri.fromFile(file))
        }
        // Remote images are first downloaded into the cache and then decoded like a local file;
        // the cached copy is left in place.
        val file = downloadToCache(context, path) ?: return null
        if (Build.VERSION.SDK_INT >= 28) {
            val source = ImageDecoder.createSource(file)
            return ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
            }
        }
        MediaStore.Images.Media.getBitmap(context.contentResolver, Uri.fromFile(file))
    } catch (e: Throwable) {
        null
    }
}

/**
 * This runs on the IO dispatcher. Any exception, including one from ImageUtils.saveToGallery, gives false;
 * an unreadable local file also gives false.
 */
suspend fun saveModelToAlbum(url: String): Boolean = withContext(Dispatchers.IO) {
    // A local path is used as it is, and only if the file exists and is readable; http and https
    // URLs are downloaded into the cache first.
    runCatching {
        val context = ChatManager.Instance().getApplicationContext()
        var file: File? = null
        var saved = false
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            val local = File(url)
            if (local.exists() && local.canRead()) {
                file = local
            }
        } else {
            file = downloadToCache(context, url)
        }
        if (file != null) {
            // The same extension check picks between image and video, and the flag passed to
            // saveToGallery is true for images and false for videos.
            val isVideo = isVideoUrl(url)
            saved = true
            ImageUtils.saveToGallery(context, file, !isVideo)
        }
        saved
    }.getOrDefault(false)
}
