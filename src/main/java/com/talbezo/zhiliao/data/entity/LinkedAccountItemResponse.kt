/*
 * Linked-account entry for kotlinx.serialization; defaults let missing keys decode, leaving
 * current false unless sent.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class LinkedAccountItemResponse(
    val userId: String = "",
    val nickname: String = "",
    val portrait: String = "",
    val current: Boolean = false
)
