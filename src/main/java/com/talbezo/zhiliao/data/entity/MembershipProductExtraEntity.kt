/*
 * Serializable benefit list and benefits URL for a membership product; fields missing from the
 * input decode as empty.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class MembershipProductExtraEntity(
    val benefits: List<MembershipBenefitEntity> = emptyList(),
    val benefitsUrl: String = "",
)
