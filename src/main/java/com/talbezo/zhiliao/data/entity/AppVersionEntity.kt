package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 版本信息实体类
 */
@Serializable
data class AppVersionEntity(
    val hasUpdate: Boolean = false,
    val forceUpdate: Boolean = false,
    val currentVersion: String = "",
    val latestVersion: String = "",
    val downloadUrl: String = "",
    val updateNotes: String = "",
    val fileSize: Long = 0,
    val md5: String = "",
    val publishedAt: String = ""
)
