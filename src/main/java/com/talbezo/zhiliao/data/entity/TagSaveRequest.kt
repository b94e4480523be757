package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 保存标签 (TagSaveRequest)
 */
@Serializable
data class TagSaveRequest(
    val userId: String,
    val tags: List<String>? = null
)
