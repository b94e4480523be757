package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 绑定邀请人请求体
 */
@Serializable
data class BindInviterRequest(val inviterCode: String = "")
