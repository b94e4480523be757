/*
 * Holds one setting to save: its key, display name and a value kept as raw JSON, so the value can
 * have any shape.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class UserSettingBatchItem(
    val settingKey: String,
    @SerialName("settingValue")
    val settingVal: JsonElement,
    val settingName: String,
)
