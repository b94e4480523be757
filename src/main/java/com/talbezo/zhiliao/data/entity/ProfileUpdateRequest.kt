package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 更新资料请求（可选字段）
 */
@Serializable
data class ProfileUpdateRequest(
    val nickname: String? = null,
    val portrait: String? = null,
    val gender: String? = null,
    val signature: String? = null,
    val tags: List<String>? = null,
    val birthday: String? = null,
    val backgroundUrl: String? = null,
    val momentBackgroundUrl: String? = null,
    val province: String? = null,
    val city: String? = null,
    val district: String? = null,
)
