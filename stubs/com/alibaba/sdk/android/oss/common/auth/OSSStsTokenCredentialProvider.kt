// Stand-in for the Aliyun OSS Android SDK's STS credential provider (see OSSClient.kt).
package com.alibaba.sdk.android.oss.common.auth

interface OSSCredentialProvider

class OSSStsTokenCredentialProvider(
    val accessKeyId: String,
    val secretKeyId: String,
    val securityToken: String
) : OSSCredentialProvider
