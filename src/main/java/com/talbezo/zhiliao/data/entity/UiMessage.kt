package com.talbezo.zhiliao.data.entity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import cn.wildfirechat.message.Message

/**
 * A message as the chat list shows it: the message plus the row's play, download and
 * speech-to-text state.
 */
@Stable
class UiMessage(@JvmField var message: Message) {
    /** A secret-chat message with its burn state. */
    constructor(message: Message, burnInfo: cn.wildfirechat.model.BurnMessageInfo?) : this(message) { this.burnInfo = burnInfo }

    @JvmField var burnInfo: cn.wildfirechat.model.BurnMessageInfo? = null
    @JvmField val isPlaying: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val isDownloading: MutableState<Boolean> = mutableStateOf(false)
    /** Download or upload progress, 0..100. */
    @JvmField val progress: MutableState<Int> = mutableStateOf(0)
    /** Set when a voice message has played to its end. */
    @JvmField val audioPlayCompleted: MutableState<Boolean> = mutableStateOf(false)
    /** Text recognised from a voice message, once asked for. */
    @JvmField var audioMessageSpeechToText: String? = null

    fun getMessage(): Message = message

    /** The name the voice menu's callback sets the recognised text under. */
    fun setAudioMessageSpeechToText(text: String?) {
        audioMessageSpeechToText = text
    }
}
