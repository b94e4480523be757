package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 会员积分余额
 */
@Serializable
data class MembershipAssetsEntity(
    val userId: String = "",
    val level: Int = 0,
    val expireTime: String? = null,
    val isExpired: Boolean = true,
    val pointBalance: Int = 0
)
