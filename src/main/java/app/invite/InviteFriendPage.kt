/*
 * Builds the invite-friends screen as Compose UI: a scrolling page whose top bar fades in with
 * scroll, a steps card, links for binding or viewing an inviter and for invite records, and a
 * fixed button that opens a poster overlay. The overlay records the poster's window bounds, and
 * the share and save helpers capture exactly those pixels on the main thread before handing the
 * bitmap to a file writer, PosterSaver, ShareHelper or WechatImageSharer. Invite stats and the
 * inviter come from InviteViewModel, while userId and uniqueNumber come from an activity-scoped
 * ProfileViewModel. A single nullable InviteBindState decides which bottom sheet is open, so at
 * most one of the two sheets is shown at a time.
 */
package app.invite

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.view.drawToBitmap
import androidx.hilt.navigation.compose.hiltViewModel
import app.route.useNavState as rememberAppNavigator
import app.profile.ProfileViewModel
import ui.theme.LocalExtendedColors as LocalAppTheme
import app.ui.components.SelectBottomSheet as BottomMenuSheet
import app.ui.components.NormalHeader as CommonTopBar
import app.ui.components.SelectedItemStyle as MenuIndicator
import unnamed.BaseScreen as PageContainer
import app.ui.components.StatusBarStyle as SystemBarStyle
import app.util4.QrCodeGenerator
import app.util4.ShareHelper
import app.util4.WechatImageSharer
import app.util4.noRippleClickable
import app.welfare.invite.InviteViewModel
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.InviterResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.resume
import kotlin.math.roundToInt

/** 尝试从Context链中找到Activity */
private fun findActivityFromContext(context: Context): Activity? {
    // Follows baseContext through the wrapper chain until it reaches an Activity, so a Context
    // wrapped for theming still yields its host. Returns null when the chain ends without one.
    var ctx: Context = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return if (ctx is Activity) ctx else null
}

private fun copyInviteLink(context: Context, link: String) {
    // The safe cast gives null if the service is not a ClipboardManager, and then no clip is set.
    // "invite_link" is only the ClipData label; the copied text is link.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboard?.setPrimaryClip(ClipData.newPlainText("invite_link", link))
    Toast.makeText(context, "链接已复制", Toast.LENGTH_SHORT).show()
}

/** 截取海报在窗口中的区域 */
private suspend fun captureInvitePoster(activity: Activity, rect: Rect): Bitmap? {
    // Window-space floats are rounded to whole pixels, and only left and top are clamped to 0. For
    // example, (12.4, -3.2, 333.6, 900) becomes left 12, top 0, right 334, bottom 900, giving a
    // width of 322 and a height of 900. A poster partly above the window therefore keeps its
    // bottom edge. Width and height are forced to at least 1 because Bitmap.createBitmap rejects
    // zero sizes.
    val left = rect.left.roundToInt().coerceAtLeast(0)
    val top = rect.top.roundToInt().coerceAtLeast(0)
    val right = rect.right.roundToInt()
    val bottom = rect.bottom.roundToInt()
    val width = (right - left).coerceAtLeast(1)
    val height = (bottom - top).coerceAtLeast(1)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        // PixelCopy 不可用时，从整个窗口截图后裁剪
        val rootView = activity.window.decorView.rootView
        // drawToBitmap renders the decor view into a new bitmap the size of the window. This
        // touches views, which is why the callers run the capture on Dispatchers.Main.
        val bitmap = rootView.drawToBitmap()
        // The crop origin is clamped inside the bitmap, and its end is clamped to lie between one
        // pixel past the origin and the bitmap edge, so the crop always fits. On a 1080-wide
        // bitmap, left 12 with width 322 keeps all 322 columns, while left 900 with width 322 is
        // cut to 1080 - 900 = 180.
        val srcLeft = left.coerceIn(0, bitmap.width - 1)
        val srcTop = top.coerceIn(0, bitmap.height - 1)
        return Bitmap.createBitmap(
            bitmap,
            srcLeft,
            srcTop,
            (left + width).coerceIn(srcLeft + 1, bitmap.width) - srcLeft,
            (top + height).coerceIn(srcTop + 1, bitmap.height) - srcTop
        )
    }
    // From API 26 on, pixels are read from the window surface into an ARGB_8888 bitmap of the
    // clamped size. srcRect uses the same window coordinates that boundsInWindow produced.
    val outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val srcRect = android.graphics.Rect(left, top, left + width, top + height)
    // PixelCopy reports on the main-looper Handler, and the callback is turned into a suspension
    // so callers can simply await the result code. The isActive check drops a result that arrives
    // after the awaiting coroutine was cancelled, for example when the dialog's scope ends,
    // instead of resuming a finished continuation.
    val copyResult = suspendCancellableCoroutine<Int> { continuation ->
        PixelCopy.request(
            activity.window,
            srcRect,
            outBitmap,
            { result ->
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            },
            Handler(Looper.getMainLooper())
        )
    }
    // Any result other than PixelCopy.SUCCESS becomes null, which every caller treats as a failed
    // capture.
    return if (copyResult == PixelCopy.SUCCESS) outBitmap else null
}

private fun saveInvitePosterImage(activity: Activity, rect: Rect?, context: Context, scope: CoroutineScope) {
    // A null rect means the poster has not been laid out yet. Saving is then skipped without a
    // toast, whereas the share paths report share_failed.
    if (rect == null) return
    // Capture runs on Main because it reads the window, and PosterSaver runs on IO. Its Boolean
    // result picks the success or failure string. A failed capture ends the coroutine without any
    // toast.
    scope.launch {
        val posterBitmap = withContext(Dispatchers.Main) {
            captureInvitePoster(activity, rect)
        } ?: return@launch
        val saved = withContext(Dispatchers.IO) {
            PosterSaver(context, posterBitmap)
        }
        // This runs after the IO block returns to the scope's own dispatcher. With the composition
        // scope passed in by the dialog, that is the UI thread.
        Toast.makeText(
            context,
            context.getString(if (saved) R.string.save_image_success else R.string.save_image_failed),
            Toast.LENGTH_SHORT
        ).show()
    }
}

private fun sharePosterToQQ(context: Context, rect: Rect?, scope: CoroutineScope) {
    // Every early failure ends with the same share_failed toast: no Activity, no poster bounds, a
    // failed capture, or no file written.
    val activity = findActivityFromContext(context)
    if (activity == null) {
        Toast.makeText(context, R.string.share_failed, Toast.LENGTH_SHORT).show()
        return
    }
    if (rect == null) {
        Toast.makeText(context, R.string.share_failed, Toast.LENGTH_SHORT).show()
        return
    }
    scope.launch {
        val posterBitmap = withContext(Dispatchers.Main) {
            captureInvitePoster(activity, rect)
        }
        if (posterBitmap == null) {
            Toast.makeText(context, R.string.share_failed, Toast.LENGTH_SHORT).show()
            return@launch
        }
        // SharePosterFileWriter stores the bitmap off the main thread, and a null return means no
        // file is available to share.
        val file: File? = withContext(Dispatchers.IO) {
            SharePosterFileWriter(activity, posterBitmap)
        }
        if (file == null) {
            Toast.makeText(context, R.string.share_failed, Toast.LENGTH_SHORT).show()
            return@launch
        }
        // ShareHelper receives the file path, not the bitmap. Any message passed to its callback
        // is shown as is. A false return means the share could not be started, and it is reported
        // with the qq_not_installed string.
        val started = ShareHelper.INSTANCE.shareImage(activity, file.absolutePath) { _, message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        if (!started) {
            Toast.makeText(context, R.string.qq_not_installed, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Performs the same Activity and bounds checks as sharePosterToQQ, but passes the bitmap straight
 * to WechatImageSharer without writing a file. toTimeline is false for the 微信 button and true for
 * the 朋友圈 button.
 */
private fun sharePosterToWeChat(context: Context, rect: Rect?, scope: CoroutineScope, toTimeline: Boolean) {
    val activity = findActivityFromContext(context)
    if (activity == null) {
        Toast.makeText(context, R.string.share_failed, Toast.LENGTH_SHORT).show()
        return
    }
    if (rect == null) {
        Toast.makeText(context, R.string.share_failed, Toast.LENGTH_SHORT).show()
        return
    }
    scope.launch {
        val posterBitmap = withContext(Dispatchers.Main) {
            captureInvitePoster(activity, rect)
        }
        if (posterBitmap == null) {
            Toast.makeText(context, R.string.share_failed, Toast.LENGTH_SHORT).show()
            return@launch
        }
        // sendImage's Boolean return is the only failure signal on this path. A true return
        // produces no toast.
        if (!WechatImageSharer.INSTANCE.sendImage(activity, posterBitmap, toTimeline)) {
            Toast.makeText(context, R.string.share_failed, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Shows one share target as an icon over a grey label. With onClick left null, a tap is still
 * consumed but does nothing.
 */
@Composable
private fun InviteFriendShareItem(label: String, iconRes: Int, onClick: (() -> Unit)? = null) {

    Column(
        modifier = Modifier.noRippleClickable { onClick?.invoke() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(50.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = label,
            color = Color(0xFF999999),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp
        )
    }
}

/**
 * Sets the fixed invite button footer. Its height is 12dp top + 50dp button + 8dp bottom = 70dp
 * plus the navigation bar inset, which matches the bottom padding the page's scrolling column
 * reserves so its last content is not hidden.
 */
@Composable
private fun InviteFriendBottomBar(color: Color, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .padding(horizontal = 15.dp)
            .padding(top = 12.dp, bottom = 8.dp)
            .navigationBarsPadding()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(color, RoundedCornerShape(10.dp))
                .noRippleClickable(onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "立即邀请",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Draws a fixed 170×45dp badge whose background image is stretched with FillBounds, so every title
 * sits on the same shape whatever its length.
 */
@Composable
private fun InviteFriendSectionTitle(title: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(170.dp)
            .height(45.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.bg_section_title),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = title,
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Only the title row with its arrow reacts to taps; the count text above it does not.
 */
@Composable
private fun InviteFriendCountItem(count: String, title: String, onClick: () -> Unit) {

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = count,
            color = Color(0xFF333333),
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier.noRippleClickable(onClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = Color(0xFF999999),
                fontSize = 12.sp,
                lineHeight = 12.sp
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(R.drawable.icon_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(10.dp)
            )
        }
    }
}

/**
 * The sheet is stateless: the input text and the dismissal live in the caller's saved state, so
 * the text survives closing and reopening the sheet. skipPartiallyExpanded opens it straight to
 * full height. The transparent container, missing drag handle and zero insets let the white
 * rounded column draw the whole visible sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InviteFriendBindBottomSheet(
    inputNumber: String,
    onInputChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val appTheme = LocalAppTheme.current
    DisposableEffect(Unit) {
        onDispose { }
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        tonalElevation = 0.dp,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        // navigationBarsPadding comes before background here, so the white fill stops above the
        // navigation bar and the inset area stays transparent.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .background(Color.White, RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                .padding(horizontal = 27.dp, vertical = 20.dp)
        ) {
            // 标题
            Text(
                text = "绑定邀请者",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = appTheme.titleColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(20.dp))

            // 输入框
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .background(Color(0xFFF5F5F5), RoundedCornerShape(10.dp))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The hint is drawn beneath the text field in the same Box and only while the
                // input is empty. The field sits on top, so it still receives focus and typing.
                if (inputNumber.isEmpty()) {
                    Text(
                        text = "请输入邀请者的友讯号进行绑定",
                        color = appTheme.hintColor,
                        fontSize = 15.sp
                    )
                }
                BasicTextField(
                    value = inputNumber,
                    onValueChange = onInputChange,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(color = Color(0xFF333333), fontSize = 15.sp),
                    singleLine = true,
                    cursorBrush = SolidColor(Color(0xFF1CB3F0))
                )
            }
            Spacer(modifier = Modifier.height(50.dp))

            // 操作按钮
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .background(appTheme.colorScheme.background, RoundedCornerShape(10.dp))
                        .noRippleClickable(onDismiss),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "取消",
                        color = Color(0xFF333333),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }

                // The confirm button takes twice the width of cancel (weight 2 against 1). While
                // the input is empty, it uses the lighter fill and ignores taps, so onConfirm is
                // never called with an empty string.
                Box(
                    modifier = Modifier
                        .weight(2f)
                        .height(50.dp)
                        .background(
                            if (inputNumber.isNotEmpty()) appTheme.colorScheme.primary else Color(0xFF7DD3F7),
                            RoundedCornerShape(10.dp)
                        )
                        .noRippleClickable {
                            if (inputNumber.isNotEmpty()) onConfirm()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "确认绑定",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}

/**
 * Shows the inviter read-only, and every field tolerates a null inviter. The avatar falls back to
 * the default drawable through placeholder and error, the nickname is blank, and the number after
 * 友讯号： is empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InviteFriendBoundInfoBottomSheet(
    inviter: InviterResponse? = null,
    onDismiss: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val appTheme = LocalAppTheme.current
    DisposableEffect(Unit) {
        onDispose { }
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        tonalElevation = 0.dp,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        // Here navigationBarsPadding comes after background, so the white fill extends behind the
        // navigation bar while the content is pushed above it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .padding(horizontal = 20.dp, vertical = 20.dp)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 标题
            Text(
                text = "查看邀请者",
                color = appTheme.titleColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(16.dp))

            // 头像
            AsyncImage(
                model = inviter?.portrait,
                contentDescription = null,
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(6.dp)),
                placeholder = painterResource(R.drawable.icon_default_avatar),
                error = painterResource(R.drawable.icon_default_avatar),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(11.dp))
            Text(
                text = inviter?.nickname ?: "",
                color = Color(0xFF333333),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(6.dp))

            // 友讯号说明
            Text(
                text = "友讯号：" + (inviter?.uniqueNumber ?: ""),
                color = Color(0xFF999999),
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.height(36.dp))

            // 关闭按钮
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(Color(0xFF1CB3F0), RoundedCornerShape(10.dp))
                    .noRippleClickable(onDismiss),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "我知道了",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/**
 * Places the step icon above its title. The titles carry explicit \n breaks, and the 18sp
 * lineHeight spaces those lines.
 */
@Composable
private fun InviteFriendStepItem(step: InviteStep, color: Color, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(step.iconRes),
            contentDescription = null,
            modifier = Modifier.size(42.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = step.title,
            color = color,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
    }
}

/**
 * The title badge is overlaid at the top centre with a higher zIndex than the white panel, which
 * starts 8dp lower. Its 20dp top padding plus the 26dp spacer put the steps 8 + 20 + 26 = 54dp
 * from the top, below the 45dp badge.
 */
@Composable
private fun InviteFriendStepsCard(color: Color, steps: List<InviteStep>) {
    Box(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        InviteFriendSectionTitle(
            "参与方式",
            Modifier
                .align(Alignment.TopCenter)
                .zIndex(10f)
        )
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 20.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(26.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            ) {
                // Each step gets weight 1 of the width left after the fixed 16dp arrows. An arrow
                // follows every step except the last, so three steps give two arrows, and an empty
                // list leaves the row empty. The 13dp top padding centres the 16dp arrow on the
                // 42dp icons: 13 + 8 = 21 = 42 / 2.
                steps.forEachIndexed { index, step ->
                    InviteFriendStepItem(step, color, Modifier.weight(1f))
                    // 步骤之间的箭头
                    if (index != steps.size - 1) {
                        Image(
                            painter = painterResource(R.drawable.icon_step_arrow),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 13.dp)
                                .size(16.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Uses the same badge-over-panel geometry as InviteFriendStepsCard. The button label switches on
 * hasInviter, but both labels call onBindClick, and onCountClick defaults to doing nothing.
 */
@Composable
private fun InviteFriendStatsCard(
    color: Color,
    inviteCount: Int = 0,
    hasInviter: Boolean = false,
    onBindClick: () -> Unit,
    onCountClick: () -> Unit = {}
) {
    rememberAppNavigator()
    Box(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        InviteFriendSectionTitle(
            "我的邀请",
            Modifier
                .align(Alignment.TopCenter)
                .zIndex(10f)
        )
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(26.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // The count gets the 人 suffix, for example 3 becomes "3人".
                InviteFriendCountItem("${inviteCount}人", "邀请的有效用户", onCountClick)
                Spacer(modifier = Modifier.width(20.dp))
                Box(
                    modifier = Modifier
                        .width(195.dp)
                        .height(42.dp)
                        .border(1.dp, color, RoundedCornerShape(18.dp))
                        .noRippleClickable(onBindClick),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = if (hasInviter) "查看邀请者" else "绑定邀请者",
                        color = color,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

/**
 * 邀请海报弹窗内容
 */
@Composable
private fun InviteFriendPosterDialogContent(
    modifier: Modifier = Modifier,
    uniqueNumber: String,
    qrBitmap: ImageBitmap,
    onDismiss: () -> Unit = {}
) {
    // This scope is cancelled when the dialog leaves composition, so closing the overlay mid-share
    // also cancels a pending capture. posterBounds stays null until the first layout pass, and
    // shares tapped before then report share_failed.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var posterBounds by remember { mutableStateOf<Rect?>(null) }

    // A tap anywhere on this layer dismisses the dialog. The poster's empty clickable consumes
    // taps on the poster itself so they never reach this handler. onGloballyPositioned refreshes
    // posterBounds after each layout, in the window coordinates that PixelCopy reads.
    Box(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.5f))
            .noRippleClickable { onDismiss() }
    ) {
        // 海报区域，记录其窗口坐标用于截图
        Box(
            modifier = Modifier
                .height(450.dp)
                .width(321.dp)
                .align(Alignment.Center)
                .onGloballyPositioned { coordinates ->
                    posterBounds = coordinates.boundsInWindow()
                }
                .clickable { }
        ) {
            Image(
                painter = painterResource(R.drawable.bg_invite_poster),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 34.dp)
                    .padding(bottom = 26.dp)
            ) {
                // The text takes whatever width remains after the 51dp gap and the 56dp QR image.
                // An empty uniqueNumber leaves nothing between the ID wording and the comma.
                Text(
                    text = "我正在使用安全加密聊天软件友讯我的ID是" + uniqueNumber + "，快来添加我为好友吧～",
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 10.sp,
                    lineHeight = 16.sp
                )
                Spacer(modifier = Modifier.width(51.dp))
                Image(
                    bitmap = qrBitmap,
                    contentDescription = null,
                    modifier = Modifier.size(56.dp)
                )
            }
        }

        // 底部区域
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(Color(0xFFFAFAFA), RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                .padding(horizontal = 15.dp, vertical = 20.dp)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "分享至",
                color = Color(0xFF3D3D3D),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(20.dp))

            // 分享按钮行
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Each share target reads posterBounds at tap time, so it always uses the latest
                // layout of the poster.
                InviteFriendShareItem("微信", R.drawable.icon_wechat_bright) {
                    sharePosterToWeChat(context, posterBounds, scope, false)
                }
                InviteFriendShareItem("朋友圈", R.drawable.icon_pengyouquan) {
                    sharePosterToWeChat(context, posterBounds, scope, true)
                }
                InviteFriendShareItem("QQ", R.drawable.icon_share_qq) {
                    sharePosterToQQ(context, posterBounds, scope)
                }
                InviteFriendShareItem("保存图片", R.drawable.icon_save) {
                    // Capturing the poster needs an Activity. Without one, the tap does nothing
                    // and shows no toast.
                    val activity = findActivityFromContext(context)
                    if (activity != null) {
                        saveInvitePosterImage(activity, posterBounds, context, scope)
                    }
                }
                InviteFriendShareItem("复制链接", R.drawable.icon_copy_link) {
                    // Copies the same literal that InviteFriendPage encodes into the poster's QR
                    // code.
                    copyInviteLink(context, "https://microdown.yyb.qq.com/o/simple.jsp?pkgname=com.example.app")
                }
            }
        }
    }
}

/**
 * Builds the screen itself. It needs a ComponentActivity host because of the cast below, and it
 * reads its state from the two view models plus the saveable local flags.
 */
@Composable
fun InviteFriendPage() {
    val appTheme = LocalAppTheme.current
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // 滚动 0~100px 时顶部栏由透明渐变为白色
    val progress = (scrollState.value / 100f).coerceIn(0f, 1f)
    // Scrolling 30px gives a progress of 0.3: the bar becomes white at alpha 0.3 and its icons and
    // text move 30% from white toward black. Scrolling 250px clamps the progress to 1.
    val topBarColor = Color.White.copy(alpha = progress)
    val contentColor = lerp(Color.White, Color.Black, progress)
    // This height sizes the separate strip that is tinted behind the status bar, because the top
    // bar itself is only padded below that area.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // bindCode and bindState are kept as MutableState holders, not just delegates. The delegates
    // below read and write the same holders that are passed to InviteFriendBindSubmit.
    val bindCode = rememberSaveable { mutableStateOf("") }
    var bindInviteNumber by bindCode
    var showRuleDialog by rememberSaveable { mutableStateOf(false) }
    // Null means no sheet is open. Bind or BoundInfo selects which sheet the when block below
    // composes.
    val bindState = rememberSaveable { mutableStateOf<InviteBindState?>(null) }
    var bindSelectedTab by bindState
    var showMenuSheet by rememberSaveable { mutableStateOf(false) }
    var showPosterDialog by rememberSaveable { mutableStateOf(false) }

    // The QR size in pixels comes from 250dp, so a density of 2.75 gives 687.5, rounded to 688px.
    // remember has no key, so the bitmap is generated once, and a null result throws and fails
    // composition.
    val qrSizePx = with(LocalDensity.current) { 250.dp.roundToPx() }
    val qrBitmap = remember {
        QrCodeGenerator.generate("https://microdown.yyb.qq.com/o/simple.jsp?pkgname=com.example.app", qrSizePx, 1)?.asImageBitmap()
            ?: throw IllegalStateException("Invite QR code generation failed")
    }
    val navigator = rememberAppNavigator()
    // The cast throws unless the host is a ComponentActivity. The profile view model is scoped to
    // that activity, so it is the same instance other screens in it use.
    val activity = LocalContext.current as ComponentActivity
    val profileViewModel: ProfileViewModel = hiltViewModel(activity)
    val vm: InviteViewModel = hiltViewModel()
    val uiState by vm.uiState.collectAsState()
    val profileState by profileViewModel.state.collectAsState()
    // The id is empty until the profile state supplies one, which keeps the inviter request below
    // from firing too early.
    val userId = profileState.userId ?: ""

    // Stats load once when the page enters composition. The inviter is requested whenever a
    // non-empty userId becomes available, including after the profile finishes loading.
    LaunchedEffect(Unit) {
        vm.loadInviteStats()
    }
    LaunchedEffect(userId) {
        if (userId.isNotEmpty()) {
            vm.loadInviter(userId)
        }
    }

    val inviter = uiState.inviter
    val steps = remember {
        listOf(
            InviteStep("点击邀请按\n钮发送链接", R.drawable.icon_invite_step_send),
            InviteStep("好友打开链\n接直接下载", R.drawable.icon_invite_step_download),
            InviteStep("好友注册\nAPP", R.drawable.icon_invite_step_register)
        )
    }

    // Dark system icons switch on once progress reaches 0.6, that is after 60px of scroll, when
    // the bar is mostly white.
    SystemBarStyle(darkIcons = progress >= 0.6f, color = topBarColor)

    PageContainer(null) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFC2F2FF))
        ) {
            // 状态栏背景
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(statusBarHeight)
                    .background(topBarColor)
                    .align(Alignment.TopCenter)
                    .zIndex(11f)
            )
            // statusBarsPadding places the bar just below the tinted strip. The strip's zIndex 11
            // and the bar's zIndex 10 keep both above the scrolling column, so content scrolls
            // underneath them.
            CommonTopBar(
                title = "邀请好友",
                actions = {
                    Icon(
                        painter = painterResource(R.drawable.icon_more),
                        contentDescription = null,
                        tint = contentColor,
                        modifier = Modifier.noRippleClickable { showMenuSheet = true }
                    )
                },
                modifier = Modifier
                    .background(Color.Transparent)
                    .statusBarsPadding()
                    .zIndex(10f),
                backgroundColor = topBarColor,
                contentColor = contentColor,
                backIcon = R.drawable.icon_back,
                backIconTint = contentColor
            )

            // Together, the 70dp bottom padding and the navigation inset equal the footer's full
            // height. paint comes after verticalScroll, so the background image moves with the
            // content, and FillWidth scales it to the column width.
            Column(
                modifier = Modifier
                    .padding(bottom = 70.dp)
                    .navigationBarsPadding()
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .paint(
                        painter = painterResource(R.drawable.bg_invite_page),
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.FillWidth
                    )
            ) {
                // 头部
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 44.dp)
                        .statusBarsPadding()
                        .height(365.dp)
                ) {
                    // The header image fills 342 of the box's 365dp. The 92dp reward strip is
                    // aligned to the bottom, so it covers the last 92 - 23 = 69dp of the header
                    // image.
                    Image(
                        painter = painterResource(R.drawable.bg_invite_header),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(342.dp),
                        contentScale = ContentScale.FillBounds
                    )
                    Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                        Image(
                            painter = painterResource(R.drawable.bg_invite_reward),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(92.dp)
                                .padding(horizontal = 15.dp),
                            contentScale = ContentScale.FillBounds
                        )
                        // Centres the reward text over the 92dp strip, with 17dp of padding above
                        // and below.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 17.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = "每日最高可获得",
                                color = Color.White,
                                fontSize = 13.sp,
                                lineHeight = 13.sp
                            )
                            // The two 300 values are larger, pale-yellow 30sp bold spans inside
                            // otherwise white 14sp text.
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(
                                        SpanStyle(
                                            color = Color(0xFFFFF2B8),
                                            fontSize = 30.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    ) {
                                        append("300 ")
                                    }
                                    append("经验和")
                                    withStyle(
                                        SpanStyle(
                                            color = Color(0xFFFFF2B8),
                                            fontSize = 30.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    ) {
                                        append("300 ")
                                    }
                                    append("积分")
                                },
                                color = Color.White,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                InviteFriendStepsCard(appTheme.colorScheme.primary, steps)
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Both the label and the sheet a tap opens depend on whether an inviter has
                    // loaded: null opens the bind sheet, otherwise the bound-info sheet opens.
                    Text(
                        text = if (inviter == null) "绑定邀请者>" else "查看邀请者>",
                        modifier = Modifier.noRippleClickable {
                            bindSelectedTab = if (inviter == null) InviteBindState.Bind else InviteBindState.BoundInfo
                        },
                        color = appTheme.colorScheme.primary,
                        fontSize = 12.sp,
                        lineHeight = 12.sp
                    )
                    Spacer(modifier = Modifier.width(50.dp))
                    Text(
                        text = "我的邀请记录>",
                        modifier = Modifier.noRippleClickable {
                            // The InviteViewModel instance itself is handed to the navigator along
                            // with the destination.
                            navigator.navigateToInviteRecords(vm)
                        },
                        color = appTheme.colorScheme.primary,
                        fontSize = 12.sp,
                        lineHeight = 12.sp
                    )
                }
                Spacer(modifier = Modifier.height(40.dp))
            }

            InviteFriendBottomBar(
                appTheme.colorScheme.primary,
                Modifier.align(Alignment.BottomCenter)
            ) {
                // Only raises the flag; the overlay is composed near the end of this Box.
                showPosterDialog = true
            }

            // Covers both enum values plus null, and the null branch composes nothing. Each
            // sheet's dismissal resets the state to null.
            when (bindSelectedTab) {
                InviteBindState.Bind -> InviteFriendBindBottomSheet(
                    inputNumber = bindInviteNumber,
                    onInputChange = { bindInviteNumber = it },
                    onDismiss = { bindSelectedTab = null },
                    // On success the inviter of userId is reloaded and the bound-info sheet takes the
                    // bind sheet's place. bindInviteNumber is not cleared, so reopening the sheet
                    // shows the last input.
                    onConfirm = InviteFriendBindSubmit(vm, bindCode, userId, context, bindState)
                )

                // The sheet receives the current inviter, so it updates if uiState changes while
                // it is open.
                InviteBindState.BoundInfo -> InviteFriendBoundInfoBottomSheet(inviter) {
                    bindSelectedTab = null
                }

                null -> Unit
            }

            // The index follows the order of items (0 for 邀请记录, 1 for 经验积分统计, 2 for 活动规则) and is
            // forwarded together with vm. The sheet is hidden before navigating.
            BottomMenuSheet(
                visible = showMenuSheet,
                items = listOf("邀请记录", "经验积分统计", "活动规则"),
                onDismiss = { showMenuSheet = false },
                onItemClick = { index ->
                    showMenuSheet = false
                    navigator.navigateToInviteMenu(index, vm)
                },
                selectedStyle = MenuIndicator.CheckIcon
            )

            // The overlay comes last in this Box and has zIndex 100, so it draws over the top bar,
            // the status strip and the footer. BackHandler exists only while the flag is true, so
            // back closes the overlay before it can leave the page.
            if (showPosterDialog) {
                BackHandler {
                    showPosterDialog = false
                }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f))
                        .zIndex(100f)
                        .noRippleClickable { showPosterDialog = false }
                ) {
                    // uniqueNumber comes from the profile's userInfo and stays empty until that
                    // info is loaded.
                    InviteFriendPosterDialogContent(
                        modifier = Modifier.fillMaxSize(),
                        uniqueNumber = profileState.userInfo?.uniqueNumber ?: "",
                        qrBitmap = qrBitmap,
                        onDismiss = { showPosterDialog = false }
                    )
                }
            }
        }
    }
}
