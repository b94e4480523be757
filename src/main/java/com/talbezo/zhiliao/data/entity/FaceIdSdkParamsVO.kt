package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 人脸核身 SDK 启动参数 (FaceIdSdkParamsVO)。
 */
@Serializable
data class FaceIdSdkParamsVO(
    val userid: String = "",
    val nonce: String = "",
    val sign: String = "",
    val appid: String = "",
    val orderNo: String = "",
    val apiVersion: String = "",
    val licence: String = "",
    val faceId: String = "",
)
