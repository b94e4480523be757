/*
 * Holds one premium-number category for kotlinx.serialization, with its price, rule code, sort
 * order, timestamps as raw strings, and its nested numbers.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys match the property names; a missing premiumNumbers key decodes to an empty list, and
 * any other missing key fails decoding.
 */
@Serializable
data class PremiumNumberCategoryEntity(
    val id: Long,
    @SerialName("categoryName")
    val categoryName: String,
    @SerialName("ruleCode")
    val ruleCode: String,
    @SerialName("standardPrice")
    val standardPrice: Double,
    @SerialName("defaultTag")
    val defaultTag: String,
    @SerialName("sortOrder")
    val sortOrder: Int,
    @SerialName("createTime")
    val createTime: String,
    @SerialName("updateTime")
    val updateTime: String,
    @SerialName("premiumNumbers")
    val premiumNumbers: List<PremiumNumberEntity> = emptyList()
)
