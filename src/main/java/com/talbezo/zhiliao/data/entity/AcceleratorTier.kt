/*
 * Serializable tier record whose defaults fill absent fields when decoding: multiplier 1.0,
 * inactive.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class AcceleratorTier(
    val code: String = "",
    val name: String = "",
    val multiplier: Double = 1.0,
    val active: Boolean = false
)
