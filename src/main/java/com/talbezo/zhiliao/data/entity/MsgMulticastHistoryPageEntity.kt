/*
 * Serializable page of multicast history entries; fields absent on decode default to an empty
 * list, total 0, page 1 and size 20.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class MsgMulticastHistoryPageEntity(
    val list: List<MsgMulticastHistoryEntity> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val size: Int = 20
)
