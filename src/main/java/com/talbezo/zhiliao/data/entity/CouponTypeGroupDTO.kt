/*
 * Groups coupon types under a group code, name and sort value; an absent types field decodes to an
 * empty list.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class CouponTypeGroupDTO(
    val groupCode: String = "",
    val groupName: String = "",
    val sort: Int = 0,
    val types: List<CouponTypeConfigDTO> = emptyList()
)
