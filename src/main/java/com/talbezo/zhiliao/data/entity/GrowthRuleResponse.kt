package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 成长值规则项响应模型。
 *
 * 示例字段：sourceCode、sourceName、expType、baseExp、dailyCountLimit、rankEnabled。
 */
@Serializable
data class GrowthRuleResponse(
    val sourceCode: String = "",
    val sourceName: String = "",
    val expType: Int = 0,
    val baseExp: Long = 0,
    val dailyCountLimit: Int = 0,
    val dailyExpLimit: Long = 0,
    val lifetimeCountLimit: Int = 0,
    val multiplierEnabled: Int = 0,
    val rankEnabled: Int = 0,
    val sort: Int = 0,
    val description: String = "",
)
