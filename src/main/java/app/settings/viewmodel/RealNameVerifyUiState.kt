package app.settings.viewmodel

import com.talbezo.zhiliao.data.entity.RealNameAuthResultEntity

data class RealNameVerifyUiState(
    val loading: Boolean = false,
    val verified: Boolean = false,
    val authResult: RealNameAuthResultEntity? = null,
    val errorMessage: String? = null,
    val verifySuccess: Boolean = false,
)
