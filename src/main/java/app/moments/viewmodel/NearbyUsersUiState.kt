package app.moments.viewmodel

import com.talbezo.zhiliao.data.entity.NearbyUserItemResponse

data class NearbyUsersUiState(
    val isLoading: Boolean = false,
    val users: List<NearbyUserItemResponse> = emptyList(),
    val hasMore: Boolean = false,
    val error: String? = null,
)
