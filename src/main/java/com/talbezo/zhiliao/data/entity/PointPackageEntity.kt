/*
 * Plain serializable record of a package's name, price, point amounts, sort order and enabled
 * flag.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every field present.
 */
@Serializable
data class PointPackageEntity(
    val id: String,
    val name: String,
    val description: String,
    val pointAmount: Double,
    val price: Double,
    val giftPointAmount: Double,
    val sortOrder: Int,
    val isEnabled: Boolean,
    val totalPointAmount: Int
)
