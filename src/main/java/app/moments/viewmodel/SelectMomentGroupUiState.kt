package app.moments.viewmodel

data class SelectMomentGroupUiState(
    val loading: Boolean = false,
    val groups: List<MomentGroupItem> = emptyList(),
)
