/*
 * Stores a voice message's transcription text and flag as a JSON string in a local extra field,
 * decoding it back with null on missing or unreadable input.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
/**
 * “语音转文字”状态所需的最小字段。
 *
 * 说明：
 * - 以 JSON 字符串形式在本地 extra 中读写
 */
data class VoiceTranscribeExtra(
    val speechToText: String = "",
    val isTranscribed: Boolean = false
) {
    companion object {
        /**
         * Unknown keys are skipped, so an extra holding other fields still decodes; missing fields
         * take the defaults "" and false.
         */
        private val json = Json { ignoreUnknownKeys = true }

        fun fromLocalExtra(extra: String?): VoiceTranscribeExtra? {
            if (extra.isNullOrEmpty()) return null
            return try {
                json.decodeFromString<VoiceTranscribeExtra>(extra)
            } catch (e: Exception) {
                // Malformed JSON yields null instead of throwing.
                null
            }
        }

        fun toLocalExtra(speechToText: String, isTranscribed: Boolean): String {
            val extra = VoiceTranscribeExtra(
                speechToText = speechToText,
                isTranscribed = isTranscribed
            )
            return json.encodeToString(extra)
        }
    }
}
