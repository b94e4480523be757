package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * 服务端积分流水记录。
 */
@Serializable
data class ScoreLogResponse(
    val id: Long = 0,
    val orderSn: String = "",
    val sourceBizId: String = "",
    val changeType: String = "",
    val changeTypeDesc: String = "",
    val changeAmount: Long = 0,
    val beforeBalance: Long = 0,
    val afterBalance: Long = 0,
    val reason: String = "",
    /** 服务端返回的流水明细列表 */
    val details: List<ScoreLogDetailItem> = emptyList(),
    val extra: Map<String, JsonElement>? = null,
    val createTime: String = ""
)
