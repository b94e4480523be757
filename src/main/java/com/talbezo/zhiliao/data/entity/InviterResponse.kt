/*
 * Inviter record decoded with kotlinx.serialization; each field defaults to an empty string, so
 * absent keys still decode.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class InviterResponse(
    val userId: String = "",
    val uniqueNumber: String = "",
    val nickname: String = "",
    val portrait: String = "",
    val bindTime: String = ""
)
