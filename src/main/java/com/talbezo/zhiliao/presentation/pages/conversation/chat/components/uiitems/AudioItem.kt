/*
 * Renders a voice message bubble in the chat list and lets the user request a speech-to-text
 * transcription of received audio. The composable picks the bubble colour, shape and icon from the
 * direction. It hands playback to ChatController and transcription to VoiceTranscribeViewModel.
 * Transcription state is remembered Compose state seeded from the sound content's local extra. It
 * is then changed by the ViewModel's reset and result flows and by the transcribe callback, which
 * writes the outcome back to the extra through ChatManager. AudioItem binds the composable to two
 * sound content types and builds the long-press menu from that same extra.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType
import cn.wildfirechat.message.PTTSoundMessageContent

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import cn.wildfirechat.message.SoundMessageContent
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.data.entity.VoiceTranscribeExtra
import app.chat.ChatController
import app.chat.VoiceTranscribeViewModel
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.R
import androidx.compose.ui.text.font.FontFamily.Companion.Default as AppFontFamily
import ui.theme.LocalExtendedColors
import app.chat.list.WaveformAnimation
import app.util4.noRippleClickable as simpleClickable

/**
 * 语音消息接收项
 * 包含播放/下载状态、语音转文字功能
 *
 * @param message 消息数据
 * @param isSend 是否为发送消息
 */
@Composable
fun ItemAudioReceive(message: UiMessage, isSend: Boolean) {
    // The cast assumes the message content is a SoundMessageContent; the item is registered for
    // SoundMessageContent and PTTSoundMessageContent.
    val soundMessage = message.message.content as SoundMessageContent
    val colors = LocalExtendedColors.current
    val messageViewModel: ChatController = hiltViewModel()

    // 语音转文字 ViewModel
    val transcribeViewModel: VoiceTranscribeViewModel = hiltViewModel()

    // 监听生命周期，在 ON_STOP 时停止音频
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the observer is registered again if the owner changes;
    // stopping on ON_STOP halts playback when the screen leaves the foreground.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                messageViewModel.stopAudio()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer on dispose keeps a bubble that has left the composition from
        // reacting to later lifecycle events.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // 从消息 extra 中获取已缓存的转写结果（优先级最高）
    val cachedExtra = remember {
        // Read only once per composition slot; later changes to the extra reach the UI through the
        // state below, not through this value.
        VoiceTranscribeExtra.fromLocalExtra(soundMessage.extra)
    }

    // 转文字状态
    val transcribedText = remember {
        // The text persisted in the extra wins over the UI message field, and the value may be
        // null when neither holds a transcription.
        mutableStateOf(cachedExtra?.speechToText ?: message.audioMessageSpeechToText)
    }
    val isTranscribing = remember { mutableStateOf(false) }
    // extra 中记录了是否已经转写过（成功或已记录的错误）
    val transcribedRequested = remember { mutableStateOf(cachedExtra?.isTranscribed ?: false) }
    val context = LocalContext.current

    // 收到当前消息的重置通知时隐藏转写结果
    LaunchedEffect(message.message.messageId) {
        // A reset only hides the result and leaves transcribedText set, so the next tap on the
        // button shows the old text again without a new request.
        transcribeViewModel.durations.collect { messageId ->
            if (messageId == message.message.messageId) {
                transcribedRequested.value = false
            }
        }
    }

    // 监听转写结果，更新当前消息的显示
    LaunchedEffect(message.message.messageId) {
        // Results can arrive from outside this bubble, such as a menu action, so matching ones set
        // the text and mark it as requested so it shows at once.
        transcribeViewModel.results.collect { result ->
            if (result.messageId == message.message.messageId) {
                transcribedText.value = result.text
                transcribedRequested.value = true
            }
        }
    }

    // Reading these state values here makes the bubble recompose when download or playback state
    // changes.
    val isDownloading = message.isDownloading.value
    val isPlaying = message.isPlaying.value

    val backgroundColor = if (isSend) {
        colors.sendBubble
    } else {
        colors.receiveBubble
    }
    val bubbleShape = if (isSend) {
        // The corners run top-start, top-end, bottom-end, bottom-start, so the sharp corner sits
        // at the top on the sender's side.
        RoundedCornerShape(8.dp, 0.dp, 8.dp, 8.dp)
    } else {
        RoundedCornerShape(0.dp, 8.dp, 8.dp, 8.dp)
    }

    Column(horizontalAlignment = if (isSend) Alignment.End else Alignment.Start) {
        Row {
            // 气泡内消息样式
            Row(
                modifier = Modifier
                    .background(backgroundColor, bubbleShape)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .chatMessageGesture(message),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Chooses one of four drawables from direction and playback state.
                val imgRes = if (isSend) {
                    if (isPlaying) R.drawable.voiceSendPlaying else R.drawable.voiceSend
                } else {
                    if (isPlaying) R.drawable.voiceReceivePlaying else R.drawable.voiceReceive
                }
                Image(
                    painter = painterResource(id = imgRes),
                    contentDescription = "语音图标",
                    modifier = Modifier
                        .size(26.dp)
                        .simpleClickable {
                            // Taps are ignored while the audio is still downloading.
                            if (isDownloading) return@simpleClickable
                            messageViewModel.playAudioMessage(message)
                        }
                )

                // The waveform animates only while isPlaying is true.
                WaveformAnimation(
                    Modifier
                        .padding(horizontal = 12.dp)
                        .height(18.dp),
                    if (!isSend) Color.Black else colors.palette.onPrimary,
                    isPlaying
                )

                // Shows the duration followed by a double quote, for example 5 becomes 5".
                Text(
                    "${soundMessage.duration}\"",
                    color = if (!isSend) colors.textPrimary else colors.palette.onPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily
                )
            }

            // The spinner, unread dot and transcribe button follow the message's own direction,
            // not the isSend parameter.
            if (message.message.direction == MessageDirection.Receive) {
                Spacer(modifier = Modifier.width(8.dp))
                if (message.isDownloading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically),
                        color = colors.textSecondary.copy(alpha = 0.3f),
                        strokeWidth = 2.dp
                    )
                } else {
                    // The red dot marks received audio whose status is not yet Played.
                    if (message.message.status != MessageStatus.Played) {
                        Box(
                            modifier = Modifier
                                .size(6.dp)
                                .background(Color.Red, RoundedCornerShape(3.dp))
                                .align(Alignment.CenterVertically)
                        )
                    }
                }
                // Once transcription is requested or recorded, the button disappears.
                if (!transcribedRequested.value) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = if (isTranscribing.value) "转换中..." else "转文字",
                        modifier = Modifier
                            .background(colors.transcribeBackground, RoundedCornerShape(100))
                            .padding(horizontal = 4.dp, vertical = 2.dp)
                            .simpleClickable {
                                // 已有转写结果时直接显示
                                if (!transcribedText.value.isNullOrEmpty()) {
                                    // Reveals the existing text without calling the ViewModel
                                    // again.
                                    transcribedRequested.value = true
                                    return@simpleClickable
                                }
                                // Blocks a second request while one is already running.
                                if (isTranscribing.value) return@simpleClickable
                                isTranscribing.value = true
                                // 开始转换语音为文字
                                val remoteMediaUrl = soundMessage.remoteUrl
                                val duration = soundMessage.duration
                                // A request needs a non-empty remote URL and a positive duration;
                                // otherwise the flag is cleared at once so the label goes back to
                                // "转文字".
                                if (!remoteMediaUrl.isNullOrEmpty() && duration > 0) {
                                    transcribeViewModel.transcribe(
                                        audioUrl = remoteMediaUrl,
                                        duration = duration
                                    ) { text, error, code ->
                                        isTranscribing.value = false

                                        // 标记消息为已播放
                                        if (message.message.direction == MessageDirection.Receive) {
                                            // A transcription attempt counts as listening, so the
                                            // status is marked Played both in ChatManager and on
                                            // the in-memory message.
                                            if (message.message.status != MessageStatus.Played) {
                                                ChatManager.Instance().markMessagePlayed(message.message.messageId)
                                                message.message.status = MessageStatus.Played
                                            }
                                        }

                                        // 处理错误情况
                                        if (error != null) {
                                            // 20005 错误时记录为已转写
                                            if (code == 20005) {
                                                // For code 20005 the extra stores empty text with
                                                // isTranscribed true, so the button stays hidden and
                                                // the menu offers cancel. The empty text keeps the
                                                // result block hidden. Any other error leaves the
                                                // button visible so the user can retry.
                                                transcribedRequested.value = true
                                                // 保存错误状态到消息 extra 中
                                                val errorExtra = VoiceTranscribeExtra.toLocalExtra("", true)
                                                soundMessage.extra = errorExtra
                                                ChatManager.Instance().updateMessageContent(
                                                    message.message.messageId,
                                                    message.message.content
                                                )
                                            }
                                            // Every error is shown as a toast, and the callback
                                            // stops before the success path runs.
                                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                                            return@transcribe
                                        }

                                        // 转写成功，保存结果
                                        if (!text.isNullOrEmpty()) {
                                            transcribedText.value = text
                                            transcribedRequested.value = true

                                            // 同步更新到 UI 消息对象
                                            message.audioMessageSpeechToText = text

                                            // 将转写结果保存到消息 extra 中
                                            val newExtra = VoiceTranscribeExtra.toLocalExtra(text, true)
                                            // The extra is replaced on the content object, and
                                            // updateMessageContent stores it so fromLocalExtra
                                            // finds it next time the bubble is built.
                                            soundMessage.extra = newExtra

                                            // 更新消息内容
                                            ChatManager.Instance().updateMessageContent(
                                                message.message.messageId,
                                                message.message.content
                                            )
                                        }
                                    }
                                } else {
                                    isTranscribing.value = false
                                }
                            }
                            .align(Alignment.CenterVertically),
                        color = colors.textSecondary,
                        fontSize = 10.sp,
                        lineHeight = 10.sp
                    )
                }
            }
        }

        // 显示转文字结果
        if (!transcribedText.value.isNullOrEmpty() && transcribedRequested.value) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                transcribedText.value ?: "",
                modifier = Modifier
                    .background(colors.transcribeBackground, RoundedCornerShape(8.dp, 8.dp, 8.dp, 8.dp))
                    .padding(8.dp),
                color = colors.transcribeText,
                fontSize = 13.sp,
                fontFamily = AppFontFamily
            )
        }
    }
}

/** Chat item for voice messages (Kotlin form of AudioItem.java). */
@MessageContentType(SoundMessageContent::class, PTTSoundMessageContent::class)
class AudioItem(message: UiMessage) : MessageUiItem(message) {
    /**
     * Draws the bubble with isSend supplied by MessageUiItem.
     */
    @Composable
    override fun Content() {
        ItemAudioReceive(message, isSend)
    }

    /**
     * The menu always starts with delete and collect, then adds exactly one transcription entry.
     */
    override fun MenuBuilder.addCustomMenus() {
        add(delete())
        add(collect())
        val extra = (message.message.content as? SoundMessageContent)?.extra
        // Reads the persisted extra, not the bubble's Compose state, so a recorded 20005 error
        // also shows the cancel entry.
        if (VoiceTranscribeExtra.fromLocalExtra(extra)?.isTranscribed == true) {
            add(cancelSpeechToTextMenu())
        } else {
            add(speechToTextMenu())
        }
    }
}
