package app.hilt.viewmodel

import com.talbezo.zhiliao.data.entity.PremiumNumberCategoryEntity
import com.talbezo.zhiliao.data.entity.PremiumNumberEntity

/** The ID store's state (PremiumNumberViewModel): categories with their numbers, and the search. */
data class ProfileState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val categories: List<PremiumNumberCategoryEntity> = emptyList(),
    val premiumNumbers: Map<Long, List<PremiumNumberEntity>> = emptyMap(),
    val query: String = "",
    val searchResults: List<PremiumNumberEntity> = emptyList(),
    val isSearching: Boolean = false,
)

/** What the ID store asks of PremiumNumberViewModel; type is the store's target type (1 personal, 2 group). */
sealed class AppUpdateUiState {
    data class Load(val type: Int) : AppUpdateUiState()
    data class Retry(val type: Int) : AppUpdateUiState()
    data class Search(val keyword: String, val type: Int) : AppUpdateUiState()
}

/** A category list's state (IdCategoryListViewModel); requestedPage carries the target type the list is asked for. */
data class ChannelChatSettingContent(
    val categoryId: Long = 0,
    val categoryTitle: String = "",
    val requestedPage: Int = 1,
    val numbers: List<PremiumNumberEntity> = emptyList(),
    val page: Int = 1,
    val totalPages: Int = 1,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)
