package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sb0.m_2

/**
 * The JSON key stays settingValue, so renaming settingVal leaves the wire format unchanged.
 */
@Serializable
data class UserSettingBatchItem(
    val settingKey: String,
    @SerialName("settingValue")
    val settingVal: m_2,
    val settingName: String,
)
