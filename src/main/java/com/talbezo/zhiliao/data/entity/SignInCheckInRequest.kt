/*
 * Serializable request body for a check-in, holding a single activityCode field.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class SignInCheckInRequest(
    val activityCode: String = "",
)
