package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 靓号实体类
 */
@Serializable
data class PremiumNumberEntity(
    val id: Long,
    val accountId: String,
    val price: Double,
    val tagList: List<String> = emptyList(),
    val sortOrder: Int,
    val createTime: String,
    val updateTime: String
)
