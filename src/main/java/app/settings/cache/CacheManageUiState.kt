package app.settings.cache

data class CacheManageUiState(
    val isLoading: Boolean = false,
    val appCacheBytes: Long = 0L,
    val chatMediaBytes: Long = 0L,
)
