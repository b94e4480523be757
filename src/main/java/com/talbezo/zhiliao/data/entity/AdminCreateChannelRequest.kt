/*
 * Serializable request body with no defaults, so decoding fails unless every field is present.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class AdminCreateChannelRequest(
    val owner: String,
    val name: String,
    val portrait: String,
    val desc: String
)
