/*
 * Serializable data record with an owner, optional text or image content, ordering, source,
 * enabled flag and string timestamps.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Because they have defaults, phraseContent, contentType and imageUrl may be missing from decoded
 * input; all other fields are required.
 */
@Serializable
data class VeltaVanEntity(
    val id: Int,
    val userId: String,
    val phraseContent: String? = null,
    val contentType: Int = 1,
    val imageUrl: String? = null,
    val sortOrder: Int,
    val sourceType: Int,
    val isEnabled: Boolean,
    val createdAt: String,
    val updatedAt: String
)
