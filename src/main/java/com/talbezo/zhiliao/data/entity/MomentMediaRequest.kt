package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable
import sb0.m_2

/**
 * Defaulted fields may be absent when decoding; m_2 must itself be serializable.
 */
@Serializable
data class MomentMediaRequest(
    val mediaType: Int,
    val url: String,
    val thumbnailUrl: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val sortOrder: Int = 0,
    val extra: m_2? = null,
)
