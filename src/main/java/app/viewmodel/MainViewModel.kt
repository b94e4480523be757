package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.chat.store.MmkvStore
import app.util4.errorText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MainViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    companion object {
        /** 心跳间隔（毫秒），5 分钟 */
        private const val HEARTBEAT_INTERVAL_MS = 300_000L
    }

    init {
        // The loop runs until viewModelScope is cancelled when this ViewModel is cleared.
        startHeartbeat()
    }

    /**
     * Called after MainActivity took a new intent. The pending item lives on the activity, where
     * App() reacts to it; the view model keeps no copy of it.
     */
    fun handleNewIntent() {}

    fun startHeartbeat() {
        viewModelScope.launch {
            while (true) {
                try {
                    withContext(Dispatchers.IO) {
                        val token = MmkvStore.getString("im_token", "")
                        val userId = MmkvStore.getString("userId", "")
                        // This is checked on every pass, so beats begin once a token and user id
                        // are stored.
                        if (token.isNotEmpty() && userId.isNotEmpty()) {
                            api.sendHeartbeat()
                        }
                    }
                } catch (e: Exception) {
                    // 心跳失败不阻塞后续流程
                    e.message?.errorText()
                }
                // The first beat goes out at once, then about every five minutes after each
                // attempt ends.
                delay(HEARTBEAT_INTERVAL_MS)
            }
        }
    }
}
