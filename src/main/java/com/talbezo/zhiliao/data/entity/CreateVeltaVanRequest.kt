package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 创建常用语请求
 */
@Serializable
data class CreateVeltaVanRequest(
    val phraseContent: String,
    val contentType: Int = 1,
    val imageUrl: String? = null
)
