package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 积分变动记录查询请求
 */
@Serializable
data class ScoreLogQueryRequest(
    val changeType: String = "ALL",
    val pageNumber: Int = 1,
    val pageSize: Int = 10
)
