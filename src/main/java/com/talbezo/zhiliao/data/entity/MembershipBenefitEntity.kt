package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 会员权益条目。
 */
@Serializable
data class MembershipBenefitEntity(
    val code: String = "",
    val icon: String = "",
    val title: String = "",
)
