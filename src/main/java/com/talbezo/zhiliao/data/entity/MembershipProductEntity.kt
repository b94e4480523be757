package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 会员商品。
 */
@Serializable
data class MembershipProductEntity(
    val id: String,
    val name: String,
    val level: Int,
    val durationDays: Int,
    val price: String,
    val pointPrice: Int,
    val appleId: String? = null,
    val extra: String? = null,
)
