package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 申诉提交请求实体
 *
 * 字段与后端对齐，使用 @SerialName 映射后端期望的字段名
 */
@Serializable
data class AppealSubmitRequest(
    @SerialName("freezeRecordId")
    val freezeId: Long,
    val mobile: String,
    @SerialName("appealReason")
    val reason: String,
    @SerialName("appealImages")
    val images: List<String> = emptyList()
)
