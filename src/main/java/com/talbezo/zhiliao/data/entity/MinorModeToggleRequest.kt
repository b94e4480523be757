/*
 * Serializable request with one required flag that turns minor mode on or off.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class MinorModeToggleRequest(
    val enabled: Boolean,
)
