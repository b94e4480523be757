/*
 * Serializable record of three strings; each has a default, so decoding still succeeds when a key
 * is missing.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class GroupActivityMemberEntity(
    val memberId: String = "",
    val nickname: String = "",
    val portrait: String = ""
)
