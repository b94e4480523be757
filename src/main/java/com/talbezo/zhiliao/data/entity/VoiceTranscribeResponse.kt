package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 语音转文字响应
 *
 * JSON 字段缺失时，text 默认为 ""。
 */
@Serializable
data class VoiceTranscribeResponse(
    val text: String = ""
)
