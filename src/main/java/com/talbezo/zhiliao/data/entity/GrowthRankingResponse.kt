package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 成长力排行响应
 */
@Serializable
data class GrowthRankingResponse(
    @SerialName("list")      val list: List<GrowthRankingItem> = emptyList(),
    @SerialName("selfEntry") val selfEntry: GrowthRankingItem? = null
)
