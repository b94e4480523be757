package app.settings.cache

data class CacheManageUiState(
    val isLoading: Boolean = false,
    val appCacheBytes: Long = 0L,
    val chatMediaBytes: Long = 0L,
) {
    // Plain long sum with no overflow check; for example, 1500 app bytes plus 2500 media bytes
    // gives 4000.
    val totalBytes: Long get() = appCacheBytes + chatMediaBytes
}
