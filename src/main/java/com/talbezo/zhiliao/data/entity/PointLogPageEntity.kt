package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 积分日志分页响应
 */
@Serializable
data class PointLogPageEntity(
    val list: List<PointLogEntity> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val size: Int = 20,
    val totalPages: Int = 0,
)
