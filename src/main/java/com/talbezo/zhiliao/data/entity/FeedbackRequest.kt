/*
 * Serializable feedback payload: numeric type, text, image strings and contact string.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRequest(
    val feedbackType: Int,
    val content: String,
    val images: List<String>,
    val contact: String
)
