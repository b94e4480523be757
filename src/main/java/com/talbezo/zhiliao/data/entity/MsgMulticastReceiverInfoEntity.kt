/*
 * Serializable receiver profile for a multicast message; fields absent on decode fall back to
 * empty strings or gender 0.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized keys userId and nickname map to the properties id and name, so renaming those
 * properties leaves the encoded format unchanged.
 */
@Serializable
data class MsgMulticastReceiverInfoEntity(
    @SerialName("userId") val id: String = "",
    @SerialName("nickname") val name: String = "",
    val displayName: String = "",
    val gender: Int = 0,
    val portrait: String = ""
)
