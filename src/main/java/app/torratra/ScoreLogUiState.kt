package app.torratra

import com.talbezo.zhiliao.data.entity.ScoreLogResponse

/** Score (coin) log pages. currentPage defaults to 1 but totalPages to 0. */
data class ScoreLogUiState(
    val isLoading: Boolean = false,
    val logs: List<ScoreLogResponse> = emptyList(),
    val totalScore: Long = 0L,
    val currentPage: Int = 1,
    val totalPages: Int = 0,
    val errorMessage: String? = null,
)
