package com.talbezo.zhiliao.data.entity

import androidx.compose.runtime.Stable
import cn.wildfirechat.message.Message

/**
 * A message as the chat list shows it: the message plus the row's play, download and
 * speech-to-text state.
 */
@Stable
class UiMessage(@JvmField var message: Message) {
    @JvmField var isPlaying: Boolean = false
    @JvmField var isDownloading: Boolean = false
    /** Download or upload progress, 0..100. */
    @JvmField var progress: Int = 0
    /** Text recognised from a voice message, once asked for. */
    @JvmField var audioMessageSpeechToText: String? = null

    fun getMessage(): Message = message
}
