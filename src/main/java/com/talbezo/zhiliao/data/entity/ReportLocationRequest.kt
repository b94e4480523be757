package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 上报位置请求
 *
 * - longitude：经度
 * - latitude：纬度
 */
@Serializable
data class ReportLocationRequest(
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
)
