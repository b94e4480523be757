package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 地区数据
 */
@Serializable
data class RegionEntity(
    val id: Long = 0,
    val code: String = "",
    val name: String = "",
    val parentCode: String = "",
    val level: Int = 0,
)
