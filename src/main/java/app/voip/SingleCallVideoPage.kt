/*
 * Builds the video call screen. It shows a full-screen video host (or a blurred avatar backdrop),
 * a draggable small video window once the call is connected, and a layer of call controls. The two
 * FrameLayouts created by AndroidView factories are stored in state as holderView and preview. A
 * LaunchedEffect keyed on them, the call state and the swap flag hands them to the current
 * AVEngineKit session as the local and remote renderers. DisposableEffects detach those renderers
 * when the small window leaves composition or the page is disposed. Every user action goes out
 * through a callback, and only overlay, swap, control visibility and drag offset are kept as local
 * state.
 */
package app.voip

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.talbezo.zhiliao.R
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.avenginekit.AVEngineKit
import cn.wildfirechat.model.Conversation
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.transformations
import app.voip.components.incomingActionContainer
import app.voip.components.outgoingVideoActionContainer
import app.voip.components.overlay
import kotlin.math.roundToInt
import org.webrtc.RendererCommon
import app.util4.BlurTransformation
import app.util4.noRippleClickable
import voip.viewmodel.CallState2

/**
 * Stateless about the call itself. Mic, speaker, video and call state come in as parameters, and
 * the screen redraws from them; the callbacks are expected to change them.
 */
@Composable
fun SingleCallVideoPage(
    callState2: CallState2 = CallState2.Incoming,
    tag: String = "voip",
    title: String? = null,
    durationText: String = "00:00",
    isMicOn: Boolean = true,
    isSpeakerOn: Boolean = false,
    isVideoOn: Boolean = true,
    avatarUrl: String? = null,
    onMinimize: () -> Unit = {},
    onAnswer: () -> Unit = {},
    onReject: () -> Unit = {},
    onEnd: () -> Unit = {},
    onToggleMute: () -> Unit = {},
    onToggleVideo: () -> Unit = {},
    onSwitchCamera: () -> Unit = {},
    onSpeaker: () -> Unit = {},
) {
    val callState = callState2
    // 使用字符串资源
    val callingText = title ?: stringResource(id = R.string.calling)

    // 使用 ScalingType.SCALE_ASPECT_FILL 铺满显示
    val scalingType = remember {
        RendererCommon.ScalingType.SCALE_ASPECT_FILL
    }

    // 获取当前通话会话信息
    val session = AVEngineKit.Instance().currentSession
    val conversation = session?.conversation
    val participants = session?.participantIds

    // 获取对方用户ID
    val participantId = remember(conversation, participants) {
        getPeerUserId(session)
    }

    val density = LocalDensity.current
    // 使用remember保存引用
    val context = LocalContext.current
    // Starts true and is cleared only by the overlay's own callback, so the overlay shows once per
    // page.
    var overlayVisible by remember { mutableStateOf(true) }
    // False means the small window shows the local camera and the full screen shows the peer; true
    // reverses them.
    var isVideoSwapped by remember { mutableStateOf(false) }
    var controlsVisible by remember { mutableStateOf(true) }
    // Offset from the window's top-end anchor: x only moves left (zero or negative) and y only
    // moves down (zero or positive).
    var floatOffset by remember { mutableStateOf(IntOffset.Zero) }
    // Both views are set from inside their AndroidView factories, so each newly created
    // FrameLayout replaces the old one and restarts the binding effect.
    var holderView by remember { mutableStateOf<FrameLayout?>(null) }
    var preview by remember { mutableStateOf<FrameLayout?>(null) }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val containerWidthPx = with(density) { maxWidth.toPx() }
        val containerHeightPx = with(density) { maxHeight.toPx() }
        val panelPadding = 10.dp
        val panelPaddingPx = with(density) { panelPadding.toPx() }
        val closeHotZone = 12.dp
        val closeHotZonePx = with(density) { closeHotZone.toPx() }
        // Status bar height in pixels, added to the top bound because the small window sits below
        // statusBarsPadding plus spaceTop.
        val statusBarTop = WindowInsets.statusBars.getTop(density).toFloat()
        val spaceTop = 40.dp
        val topBoundPx = with(density) { spaceTop.toPx() } + statusBarTop

        // Runs each time the call state changes; on reaching Connected it undoes any earlier swap
        // so the peer starts in full screen.
        LaunchedEffect(callState) {
            // 接通后恢复默认画面布局并显示控制栏
            if (callState == CallState2.Connected) {
                isVideoSwapped = false
                controlsVisible = true
            }
        }

        // Worked cases: Outgoing binds local to holderView and no remote. Connected and not
        // swapped binds local to preview and remote to holderView. Connected and swapped binds
        // local to holderView and remote to preview. Re-running on every view change makes sure a
        // freshly created FrameLayout gets its renderer.
        LaunchedEffect(callState, isVideoSwapped, participantId, holderView, preview, isVideoOn) {
            val currentSession = AVEngineKit.Instance().currentSession ?: return@LaunchedEffect
            // 接通后按是否切换分配大小画面，未接通时大画面显示本地预览
            val localView = if (callState == CallState2.Connected && !isVideoSwapped) preview else holderView
            val remoteView = if (isVideoSwapped) preview else holderView
            // Incoming is skipped because holderView is not composed in that state; the avatar
            // backdrop is shown instead.
            if (isVideoOn && callState != CallState2.Incoming) {
                currentSession.setupLocalVideoView(localView, scalingType)
            }
            if (callState == CallState2.Connected && participantId != null) {
                currentSession.setupRemoteVideoView(participantId, remoteView, scalingType)
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable {
                    if (callState == CallState2.Connected) {
                        controlsVisible = !controlsVisible
                    }
                }
        ) {
            if (callState != CallState2.Incoming && isVideoOn) {
                // Changing the call state or the swap recreates the FrameLayout, so the factory
                // runs again and the binding effect receives a fresh view instead of one still
                // attached to the previous renderer.
                key(callState, isVideoSwapped) {
                    AndroidView(
                        factory = { FrameLayout(it).also { view -> holderView = view } },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            } else {
                // 未开启视频时显示模糊头像背景
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(avatarUrl)
                        .transformations(BlurTransformation(25))
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.video_call_background),
                    error = painterResource(R.drawable.video_call_background),
                    contentScale = ContentScale.Crop,
                )
                // Translucent black dim over the blurred avatar so the white text and icons stay
                // readable.
                Box(modifier = Modifier.fillMaxSize().background(Color(0xC0000000)))
            }
            if (overlayVisible) {
                overlay { overlayVisible = false }
            }
        }

        // The small window exists only while connected with a known peer; leaving this state
        // disposes it and fires the remote cleanup below.
        if (callState == CallState2.Connected && participantId != null) {
            val floatWidth = 94.dp
            val floatHeight = 150.dp
            val floatWidthPx = with(density) { floatWidth.toPx() }
            val floatHeightPx = with(density) { floatHeight.toPx() }

            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .align(Alignment.TopEnd)
                    .padding(top = spaceTop, end = closeHotZone)
                    .offset { floatOffset }
                    .size(floatWidth, floatHeight)
                    .clip(RoundedCornerShape(panelPadding))
                    .pointerInput(Unit) {
                        // 点击小窗切换大小画面
                        detectTapGestures(onTap = { isVideoSwapped = !isVideoSwapped })
                    }
                    .pointerInput(Unit) {
                        // 拖动小窗，限制在可见区域内
                        detectDragGestures { change, dragAmount ->
                            change.consume()
                            // Example at density 1: container width 400, window width 94, hot zone
                            // 12 gives minX = -(400 - 94 - 24) = -282. The window starts 12 from
                            // the right edge, and moving it 282 left leaves its left edge 12 from
                            // the left side.
                            val minX = -(containerWidthPx - floatWidthPx - closeHotZonePx * 2)
                            // Example: height 800, window 150, top bound 40 + 24 = 64, hot zone 12
                            // gives maxY = 574. Clamping minX to at most 0 and maxY to at least 0
                            // keeps coerceIn from receiving an empty range on very small
                            // containers.
                            val maxY = containerHeightPx - floatHeightPx - topBoundPx - closeHotZonePx
                            floatOffset = IntOffset(
                                (floatOffset.x + dragAmount.x).coerceIn(minX.coerceAtMost(0f), 0f).roundToInt(),
                                (floatOffset.y + dragAmount.y).coerceIn(0f, maxY.coerceAtLeast(0f)).roundToInt()
                            )
                        }
                    }
            ) {
                // Recreated on every swap so preview is replaced and rebound along with
                // holderView.
                key(isVideoSwapped) {
                    AndroidView(
                        factory = { ctx ->
                            FrameLayout(ctx).apply {
                                // 圆角裁剪，与小窗形状保持一致
                                outlineProvider = object : ViewOutlineProvider() {
                                    override fun getOutline(view: View, outline: Outline) {
                                        // Radius equals panelPadding in pixels, matching the
                                        // RoundedCornerShape clip on the Compose box.
                                        outline.setRoundRect(0, 0, view.width, view.height, panelPaddingPx)
                                    }
                                }
                                // Without this the outline is only used for shadows, and child
                                // views would not be clipped to the rounded corners.
                                clipToOutline = true
                                preview = this
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            // Keyed on the peer id. When the small window leaves composition or the id changes,
            // the peer's renderer is detached by passing a null view.
            DisposableEffect(participantId) {
                onDispose {
                    AVEngineKit.Instance().currentSession?.setupRemoteVideoView(participantId, null, scalingType)
                }
            }
        }

        // Keyed on Unit, so it fires only when the whole page leaves composition; it releases the
        // local camera view.
        DisposableEffect(Unit) {
            onDispose {
                AVEngineKit.Instance().currentSession?.setupLocalVideoView(null, scalingType)
            }
        }

        if (controlsVisible) {
            Box(modifier = Modifier.fillMaxSize()) {
                // A full-screen tap target inside the control layer. On a connected call a tap
                // here hides the controls, and the outer video-area handler shows them again.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .noRippleClickable {
                            if (callState == CallState2.Connected) {
                                controlsVisible = !controlsVisible
                            }
                        }
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .padding(horizontal = 15.dp)
                        .align(Alignment.TopCenter),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_minimize),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp).noRippleClickable(onMinimize)
                    )
                    // The weighted box takes the space between the two icons, so the duration text
                    // stays centered whatever the icon widths are.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = durationText,
                            modifier = Modifier.padding(end = 6.dp),
                            color = Color.White,
                            fontSize = 14.sp
                        )
                    }
                    Image(
                        painter = painterResource(R.drawable.ic_speaker),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp).noRippleClickable(onSpeaker)
                    )
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 100.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Together with the top padding, this pushes the peer info 180dp below the top
                    // of the screen.
                    Spacer(modifier = Modifier.height(80.dp))
                    // 显示对方信息
                    if (callState != CallState2.Connected && !isVideoOn) {
                        AsyncImage(
                            model = avatarUrl,
                            contentDescription = null,
                            modifier = Modifier.size(96.dp).clip(RoundedCornerShape(6.dp)),
                            placeholder = painterResource(R.mipmap.default_avatar),
                            error = painterResource(R.mipmap.default_avatar),
                            contentScale = ContentScale.Crop,
                        )
                        Text(
                            text = tag,
                            modifier = Modifier.padding(top = 22.dp),
                            color = Color.White,
                            fontSize = 16.sp
                        )
                    }
                }

                Text(
                    text = callingText,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .alpha(if (callState == CallState2.Connected) 0f else 1f),
                    color = Color.White,
                    fontSize = 16.sp
                )

                // Incoming gets accept and reject buttons. Outgoing and Connected share one bar
                // with hangup, mute, speaker, video and camera-switch actions.
                when (callState) {
                    CallState2.Incoming -> {
                        incomingActionContainer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .padding(horizontal = 30.dp, vertical = 60.dp),
                            onHangup = onReject,
                            onAccept = onAnswer,
                            highlightAccept = false,
                        )
                    }
                    CallState2.Outgoing, CallState2.Connected -> {
                        outgoingVideoActionContainer(
                            Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .padding(horizontal = 30.dp, vertical = 20.dp),
                            focusSpeaker = isMicOn,
                            speakerOn = isSpeakerOn,
                            videoOn = isVideoOn,
                            onFocusSpeaker = onToggleMute,
                            onHangup = onEnd,
                            onToggleSpeaker = onSpeaker,
                            onToggleVideo = onToggleVideo,
                            onTurnCamera = onSwitchCamera,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns null for a null session. A single-chat conversation yields its target directly. Any
 * other case, including a null conversation, yields the first participant id that differs from the
 * signed-in user, or null if there is none.
 */
fun getPeerUserId(session: AVEngineKit.CallSession?): String? =
    session?.let { s ->
        val conversation = s.conversation
        if (conversation?.type == Conversation.ConversationType.Single) {
            // 私聊：直接使用 conversation.target
            conversation.target
        } else {
            // 群聊：过滤掉自己，取第一个
            val myId = ChatManager.Instance().getUserId()
            s.participantIds.firstOrNull { it != myId }
        }
    }
