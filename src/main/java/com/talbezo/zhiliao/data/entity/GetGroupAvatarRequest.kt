/*
 * Serializable wrapper that carries a single list of strings, encoded under the key urls.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class GetGroupAvatarRequest(
    val urls: List<String>
)
