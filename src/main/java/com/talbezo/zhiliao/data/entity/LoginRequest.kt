/*
 * Serializable login request; all four fields are required, none having defaults.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val username: String, // 用户名
    val mobile: String, // 手机号
    val password: String, // 密码
    val smsCode: String, // 短信验证码
)
