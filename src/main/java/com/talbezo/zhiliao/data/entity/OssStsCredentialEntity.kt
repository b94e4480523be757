package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/** OSS STS 凭证，字段为多种命名的联合；JSON 入参/出参通用 */
@Serializable
data class OssStsCredentialEntity(
    val accessKeyId: String? = null,
    val accessKeySecret: String? = null,
    val securityToken: String? = null,
    val endpoint: String? = null,
    val bucketName: String? = null,
    val bucket: String? = null,
    val region: String? = null,
    val expire: Long? = null,
    val expiration: String? = null,
    val expireTime: Long? = null,
    val expiresAt: Long? = null,
    val domain: String? = null,
)
