/*
 * Serializable group search result; any field absent from the input decodes as an empty string.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class GroupSearchResultEntity(
    val groupId: String = "",
    val name: String = "",
    val portrait: String = "",
    val groupNum: String = ""
)
