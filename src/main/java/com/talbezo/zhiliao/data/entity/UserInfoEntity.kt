package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 用户信息实体
 */
@Serializable
data class UserInfoEntity(
    val userId: String = "",
    val nickname: String = "",
    val isPremiumNumber: Boolean = false,
    val portrait: String = "",
    val gender: String = "UNKNOWN",
    val signature: String = "",
    val birthday: String = "",
    val backgroundUrl: String = "",
    val momentBackgroundUrl: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val uniqueNumber: String = "0",
    val qrCodeUrl: String = "",
    val isMember: Boolean = false,
    val mobile: String = "",
    val tags: List<String> = emptyList(),
    val realNameAuth: Boolean = false,
    val needImmediateRealNameAuth: Boolean = false,
    val payPasswordStatus: Boolean = false,
    val ipRegion: String = "",
    val totalMomentCount: String = "",
    val level: Int = 0,
    val memberType: String = "NONE",
    val memberLevel: Int = 0,
    val hasPremiumNumber: Boolean = false // 是否拥有靓号
)
