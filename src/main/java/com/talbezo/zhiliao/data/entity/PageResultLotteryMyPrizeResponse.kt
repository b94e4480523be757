/*
 * Serializable page of lottery prize records; any JSON field left out decodes to its default, an
 * empty first page of ten.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class PageResultLotteryMyPrizeResponse(
    val list: List<LotteryMyPrizeResponse> = emptyList(),
    val total: Long = 0,
    val page: Int = 1,
    val size: Int = 10,
    val totalPages: Int = 0,
)
