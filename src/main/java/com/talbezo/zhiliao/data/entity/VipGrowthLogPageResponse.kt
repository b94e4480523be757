package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 成长值明细分页 DTO
 */
@Serializable
data class VipGrowthLogPageResponse(
    val list: List<VipGrowthLogDTO> = emptyList(),
    val total: Long = 0,
    val page: Int = 1,
    val size: Int = 10,
    val totalPages: Int = 0,
)
