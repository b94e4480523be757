/*
 * Serializable city, province and country record; absent fields decode as empty strings.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class MyCityResponse(
    val city: String = "",
    val province: String = "",
    val country: String = ""
)
