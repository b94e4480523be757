/*
 * Holds the remaining voice seconds; a missing field decodes as zero.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class VoiceRemainingEntity(
    val remainingSeconds: Int = 0,
)
