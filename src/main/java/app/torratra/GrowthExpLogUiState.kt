package app.torratra

import com.talbezo.zhiliao.data.entity.GrowthExpLogResponse

/** Experience log pages. currentPage defaults to 1 but totalPages to 0. */
data class GrowthExpLogUiState(
    val isLoading: Boolean = false,
    val logs: List<GrowthExpLogResponse> = emptyList(),
    val totalExp: Long = 0L,
    val currentPage: Int = 1,
    val totalPages: Int = 0,
    val errorMessage: String? = null,
)
