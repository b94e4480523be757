/*
 * Holds one token string, which kotlinx.serialization encodes under the key token.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class PcLoginCancelRequest(val token: String)
