/*
 * Shows a full-screen press-to-talk overlay while recording voice into an AMR file in the cache
 * directory, and reports a single RecordResult when recording ends. A launched effect checks the
 * microphone permission, takes audio focus, starts a MediaRecorder and then polls a stop flag. The
 * release action, the 60-second timer, loss of audio focus and disposal each end the recording by
 * setting pendingAction, pendingReason and isStopRequested. stopRecording then releases focus,
 * deletes the file for cancelled, empty or sub-second recordings and calls onStopped, with
 * isFinished making it run once. Separate loops update the elapsed seconds and a scrolling
 * waveform from the recorder's amplitude, and the cancel button's measured bounds decide whether
 * the finger is over it.
 */
package app.chat.list

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.talbezo.zhiliao.R
import app.util4.AlertFeedback
import kotlinx.coroutines.delay
import java.io.File

/**
 * Gives up audio focus through the same API that requestAudioFocus used: the stored
 * AudioFocusRequest on API 26+, otherwise the listener. It does nothing when no AudioManager was
 * stored, which means focus was never requested.
 */
fun abandonAudioFocus(
    listener: AudioManager.OnAudioFocusChangeListener,
    audioManagerState: MutableState<AudioManager?>,
    focusRequestState: MutableState<AudioFocusRequest?>
) {
    val audioManager = audioManagerState.value ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // On API 26+ it returns quietly when no request object was built.
        audioManager.abandonAudioFocusRequest(focusRequestState.value ?: return)
    } else {
        @Suppress("DEPRECATION")
        audioManager.abandonAudioFocus(listener)
    }
}

/**
 * 按住说话弹窗：
 *
 * - 累计录音 >50s：文字显示“N秒后结束录音”倒计时
 * - 手指位于取消按钮上：文字固定“松手取消发送”，气泡与底部切换为取消样式
 * - 其余情况：文字显示“00:02”格式的录音时长
 * - 录满 60s 自动按发送结束
 * - 波形：根据实时音量滚动更新
 *
 * @param offset 当前手指位置（根布局坐标），用于判断是否位于取消按钮上
 * @param action 松手时的行为（发送 / 取消），为 null 时不处理
 * @param onRectMeasured 取消按钮在根布局中的区域回调（用于上一层做命中判断）
 * @param onStopped 当录音“结束”（发送/取消）时回调最终结果
 */
@Composable
fun RecordPopup(
    offset: Offset,
    action: RecordAction?,
    onRectMeasured: (Rect) -> Unit,
    onStopped: (RecordResult) -> Unit,
) {
    val context = LocalContext.current

    // ------------------------------
    // A) 基础状态
    // ------------------------------
    val startElapsedMs = remember { SystemClock.elapsedRealtime() }
    // The name uses wall-clock millis, so each popup gets its own file, and remember keeps one
    // path across recompositions so the recorder and stopRecording refer to the same file.
    val recordedAudioFile = remember {
        File(context.cacheDir, "voice_${System.currentTimeMillis()}.amr")
    }
    // Turns true only after start() succeeds; the release, timer and waveform effects are keyed on
    // it and do nothing before then.
    var isRecording = remember { mutableStateOf(false) }
    // The single stop signal that the recording loop polls every 50 ms; every writer sets
    // pendingAction and pendingReason first, so the loop reads the values that belong to this
    // stop.
    var isStopRequested = remember { mutableStateOf(false) }
    // Set once a result has been or is being reported; it ends the timer and waveform loops and
    // turns later stopRecording calls into no-ops.
    var isFinished = remember { mutableStateOf(false) }
    // Defaults to Cancel with reason User, so a stop raised without choosing an action discards
    // the recording.
    var pendingAction = remember { mutableStateOf(RecordAction.Cancel) }
    var pendingReason = remember { mutableStateOf(FinishReason.User) }
    // Holds the recorder only while it is live, so the waveform loop can read its amplitude and
    // onDispose can stop it; it is set back to null after release.
    var effectiveRecorder = remember { mutableStateOf<MediaRecorder?>(null) }
    val audioManagerRef = remember { mutableStateOf<AudioManager?>(null) }
    var focusRequestRef = remember { mutableStateOf<AudioFocusRequest?>(null) }
    // Focus callbacks are delivered on this main-looper handler, and the state writes they post
    // also run on the main thread.
    val handler = remember { Handler(Looper.getMainLooper()) }

    // Only permanent AUDIOFOCUS_LOSS cancels; transient losses are ignored. The posted block
    // rechecks isFinished, because the popup may have finished before it runs.
    val focusChangeListener = remember {
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            // 被抢占/丢焦点：强制取消
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                handler.post {
                    if (!isFinished.value) {
                        pendingAction.value = RecordAction.Cancel
                        pendingReason.value = FinishReason.User
                        isStopRequested.value = true
                    }
                }
            }
        }
    }
    // Stores the AudioManager and, on API 26+, the request so that abandonAudioFocus can release
    // the same one. The grant result is not checked, so recording starts either way.
    fun requestAudioFocus() {
        val am =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManagerRef.value = am
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(focusChangeListener, handler)
                .build()
            focusRequestRef.value = focusRequest
            am.requestAudioFocus(focusRequest)
        } else {
            // Before API 26 focus is requested on STREAM_VOICE_CALL with the same listener.
            @Suppress("DEPRECATION")
            am.requestAudioFocus(
                focusChangeListener,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }
    fun releaseAudioFocus() {
        abandonAudioFocus(focusChangeListener, audioManagerRef, focusRequestRef)
    }
    /** 结束录音（发送/取消）并回调结果，只执行一次。 */
    fun stopRecording(action: RecordAction, reason: FinishReason) {
        // isFinished is set before any other work, so a second call from onDispose or the
        // recording loop returns at once.
        if (isFinished.value) return
        isFinished.value = true

        // Whole seconds since the popup was created, truncated: 1999 ms gives 1 and 999 ms gives
        // 0.
        var duration = ((SystemClock.elapsedRealtime() - startElapsedMs) / 1000L).toInt()
        if (duration < 0) duration = 0

        val validFile = recordedAudioFile.exists() && recordedAudioFile.length() > 0
        // Anything under one second is too short and forces a discard, even for Send.
        val tooShort = duration < 1

        releaseAudioFocus()

        // A file is returned only for Send with a non-empty file of at least one second; every
        // other case deletes the file and returns null. TooShort overrides the given reason, so a
        // 0-second Cancel also reports TooShort.
        val result = if (action == RecordAction.Cancel || !validFile || tooShort) {
            if (recordedAudioFile.exists()) recordedAudioFile.delete()
            RecordResult(action, if (tooShort) FinishReason.TooShort else reason, null, duration)
        } else {
            // The sound plays only when a file is being delivered.
            AlertFeedback.playDefaultSound(context)
            RecordResult(action, reason, recordedAudioFile, duration)
        }
        // Discarded results still carry the measured duration.
        onStopped(result)
    }

    // 离开组合时若尚未结束，按取消处理
    DisposableEffect(Unit) {
        // Raising the stop flags keeps the shared state consistent, but the reporting itself
        // happens in the direct stopRecording call below.
        onDispose {
            if (!isFinished.value) {
                pendingAction.value = RecordAction.Cancel
                pendingReason.value = FinishReason.User
                isStopRequested.value = true
                // The recording coroutine is cancelled with the composition, so the recorder is
                // stopped and released here and the result is reported directly.
                effectiveRecorder.value?.let { mr ->
                    runCatching { mr.stop() }
                    // stop and release are wrapped separately, so a stop that throws (for example
                    // when nothing has been captured yet) still lets the recorder be released.
                    runCatching { mr.reset(); mr.release() }
                    effectiveRecorder.value = null
                }
                stopRecording(RecordAction.Cancel, FinishReason.User)
            }
        }
    }

    // ------------------------------
    // 2) 使用 MediaRecorder 直接录音
    // ------------------------------
    LaunchedEffect(Unit) {
        // 权限检查
        val granted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        // Without permission, Error is reported before focus is requested or a recorder is
        // created; setting isFinished keeps onDispose from reporting a second result.
        if (!granted) {
            isFinished.value = true
            onStopped(
                RecordResult(RecordAction.Cancel, FinishReason.Error, null, 0)
            )
            return@LaunchedEffect
        }

        // 申请音频焦点
        requestAudioFocus()

        // From API 31 the recorder is built with the context constructor.
        val mr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }
        effectiveRecorder.value = mr
        // The recorder writes AMR-NB, mono, at 8000 Hz and 12 200 bits per second. The source must
        // be set before the output format, the format before the encoder and file, and prepare
        // before start. An exception in any step leads to the error branch.
        runCatching {
            mr.setAudioSamplingRate(8000)
            mr.setAudioEncodingBitRate(12_200)
            mr.setAudioChannels(1)
            mr.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
            mr.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            mr.setOutputFile(recordedAudioFile.absolutePath)
            mr.prepare()
            mr.start()
        }.getOrElse {
            // Error path: release the recorder and focus, delete any partial file, and report
            // Error with zero duration.
            runCatching { mr.reset(); mr.release() }
            effectiveRecorder.value = null
            releaseAudioFocus()
            if (recordedAudioFile.exists()) recordedAudioFile.delete()
            isFinished.value = true
            onStopped(RecordResult(RecordAction.Cancel, FinishReason.Error, null, 0))
            return@LaunchedEffect
        }
        // Enables the release, timer and waveform effects, which are keyed on this value.
        isRecording.value = true

        // 等待停止（松手/60s 到点都会触发）
        while (!isStopRequested.value) delay(50)

        // Read after the loop exits, so they hold the values set by whichever writer raised the
        // flag.
        val action = pendingAction.value
        val reason = pendingReason.value

        // stop can throw when no audio was captured; reset and release still run, and
        // stopRecording then discards the empty file.
        runCatching { mr.stop() }
        runCatching { mr.reset(); mr.release() }
        effectiveRecorder.value = null

        // Returns at once if onDispose already finished the popup.
        stopRecording(action, reason)
    }

    // 松手后按给定行为结束录音
    LaunchedEffect(action, isRecording.value, isFinished.value) {
        // A release that arrives before recording starts is not lost: isRecording is a key, so
        // this effect reruns when recording begins and applies the action then.
        if (!isRecording.value || isFinished.value) return@LaunchedEffect
        when (action) {
            RecordAction.Send -> {
                pendingAction.value = RecordAction.Send; pendingReason.value = FinishReason.User; isStopRequested.value = true
            }
            RecordAction.Cancel -> {
                pendingAction.value = RecordAction.Cancel; pendingReason.value = FinishReason.User; isStopRequested.value = true
            }
            // null means the finger is still down, so recording continues.
            null -> Unit
        }
    }

    // 计时（累计），用于“60秒到点发送”
    var totalSeconds by remember { mutableStateOf(0) }
    // Time counts from popup creation rather than from recorder start, polled every 200 ms. At 60
    // s it requests Send with reason Timeout and stops polling.
    LaunchedEffect(isRecording.value, isFinished.value) {
        if (!isRecording.value || isFinished.value) return@LaunchedEffect
        while (!isFinished.value) {
            val diff = SystemClock.elapsedRealtime() - startElapsedMs
            totalSeconds = (diff / 1000L).toInt().coerceAtLeast(0)
            if (totalSeconds >= 60) {
                pendingAction.value = RecordAction.Send
                pendingReason.value = FinishReason.Timeout
                isStopRequested.value = true
                break
            }
            delay(200)
        }
    }

    // ------------------------------
    // 4) 波形：按实时音量滚动更新
    // ------------------------------
    val waveCount = 18
    // 18 bars start at 0.19 of the row height, which is also the floor for every later value.
    var waveHeights by remember { mutableStateOf(List(waveCount) { 0.19f }) }
    var smoothed by remember { mutableStateOf(0.15f) }
    LaunchedEffect(isRecording.value, isFinished.value) {
        if (!isRecording.value || isFinished.value) return@LaunchedEffect
        while (!isFinished.value) {
            // Uses the peak amplitude since the previous read, or 0 when there is no recorder or
            // the read throws.
            val amp = runCatching { effectiveRecorder.value?.maxAmplitude }.getOrNull() ?: 0
            val norm = (amp / 32767f).coerceIn(0f, 1f)
            // Maps the peak into 0.19 to 1: an amplitude of 16384 gives norm of about 0.5 and a
            // height of about 0.66.
            val amplified = (0.19f + norm * 0.94f).coerceIn(0.19f, 1f)
            // Exponential smoothing keeps 70% of the previous value: from 0.19 with a new 0.66 it
            // gives 0.133 + 0.198 = 0.331.
            smoothed = (smoothed * 0.7f + amplified * 0.3f).coerceIn(0.19f, 1f)
            // Dropping the oldest bar and appending the newest makes the wave scroll left every 60
            // ms.
            val next = waveHeights.drop(1) + smoothed
            waveHeights = next
            delay(60)
        }
    }

    // ------------------------------
    // 5) 文案与样式
    // ------------------------------
    var measuredRect by remember { mutableStateOf(Rect.Zero) }
    // measuredRect is Rect.Zero until the cancel icon is laid out, so nothing counts as cancel
    // before then. offset and the rect are both in root coordinates.
    val isReleaseAndCancel = measuredRect.contains(offset)

    // 中央文字（倒计时、松手取消发送 或 时间格式）
    val centerText = when {
        // Above 50 s the countdown wins over the cancel hint: at 53 s it shows 7 seconds left, and
        // maxOf keeps the count from going negative.
        totalSeconds > 50 -> "${maxOf(0, 60 - totalSeconds)}秒后结束录音"
        isReleaseAndCancel -> "松手取消发送"
        else -> {
            // Minutes and seconds with zero padding: 42 s shows 00:42.
            val min = totalSeconds / 60
            val sec = totalSeconds % 60
            "%02d:%02d".format(min, sec)
        }
    }

    var bubbleBrush by remember {
        mutableStateOf(Brush.horizontalGradient(listOf(Color(0xFF07B6F5), Color(0xFF019BFE))))
    }
    var cancelIconRes by remember { mutableStateOf(R.drawable.ic_record_cancel) }
    var bottomBgRes by remember { mutableStateOf(R.drawable.bg_record_bottom) }
    var bottomColor by remember { mutableStateOf(Color(0xFF07B6F5)) }
    // Both styles are recomputed on every composition from isReleaseAndCancel; the remembered
    // states only hold the latest choice.
    if (isReleaseAndCancel) {
        bubbleBrush = Brush.horizontalGradient(listOf(Color(0xFFFF5058), Color(0xFFFF5058)))
        cancelIconRes = R.drawable.ic_record_cancel_active
        bottomBgRes = R.drawable.bg_record_bottom_active
        bottomColor = Color(0xFF676767)
    } else {
        bubbleBrush = Brush.horizontalGradient(listOf(Color(0xFF07B6F5), Color(0xFF019BFE)))
        cancelIconRes = R.drawable.ic_record_cancel
        bottomBgRes = R.drawable.bg_record_bottom
        bottomColor = Color(0xFF389BFE)
    }

    // 全屏半透明遮罩
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
    ) {
        // This weighted spacer and the weighted bottom column split the spare height equally,
        // which places the bubble between them.
        Spacer(modifier = Modifier.weight(1f))

        // 录音气泡：文字 + 波形
        Column(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(200.dp)
                .height(86.dp)
                .background(bubbleBrush, RoundedCornerShape(10.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = centerText,
                color = Color.White,
                fontSize = 17.sp
            )

            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .width(150.dp)
                    .height(34.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each bar's height is its fraction of the 34 dp row, applied through
                // fillMaxHeight.
                waveHeights.forEachIndexed { idx, h ->
                    Box(
                        modifier = Modifier
                            .padding(end = if (idx == waveHeights.lastIndex) 0.dp else 4.dp)
                            .width(2.dp)
                            .fillMaxHeight(h)
                            .background(Color.White, RoundedCornerShape(4.dp))
                    )
                }
            }
        }

        // 底部区域：取消按钮 + 麦克风背景
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // The navigation-bar inset is converted to dp so that the bottom panel can extend
            // under the bar.
            val navBarHeight = with(LocalDensity.current) {
                WindowInsets.navigationBars.getBottom(this).toDp()
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Image(
                    painter = painterResource(cancelIconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 10.dp)
                        .size(62.dp)
                        .onGloballyPositioned { coords ->
                            val rect = coords.boundsInRoot()
                            // Stored for the local hit test above and reported to the caller,
                            // which decides the release action.
                            measuredRect = rect
                            onRectMeasured(rect)
                        },
                    contentScale = ContentScale.FillBounds
                )
                // The send hint is hidden while the finger is over the cancel button.
                if (!isReleaseAndCancel) {
                    Text(
                        text = "松手发送",
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 16.dp),
                        color = Color.White,
                        fontSize = 15.sp
                    )
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(109.dp + navBarHeight)
            ) {
                Image(
                    painter = painterResource(bottomBgRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                Image(
                    painter = painterResource(R.drawable.ic_record_mic),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center)
                )
                // A strip the height of the navigation bar is painted in bottomColor at the bottom
                // edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(navBarHeight)
                        .background(bottomColor)
                        .align(Alignment.BottomCenter)
                )
            }
        }
    }
}
