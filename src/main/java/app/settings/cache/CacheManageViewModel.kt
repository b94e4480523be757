/*
 * Measures and clears two groups of storage for a settings screen: the app's internal and external
 * cache directories, and the four chat media directories from AppConfig. Each clear method deletes
 * on the IO dispatcher and then calls refresh. Refresh recomputes both byte totals off the main
 * thread and publishes them through uiState.
 */
package app.settings.cache

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import app.util4.FileSizeUtils
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CacheManageViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(CacheManageUiState())
    val uiState: StateFlow<CacheManageUiState> = _uiState.asStateFlow()

    fun refresh() {
        viewModelScope.launch {
            // The loading flag is set on the current state before the IO work starts, so the
            // earlier byte totals stay visible until the new result arrives.
            _uiState.update { it.copy(isLoading = true) }
            val result = withContext(Dispatchers.IO) {
                val appCacheBytes = FileSizeUtils.getFolderSize(context.cacheDir) +
                    FileSizeUtils.getFolderSize(context.externalCacheDir)

                // A null path becomes a null File and is still passed to getFolderSize. The fold
                // starts from 0L, so the chat media total is a Long.
                val chatMediaBytes = listOf(
                    AppConfig.PHOTO_DIR,
                    AppConfig.VIDEO_DIR,
                    AppConfig.AUDIO_DIR,
                    AppConfig.FILE_DIR
                ).fold(0L) { acc, path ->
                    acc + FileSizeUtils.getFolderSize(path?.let(::File))
                }

                CacheManageUiState(
                    isLoading = false,
                    appCacheBytes = appCacheBytes,
                    chatMediaBytes = chatMediaBytes
                )
            }
            // The whole state is replaced, which also turns isLoading off.
            _uiState.value = result
        }
    }

    fun clearAppCache() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                clearDirectory(context.cacheDir)
                clearDirectory(context.externalCacheDir)
            }
            // Refresh runs only after the deletions above have finished, so the totals it reports
            // come after the clear.
            refresh()
        }
    }

    fun clearChatMedia() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                listOf(
                    AppConfig.PHOTO_DIR,
                    AppConfig.VIDEO_DIR,
                    AppConfig.AUDIO_DIR,
                    AppConfig.FILE_DIR
                ).forEach { path ->
                    clearDirectory(path?.let(::File))
                }
            }
            refresh()
        }
    }

    /**
     * Does the same work as clearAppCache followed by clearChatMedia, but in one IO block with a
     * single refresh.
     */
    fun clearAllCache() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                clearDirectory(context.cacheDir)
                clearDirectory(context.externalCacheDir)
                listOf(
                    AppConfig.PHOTO_DIR,
                    AppConfig.VIDEO_DIR,
                    AppConfig.AUDIO_DIR,
                    AppConfig.FILE_DIR
                ).forEach { path ->
                    clearDirectory(path?.let(::File))
                }
            }
            refresh()
        }
    }

    // Deletes everything inside the directory but keeps the directory itself.
    private fun clearDirectory(dir: File?) {
        // Nothing is deleted when dir is null or listFiles returns null. Each child is removed
        // recursively.
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
