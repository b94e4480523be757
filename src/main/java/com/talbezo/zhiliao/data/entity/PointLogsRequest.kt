package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 积分日志请求 DTO
 */
@Serializable
data class PointLogsRequest(
    val changeType: String? = null,
    val pageNumber: Int = 1,
    val pageSize: Int = 20,
)
