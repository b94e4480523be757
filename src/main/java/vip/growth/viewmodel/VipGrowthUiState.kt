package vip.growth.viewmodel

import com.talbezo.zhiliao.data.entity.VipGrowthDTO
import com.talbezo.zhiliao.data.entity.VipGrowthLogDTO

/** State of the VIP growth page: the growth value and its log, page by page. */
data class VipGrowthUiState(
    val growth: VipGrowthDTO? = null,
    val logs: List<VipGrowthLogDTO> = emptyList(),
    val logsLoading: Boolean = false,
    val page: Int = 1,
    val totalPages: Int = 0,
    val error: String? = null,
) {
    // The growth page reads these two under these names; each reads one field above.
    val isLoading: Boolean get() = logsLoading
    val errorMessage: String? get() = error
}
