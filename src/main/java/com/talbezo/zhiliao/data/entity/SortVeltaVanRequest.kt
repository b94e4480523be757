package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 常用语排序请求 (SortVeltaVanRequest)
 */
@Serializable
data class SortVeltaVanRequest(
    val ids: List<Int>
)
