/*
 * Serializable record for a recommended group; each field defaults to an empty string when
 * missing.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class MomentRecommendGroupEntity(
    val groupId: String = "",
    val name: String = "",
    val avatar: String = "",
    val description: String = ""
)
