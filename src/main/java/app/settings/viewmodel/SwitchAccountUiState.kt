package app.settings.viewmodel

import com.talbezo.zhiliao.data.entity.LinkedAccountItemResponse

data class SwitchAccountUiState(
    val accounts: List<LinkedAccountItemResponse> = emptyList(),
    val isLoading: Boolean = false,
    val isSwitching: Boolean = false,
)
