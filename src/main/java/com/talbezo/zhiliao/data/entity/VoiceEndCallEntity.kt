/*
 * Holds a finished voice call's duration and minute counts; missing fields decode as zero.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class VoiceEndCallEntity(
    val durationSeconds: Int = 0,
    val chargedMinutes: Int = 0,
    val usedMinutesAfter: Int = 0,
)
