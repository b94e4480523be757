/*
 * Filter for querying settings by group names and keys; both lists default to empty.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class UserSettingsQueryRequest(
    val groups: List<String> = emptyList(),
    val keys: List<String> = emptyList(),
)
