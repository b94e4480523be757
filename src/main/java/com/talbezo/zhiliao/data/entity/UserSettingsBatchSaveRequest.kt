/*
 * Request body that sends a vip flag together with the list of setting items to save in one batch.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class UserSettingsBatchSaveRequest(
    val vip: Boolean,
    val items: List<UserSettingBatchItem>,
)
