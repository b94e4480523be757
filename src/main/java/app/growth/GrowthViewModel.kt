/*
 * Loads growth data from ApiService (profile, level table, rankings per rank type, point rules,
 * personal stats and a paged experience log) and merges each response into one immutable
 * GrowthUiState that the UI observes through a read-only StateFlow. Most loaders return early once
 * their slice is filled, so they send a new request only when that slice is empty or a force or
 * refresh flag is passed. Requests run in viewModelScope and exceptions are swallowed; only
 * loadProfile sets isLoading or shows a toast. Rankings are cached per rank type in two maps that
 * are updated together.
 */
package app.growth

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 成长页面 ViewModel
 *
 * 管理用户资料、等级体系、排行榜和积分规则数据。
 */
@HiltViewModel
class GrowthViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(GrowthUiState())
    val uiState: StateFlow<GrowthUiState> = _uiState.asStateFlow()

    /**
     * 加载用户资料
     */
    fun loadProfile() {
        // The guard only checks for a stored profile, so a failed or unsuccessful load leaves it
        // null and the next call tries again.
        if (_uiState.value.profile != null) return
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            try {
                val result = api.getGrowthProfile()
                if (result.isSuccess) {
                    _uiState.update { it.copy(isLoading = false, profile = result.data) }
                } else {
                    sendToast(result.msg)
                    _uiState.update { it.copy(isLoading = false) }
                }
            } catch (_: Exception) {
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * 加载等级体系配置
     */
    fun loadLevels() {
        if (_uiState.value.levels.isNotEmpty()) return
        viewModelScope.launch {
            try {
                val result = api.getGrowthLevels()
                if (result.isSuccess) {
                    // Null data is stored as an empty list, which keeps the guard above open, so a
                    // later call requests the levels again.
                    _uiState.update { it.copy(levels = result.data ?: emptyList()) }
                }
            } catch (_: Exception) { }
        }
    }

    /**
     * 加载排行榜
     */
    fun loadRankings(rankType: String = "DAY", forceRefresh: Boolean = false) {
        // A failed request adds no key for this rank type, so a later call without forceRefresh
        // still fetches it.
        if (!forceRefresh && _uiState.value.rankingsMap.containsKey(rankType)) return
        viewModelScope.launch {
            try {
                val result = api.getGrowthRankings(rankType = rankType, page = 1, pageSize = 20)
                if (result.isSuccess) {
                    val data = result.data
                    _uiState.update {
                        it.copy(
                            rankingsMap = it.rankingsMap + (rankType to (data?.list ?: emptyList())),
                            selfEntryMap = it.selfEntryMap + (rankType to data?.selfEntry)
                        )
                    }
                }
            } catch (_: Exception) { }
        }
    }

    /**
     * 切换排行榜类型
     */
    fun selectRankType(rankType: String) {
        // The selected type is set before any fetch so the UI can switch at once; loadRankings
        // repeats this key check, so the check below only skips the call.
        _uiState.update { it.copy(currentRankType = rankType) }
        if (!_uiState.value.rankingsMap.containsKey(rankType)) {
            loadRankings(rankType)
        }
    }

    /**
     * 加载积分规则
     */
    fun loadRules() {
        if (_uiState.value.rules.isNotEmpty()) return
        viewModelScope.launch {
            try {
                val result = api.getGrowthRules()
                if (result.isSuccess) {
                    _uiState.update { it.copy(rules = result.data ?: emptyList()) }
                }
            } catch (_: Exception) { }
        }
    }

    /**
     * 加载我的成长统计
     */
    fun loadMyStats(forceRefresh: Boolean = false) {
        // With myStats still null after a failed request, the next call fetches again even without
        // forceRefresh.
        if (!forceRefresh && _uiState.value.myStats != null) return
        viewModelScope.launch {
            try {
                val result = api.getGrowthMyStats()
                if (result.isSuccess) {
                    _uiState.update { it.copy(myStats = result.data) }
                }
            } catch (_: Exception) { }
        }
    }

    /**
     * 加载经验日志（首次或刷新时重置，后续追加）
     */
    fun loadExpLogs(refresh: Boolean = false) {
        val currentState = _uiState.value
        if (!refresh && !currentState.hasMoreExpLogs) return

        // expLogPage holds the next page to fetch: a refresh asks for page 1 and then stores 2,
        // and the next append asks for 2 and stores 3.
        val page = if (refresh) 1 else currentState.expLogPage
        viewModelScope.launch {
            try {
                val result = api.getGrowthExpLogs(page = page, pageSize = 20)
                if (result.isSuccess) {
                    val data = result.data
                    val list = data?.list ?: emptyList()
                    // 追加时基于发起请求时的状态拼接
                    val logs = if (refresh) list else currentState.expLogs + list
                    _uiState.update {
                        val total = data?.total ?: 0L
                        it.copy(
                            expLogs = logs,
                            expLogTotal = total,
                            expLogPage = page + 1,
                            hasMoreExpLogs = logs.size < total
                        )
                    }
                }
            } catch (_: Exception) { }
        }
    }

    /**
     * 加载所有排行榜
     */
    fun loadAllRankings(forceRefresh: Boolean = false) {
        // Each type starts its own coroutine, so the three requests run at the same time and each
        // writes only its own map key.
        listOf("DAY", "WEEK", "TOTAL").forEach { loadRankings(it, forceRefresh) }
    }
}
