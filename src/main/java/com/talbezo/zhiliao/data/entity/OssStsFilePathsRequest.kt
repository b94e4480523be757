/*
 * Serializable pair of a scene code and file names; both are required when decoding.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class OssStsFilePathsRequest(
    val sceneCode: String,
    val fileNames: List<String>
)
