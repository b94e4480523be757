/*
 * Holds string fields that kotlinx.serialization reads and writes, with a few property names
 * mapped to different serialized keys.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input still decode. appVersion uses the
 * key apiVersion.
 */
@Serializable
data class FaceIdEntity(
    val faceId: String = "",
    val sign: String = "",
    val nonce: String = "",
    @SerialName("appid")
    val appId: String = "",
    val licence: String = "",
    val orderNo: String = "",
    @SerialName("userid")
    val userId: String = "",
    @SerialName("apiVersion")
    val appVersion: String = "1.0.0"
)
