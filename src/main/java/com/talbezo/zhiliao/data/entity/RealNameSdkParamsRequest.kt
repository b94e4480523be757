/*
 * Serializable record of two required non-null strings; decoding fails if either key is missing.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class RealNameSdkParamsRequest(
    val name: String,
    val idCard: String
)
