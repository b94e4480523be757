/*
 * Holds one password string, which kotlinx.serialization encodes under the key password.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class PayPasswordVerifyRequest(val password: String)
