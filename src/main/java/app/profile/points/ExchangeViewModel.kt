/*
 * Holds the user's score balance as Compose state, loaded from ApiService when the ViewModel is
 * created and again on each loadGoldBalance call.
 */
package app.profile.points

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.util4.error
import com.talbezo.zhiliao.data.entity.BaseEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@HiltViewModel
class ExchangeViewModel @Inject constructor(
    private val api: ApiService
) : ViewModel() {

    /** 后端积分余额数值（字符串形式） */
    var balance: MutableState<String> = mutableStateOf("0")
        private set

    init {
        // balance is declared above this block, so it already exists when the coroutine writes to
        // it.
        loadGoldBalance()
    }

    /** 从后端拉取用户积分余额；失败时保留原值 */
    fun loadGoldBalance() {
        viewModelScope.launch {
            // Exceptions are logged and wrapped as a BaseEntity with code -1, so one check handles
            // both paths.
            val entity = try {
                api.getScoreBalance()
            } catch (e: Exception) {
                e.error()
                BaseEntity<String>(-1, e.message ?: "网络错误", null)
            }
            if (entity.isSuccess()) {
                val v = entity.data.orEmpty()
                // Null or blank data shows "0"; "120" is kept as is.
                balance.value = if (v.isNotBlank()) v else "0"
            }
        }
    }
}
