package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 一次分页订单返回。
 */
@Serializable
data class MembershipOrderPageEntity(
    val list: List<MembershipOrderEntity> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val size: Int = 20,
    val totalPages: Int = 0,
)
