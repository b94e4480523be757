package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/** (群总人数) 产品实体 */
@Serializable
data class GroupCapacityProductEntity(
    val id: Long = 0L,
    val name: String = "",
    val capacityValue: Int = 0,
    val originalPrice: Double = 0.0,
    val salePrice: Double = 0.0,
    val pointsPrice: Int = 0,
    val isAllowPoints: Int = 0,
    val imageUrl: String = "",
    val description: String = ""
)
