package app.growth

import com.talbezo.zhiliao.data.entity.GrowthExpLogResponse
import com.talbezo.zhiliao.data.entity.GrowthLevelResponse
import com.talbezo.zhiliao.data.entity.GrowthMyStatsResponse
import com.talbezo.zhiliao.data.entity.GrowthProfileResponse
import com.talbezo.zhiliao.data.entity.GrowthRankingItem
import com.talbezo.zhiliao.data.entity.GrowthRuleResponse

/** State of the growth screens: profile, rules, rankings per rank type, levels, stats and exp logs. */
data class GrowthUiState(
    val isLoading: Boolean = false,
    val profile: GrowthProfileResponse? = null,
    val rules: List<GrowthRuleResponse> = emptyList(),
    val rankingsMap: Map<String, List<GrowthRankingItem>> = emptyMap(),
    val selfEntryMap: Map<String, GrowthRankingItem?> = emptyMap(),
    val currentRankType: String = "DAY",
    val rankingPage: Int = 1,
    val hasMoreRankings: Boolean = true,
    val levels: List<GrowthLevelResponse> = emptyList(),
    val myStats: GrowthMyStatsResponse? = null,
    val expLogs: List<GrowthExpLogResponse> = emptyList(),
    val expLogTotal: Long = 0L,
    val expLogPage: Int = 1,
    val hasMoreExpLogs: Boolean = true,
)
