package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * One system notice in a NoticePageEntity page (api/notice). Missing fields decode to defaults.
 */
@Serializable
data class NoticeItemEntity(
    val noticeId: Long = 0L,
    val noticeTitle: String = "",
    val noticeType: Int = 0,
    val status: Int = 0,
    val createTime: String = "",
    val remark: String = "",
)
