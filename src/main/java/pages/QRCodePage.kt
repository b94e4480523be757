/*
 * Shows a QR card for a group, user or channel and turns that card into an image for saving or
 * sharing. QRCodePage builds a deep-link string from the target and encodes it with QrCodeEncoder
 * at a pixel size derived from QR_SIZE. Every layout pass records the card's bounds in window
 * coordinates. The action buttons and the share sheet pass those bounds to save,
 * shareQrImageToWeChat, shareQrImageToQQ or createShareCardFile, and each of these first grabs
 * that screen region through captureWindowRect on the main thread, then does any file or media
 * work on the IO dispatcher. findActivity unwraps the Compose context to the hosting Activity,
 * which capture and sharing both need.
 */
package pages

import unnamed.BaseScreen as PageContainer
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.PixelCopy
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.drawToBitmap
import androidx.activity.ComponentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import cn.wildfirechat.model.ChannelInfo
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.UserInfo
import coil3.compose.AsyncImage
import app.ui.components.NormalHeader
import app.ui.components.ShareBottomSheet
import components.rememberIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.route.TargetType
import app.route.useNavState as rememberNavigator
import cn.wildfirechat.remote.ChatManager
import ui.theme.LocalExtendedColors as LocalAppColors
import ui.theme.LocalExtendedColors as LocalSurfaceColors
import app.viewmodel.rememberObservedUserInfo as getUserInfo
import app.util4.QrCodeEncoder
import app.util4.ShareHelper
import app.util4.WechatImageSharer
import app.util4.noRippleClickable
import app.util4.parseStringMap
import app.chat.ChatController
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Rect as ComposeRect

/**
 * Side of the QR image in dp, used both as the on-screen box size and, converted to pixels, as the
 * size handed to the encoder, so the bitmap fills the box one to one; at density 3.0, for example,
 * 250 dp encodes a 750-pixel bitmap.
 */
private const val QR_SIZE = 250

/**
 * Subfolder of the app cache directory that holds JPEGs written for sharing; both
 * createShareCardFile and shareQrImageToQQ write here, naming each file by the current
 * milliseconds.
 */
private const val CACHE_DIR_NAME = "chat_share_qr"

@Composable
fun QRCodePage(
    targetId: String,
    targetType: TargetType,
    customTitle: String? = null
) {
    val navState = rememberNavigator()
    val themeColors = LocalAppColors.current
    val qrSize = QR_SIZE.dp
    // Pixel size for the encoder, rounded from the dp size with the current density, so a density
    // change produces a new key for the remembered QR bitmap.
    val qrSizePx = with(LocalDensity.current) { qrSize.roundToPx() }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The chat page reads the shared image from the activity's controller.
    val controller = hiltViewModel<ChatController>(findActivity(context) as ComponentActivity)

    // Bounds of the card in window coordinates, used to capture it as an image
    var cardBounds by remember(targetId, targetType) { mutableStateOf<ComposeRect?>(null) }

    // customTitle replaces only the header title; the subtitle used in the scan hint always
    // follows targetType.
    val title = customTitle ?: when (targetType) {
        TargetType.Group -> stringResource(R.string.group_title)
        TargetType.User -> stringResource(R.string.user_title)
        TargetType.Channel -> stringResource(R.string.channel_title)
    }

    val subtitle = when (targetType) {
        TargetType.Group -> stringResource(R.string.group_subtitle)
        TargetType.User -> stringResource(R.string.user_subtitle)
        TargetType.Channel -> stringResource(R.string.channel_subtitle)
    }

    // Group and channel info are looked up once per target key and are not re-read on
    // recomposition, while userInfo is fetched through getUserInfo on every composition; each is
    // null when targetType is another kind.
    val groupInfo: GroupInfo? = remember(targetId, targetType) {
        if (targetType == TargetType.Group) ChatManager.Instance().getGroupInfo(targetId, false) else null
    }

    val channelInfo: ChannelInfo? = remember(targetType, targetId) {
        if (targetType == TargetType.Channel) ChatManager.Instance().getChannelInfo(targetId, false) else null
    }

    val userInfo: UserInfo? = if (targetType == TargetType.User) getUserInfo(targetId) else null

    // The group number from the group's extra data, or the group id when it has none
    val groupNumber = remember(groupInfo, targetId) {
        val extra = groupInfo?.extra
        // A null extra is parsed as an empty string, and the map itself may come back null, so a
        // missing key, a missing map or a blank value all fall back to targetId; for example,
        // extra without a groupNumber entry shows the raw group id.
        val map = (extra ?: "").parseStringMap()
        val number = map?.get("groupNumber") ?: ""
        if (number.isBlank()) targetId else number
    }

    val content = remember(targetType, targetId) {
        when (targetType) {
            TargetType.Group -> {
                val from = ChatManager.Instance().getUserId()!!
                if (from.isBlank()) {
                    "examplechat://group/$targetId"
                } else {
                    "examplechat://group/$targetId?from=$from"
                }
            }
            TargetType.User -> "examplechat://user/$targetId"
            TargetType.Channel -> "examplechat://channel/$targetId"
        }
    }

    // Label printed before the id as "hint:id" in the card; it is resolved once per target through
    // the context rather than through stringResource.
    val hint = remember(targetType, targetId) {
        when (targetType) {
            TargetType.Group -> context.getString(R.string.group_hint)
            TargetType.User -> context.getString(R.string.user_hint) + "号"
            TargetType.Channel -> context.getString(R.string.channel_hint)
        }
    }

    // Toggles between 0 and 1 and drives both the encoder style and which center logo is drawn, so
    // the two always change together.
    var qrStyle by rememberIntState(0)

    var showShareSheet by remember { mutableStateOf(false) }

    // Re-encoded whenever the content, pixel size or style changes; a null result makes the card
    // show the failure text instead of the image and logo.
    val qr = remember(content, qrSizePx, qrStyle) {
        QrCodeEncoder.encode(content, qrSizePx, qrStyle)
    }

    val surfaceColors = LocalSurfaceColors.current

    PageContainer(null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(themeColors.base.background)
        ) {
            NormalHeader(title)

            // The card is the region that gets captured; onGloballyPositioned refreshes cardBounds
            // on each layout, so saving and sharing read the latest position, and until the first
            // layout the bounds are null and those actions do nothing or show an error.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(top = 52.dp)
                    .background(surfaceColors.cardBackground, RoundedCornerShape(10.dp))
                    .onGloballyPositioned { cardBounds = it.boundsInWindow() },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(30.dp))

                // Fixed at 250 dp to line up with the QR box width below; the text column takes
                // the space left after the 54 dp avatar and the 12 dp gap.
                Row(
                    modifier = Modifier.width(250.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val avatarUrl = when (targetType) {
                        TargetType.Group -> groupInfo?.portrait ?: ""
                        TargetType.User -> userInfo?.portrait ?: ""
                        TargetType.Channel -> channelInfo?.portrait ?: ""
                    }
                    val nameStr = when (targetType) {
                        TargetType.Group -> groupInfo?.name ?: ""
                        TargetType.User -> userInfo?.displayName ?: ""
                        TargetType.Channel -> channelInfo?.name ?: ""
                    }
                    // Secondary id per type: the group number with its fallback, the user's name
                    // field, or the channel id falling back to targetId; the channel value is
                    // never shown, because the id row is skipped for channels.
                    val idText = when (targetType) {
                        TargetType.Group -> groupNumber
                        TargetType.User -> userInfo?.name ?: ""
                        TargetType.Channel -> channelInfo?.channelId ?: targetId
                    }
                    // A blank URL, including the empty fallback when the info object is null,
                    // shows the bundled placeholder instead of loading an image.
                    if (avatarUrl.isNotBlank()) {
                        AsyncImage(
                            model = avatarUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .size(54.dp)
                                .clip(RoundedCornerShape(6.dp)),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Image(
                            painter = painterResource(R.drawable.avatar_placeholder),
                            contentDescription = null,
                            modifier = Modifier.size(54.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        if (nameStr.isNotBlank()) {
                            Text(
                                text = nameStr,
                                color = themeColors.textPrimary,
                                fontSize = 16.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        // Channels get no id line and no copy button; groups and users get both.
                        if (targetType != TargetType.Channel) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = "$hint:$idText",
                                    color = themeColors.textSecondary,
                                    fontSize = 13.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Image(
                                    painter = painterResource(R.drawable.ic_copy),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(12.dp)
                                        .noRippleClickable {
                                            // Copies only idText, without the hint prefix, as
                                            // plain text with a null label.
                                            val clipboard =
                                                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                            clipboard.setPrimaryClip(ClipData.newPlainText(null, idText))
                                        }
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                if (qr != null) {
                    Box(
                        modifier = Modifier
                            .size(qrSize)
                            .padding(0.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            bitmap = qr,
                            contentDescription = "QR Code",
                            modifier = Modifier.fillMaxSize()
                        )
                        // Logo in the middle of the code
                        Box(
                            modifier = Modifier
                                .size(68.dp)
                                .background(surfaceColors.cardBackground)
                                .padding(6.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The logo variant follows qrStyle, so switching the style swaps the
                            // code pattern and the center image together.
                            Image(
                                painter = painterResource(
                                    if (qrStyle == 0) R.drawable.ic_qr_logo else R.drawable.ic_qr_logo_alt
                                ),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                } else {
                    // Shown when the encoder returns null, in place of both the QR image and the
                    // logo.
                    Text(
                        text = stringResource(R.string.qr_generate_failed),
                        color = themeColors.textSecondary,
                        fontSize = 16.sp
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // The formatted hint embeds the type-based subtitle even when customTitle
                // overrides the header.
                Text(
                    text = stringResource(R.string.qr_scan_hint, subtitle),
                    color = themeColors.textSecondary,
                    fontSize = 12.sp
                )

                Spacer(modifier = Modifier.height(30.dp))
            }

            Spacer(modifier = Modifier.height(52.dp))

            // Each Triple is an icon resource, a label and a click action, and the list order sets
            // the button order from left to right: share sheet, scan, save to gallery, switch
            // style.
            val actions = listOf<Triple<Int, String, () -> Unit>>(
                Triple(R.drawable.ic_share, stringResource(R.string.share), { showShareSheet = true }),
                Triple(R.drawable.ic_scan, stringResource(R.string.scan), { navState.navigateToScan() }),
                Triple(R.drawable.ic_save, stringResource(R.string.save), { save(context, cardBounds, scope) }),
                Triple(R.drawable.ic_refresh, stringResource(R.string.switch_style), {
                    // Flips between the two styles, which changes a key of the remembered QR
                    // bitmap and so triggers a new encode.
                    qrStyle = if (qrStyle == 0) 1 else 0
                })
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Every button column has weight 1, so the four actions split the row width
                // equally.
                actions.forEach { action ->
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .noRippleClickable { action.third() },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(action.first),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            text = action.second,
                            color = themeColors.textHint,
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }

        // The sheet callbacks are passed by position: dismiss, WeChat with toSession true, WeChat
        // with toSession false, QQ, and forwarding inside the app; every share callback reads
        // cardBounds at the moment it is clicked.
        ShareBottomSheet(
            showShareSheet,
            { showShareSheet = false },
            { shareQrImageToWeChat(context, cardBounds, scope, true) },
            { shareQrImageToWeChat(context, cardBounds, scope, false) },
            { shareQrImageToQQ(context, cardBounds, scope) },
            {
                // In-app forward: writes the card JPEG, hands the file to the activity-scoped
                // controller, then opens the forward screen; if the file cannot be made, the
                // coroutine returns silently with no toast and no navigation.
                scope.launch {
                    val file = createShareCardFile(context, cardBounds) ?: return@launch
                    controller.shareImageFile(file)
                    navState.openForward()
                }
            }
        )
    }
}

/**
 * Rounds the window rect to whole pixels, clamps left and top at zero and forces width and height
 * to at least 1; for example, left -3.4 and right 100.6 give left 0, right 101 and width 101.
 */
private suspend fun captureWindowRect(
    activity: Activity,
    windowRect: ComposeRect
): Bitmap? {
    val left = windowRect.left.roundToInt().coerceAtLeast(0)
    val top = windowRect.top.roundToInt().coerceAtLeast(0)
    val right = windowRect.right.roundToInt()
    val bottom = windowRect.bottom.roundToInt()
    val width = (right - left).coerceAtLeast(1)
    val height = (bottom - top).coerceAtLeast(1)

    // PixelCopy needs API 26; older devices draw the root view and crop it
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        // The fallback path crops from a full drawing of the decor root view rather than copying
        // window pixels.
        val rootView = activity.window.decorView.rootView
        val rootBitmap = rootView.drawToBitmap()
        // The crop origin is kept inside the root bitmap and each extent is at least one pixel, so
        // createBitmap gets a valid region; with a root 1080 wide, left 1000 and width 200 give x
        // 1000 and a cropped width of 1080 minus 1000, which is 80.
        val x = left.coerceIn(0, rootBitmap.width - 1)
        val y = top.coerceIn(0, rootBitmap.height - 1)
        return Bitmap.createBitmap(
            rootBitmap,
            x,
            y,
            (left + width).coerceIn(x + 1, rootBitmap.width) - x,
            (top + height).coerceIn(y + 1, rootBitmap.height) - y
        )
    }

    // Target bitmap for PixelCopy, sized from the clamped width and height and matching the source
    // rect built from the same values.
    val outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val srcRect = Rect(left, top, left + width, top + height)
    // Suspends until PixelCopy reports back on the main looper; the isActive check avoids resuming
    // a continuation that was already cancelled while the copy was pending.
    val result = suspendCancellableCoroutine<Int> { continuation ->
        PixelCopy.request(
            activity.window,
            srcRect,
            outBitmap,
            { copyResult ->
                if (continuation.isActive) {
                    continuation.resume(copyResult)
                }
            },
            Handler(Looper.getMainLooper())
        )
    }
    // Any result other than success yields null, which every caller treats as a failed capture.
    return if (result == PixelCopy.SUCCESS) outBitmap else null
}

/**
 * Returns null when no Activity is found, the bounds are null, the capture fails or writing
 * throws; otherwise it returns the written JPEG file.
 */
private suspend fun createShareCardFile(
    context: Context,
    windowRect: ComposeRect?
): File? {
    val activity = findActivity(context) ?: return null
    if (windowRect == null) return null

    // Capture runs on the main dispatcher because it reads the window and view hierarchy; the null
    // from a failed capture ends the function early.
    val cardBitmap = withContext(Dispatchers.Main) {
        captureWindowRect(activity, windowRect)
    } ?: return null

    // File writing moves to IO, and runCatching turns any exception from mkdirs, the stream or
    // compress into a null result.
    return withContext(Dispatchers.IO) {
        runCatching {
            val dir = File(activity.cacheDir, CACHE_DIR_NAME)
            dir.mkdirs()
            // Files are named by millisecond timestamp and written as JPEG at quality 100.
            val file = File(dir, "qr_share_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { out ->
                cardBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            file
        }.getOrNull()
    }
}

/**
 * Walks the ContextWrapper chain through baseContext until it meets an Activity; a chain that ends
 * in a plain context yields null.
 */
fun findActivity(context: Context): Activity? {
    var ctx = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    // Reached only when the loop ends on a context that is not a ContextWrapper; since an Activity
    // is a ContextWrapper, this cast yields null here.
    return ctx as? Activity
}

/**
 * Saves the captured card to the device media store and reports the outcome with a toast; a
 * missing Activity or missing bounds returns with no feedback, and a failed capture ends the
 * coroutine silently.
 */
fun save(
    context: Context,
    cardBoundsInWindow: ComposeRect?,
    scope: CoroutineScope
) {
    val activity = findActivity(context)
    if (activity == null || cardBoundsInWindow == null) return

    scope.launch {
        val cardBitmap = withContext(Dispatchers.Main) {
            captureWindowRect(activity, cardBoundsInWindow)
        } ?: return@launch

        // insertImage returns the new entry's URI string or null; both a null return and any
        // thrown exception become false.
        val saved = withContext(Dispatchers.IO) {
            runCatching {
                MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    cardBitmap,
                    "QR_${System.currentTimeMillis()}",
                    null
                ) != null
            }.getOrDefault(false)
        }
        // The toast runs back on the launching scope after the IO block, which for the page's
        // remembered scope is the main thread.
        val msg = if (saved) R.string.save_success else R.string.save_failed
        Toast.makeText(context, context.getString(msg), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Same capture-and-JPEG steps as createShareCardFile, but every failure point shows a toast, and
 * the file path, not the bitmap, is handed to ShareHelper.
 */
fun shareQrImageToQQ(
    context: Context,
    cardBoundsInWindow: ComposeRect?,
    scope: CoroutineScope
) {
    val activity = findActivity(context)
    if (activity == null) {
        Toast.makeText(context, R.string.share_error, Toast.LENGTH_SHORT).show()
        return
    }
    if (cardBoundsInWindow == null) {
        Toast.makeText(context, R.string.share_error, Toast.LENGTH_SHORT).show()
        return
    }

    scope.launch {
        val cardBitmap = withContext(Dispatchers.Main) {
            captureWindowRect(activity, cardBoundsInWindow)
        }
        if (cardBitmap == null) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
            return@launch
        }

        // Writes the JPEG on IO into the shared cache folder; any exception gives a null file,
        // which leads to the share error toast.
        val file = withContext(Dispatchers.IO) {
            runCatching {
                val dir = File(activity.cacheDir, CACHE_DIR_NAME)
                dir.mkdirs()
                val outFile = File(dir, "qr_share_${System.currentTimeMillis()}.jpg")
                FileOutputStream(outFile).use { out ->
                    cardBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                outFile
            }.getOrNull()
        }
        if (file == null) {
            Toast.makeText(context, R.string.share_error, Toast.LENGTH_SHORT).show()
            return@launch
        }

        // shareImage reports at once whether sharing could start, and its callback reports the
        // final result later; a failure to start shows share_unavailable, while a later failure
        // shows share_error.
        val started = ShareHelper.INSTANCE.shareImage(activity, file.absolutePath) { success, _ ->
            if (!success) {
                Toast.makeText(context, R.string.share_error, Toast.LENGTH_SHORT).show()
            }
        }
        if (!started) {
            Toast.makeText(context, R.string.share_unavailable, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Passes the captured bitmap straight to WechatImageSharer without writing a file, forwarding
 * toSession unchanged; each failure case shows share_error.
 */
fun shareQrImageToWeChat(
    context: Context,
    cardBoundsInWindow: ComposeRect?,
    scope: CoroutineScope,
    toSession: Boolean
) {
    val activity = findActivity(context)
    if (activity == null) {
        Toast.makeText(context, R.string.share_error, Toast.LENGTH_SHORT).show()
        return
    }
    if (cardBoundsInWindow == null) {
        Toast.makeText(context, R.string.share_error, Toast.LENGTH_SHORT).show()
        return
    }

    scope.launch {
        val cardBitmap = withContext(Dispatchers.Main) {
            captureWindowRect(activity, cardBoundsInWindow)
        }
        if (cardBitmap == null) {
            Toast.makeText(context, R.string.share_error, Toast.LENGTH_SHORT).show()
            return@launch
        }

        // A false return from sendImage is the only failure reported after capture; no file is
        // written on this path.
        if (!WechatImageSharer.INSTANCE.sendImage(activity, cardBitmap, toSession)) {
            Toast.makeText(context, R.string.share_error, Toast.LENGTH_SHORT).show()
        }
    }
}
