package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 语音转文字请求
 */
@Serializable
data class VoiceTranscribeRequest(
    val audioUrl: String = "",
    val durationSeconds: Int = 0
)
