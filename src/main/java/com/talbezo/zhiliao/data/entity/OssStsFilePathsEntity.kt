/*
 * Serializable holder for object names; an absent objectNames field decodes to an empty list.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class OssStsFilePathsEntity(
    val objectNames: List<String> = emptyList()
)
