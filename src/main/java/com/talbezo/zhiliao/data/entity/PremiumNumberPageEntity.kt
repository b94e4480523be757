package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 靓号分页实体类
 */
@Serializable
data class PremiumNumberPageEntity(
    val list: List<PremiumNumberEntity> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val size: Int = 10,
    val totalPages: Int = 0
)
