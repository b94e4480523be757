/*
 * Serializable record of one sign-in day's reward, with signed and current flags.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to those defaults.
 */
@Serializable
data class SignInReward(
    val dayNo: Int = 0,
    val rewardType: String = "",
    val rewardValue: String = "0",
    val signed: Boolean = false,
    val current: Boolean = false,
    val icon: String? = null
)
