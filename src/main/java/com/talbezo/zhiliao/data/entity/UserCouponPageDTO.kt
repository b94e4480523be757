/*
 * Holds one serializable page of UserCouponDTO entries plus paging counts; fields absent from the
 * input decode to the defaults shown.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class UserCouponPageDTO(
    val list: List<UserCouponDTO> = emptyList(),
    val total: Long = 0L,
    val page: Int = 1,
    val size: Int = 20,
    val totalPages: Int = 0,
)
