package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * API响应基础实体
 */
@Serializable
data class BaseEntity<T>(
    var code: Int = 0,
    var msg: String = "",
    var data: T? = null
) {
    /**
     * Accepts 0 or 200; a missing code defaults to 0, so it succeeds.
     */
    fun isSuccess(): Boolean = code == 0 || code == 200

    /** The same check, for the callers that read it as a property. */
    val isSuccess: Boolean
        @JvmName("isSuccessProperty") get() = isSuccess()
}
