package app.welfare.invite

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.util4.WelfareCalendarReminderManager
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.SignInCheckInRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the welfare page state in one flow. Each loader launches in viewModelScope, runs its
 * ApiService call on Dispatchers.IO and merges the result with update and copy. Because each
 * update copies from the current value, loads that finish in any order only replace their own
 * fields.
 */
@HiltViewModel
class ValriToViewModel @Inject constructor(
    private val calendarReminderManager: WelfareCalendarReminderManager,
    private val api: ApiService,
) : BaseViewModel() {

    /**
     * The only writable copy of the state; observers get the read-only uiFlow view of it.
     */
    private val _uiState = MutableStateFlow(ValriToUiState())
    val uiFlow: StateFlow<ValriToUiState> = _uiState.asStateFlow()

    /**
     * initReminderState runs without a coroutine, so the reminder flag is set before the
     * constructor returns. The five loads after it are launched concurrently and may complete in
     * any order.
     */
    init {
        initReminderState()
        loadSignInHome("GROWTH_EXP_SIGN_IN")
        loadSignInHome("POINT_SIGN_IN")
        loadGrowthTasks()
        loadPointTasks()
        loadCheckinPoolHome()
    }

    /**
     * Only rewrites calendar entries when the stored flag is on; the flag itself is not changed
     * here. A SecurityException gives the permission toast, an IllegalStateException shows its
     * message or a fallback text, and other exceptions are not caught.
     */
    fun syncPointsSignInReminderOnPageEnter() {
        val enabled = _uiState.value.pointsSignInReminderEnabled
        if (!enabled) return

        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    calendarReminderManager.refreshReminders()
                }
            } catch (exception: SecurityException) {
                sendToast("日历权限未开启")
            } catch (exception: IllegalStateException) {
                sendToast(exception.message ?: "写入签到提醒失败")
            }
        }
    }

    fun loadGrowthTasks() {
        viewModelScope.launch {
            try {
                // When isSuccess is false the previous list stays in state; a successful response
                // with null data becomes an empty list. Exceptions are only logged and give no
                // toast.
                val result = withContext(Dispatchers.IO) { api.getGrowthTasks() }
                if (result.isSuccess()) {
                    _uiState.update { it.copy(growthTasks = result.data ?: emptyList()) }
                }
            } catch (e: Exception) {
                android.util.Log.e("GrowthTasks", "error", e)
            }
        }
    }

    fun loadPointTasks() {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { api.getPointTasks() }
                if (result.isSuccess()) {
                    _uiState.update { it.copy(pointTasks = result.data ?: emptyList()) }
                }
            } catch (e: Exception) {
                android.util.Log.e("PointTasks", "error", e)
            }
        }
    }

    /**
     * The response is only logged, never inspected. The home data for the same code is reloaded
     * whether or not the check-in succeeded, so the state shows what the server reports
     * afterwards.
     */
    fun checkIn(code: String) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    api.checkInSignIn(SignInCheckInRequest(code))
                }
                android.util.Log.d("SignInCheckIn", "code=$code, response=$result")
                loadSignInHome(code)
            } catch (e: Exception) {
                android.util.Log.e("SignInCheckIn", "error", e)
            }
        }
    }

    fun loadSignInHome(code: String) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { api.getSignInHome(code) }
                // Unlike the other loaders there is no isSuccess check: any non-null data is
                // applied, and null data leaves state untouched. For example, "POINT_SIGN_IN" with
                // data replaces pointSignIn, while any other string returns the state unchanged.
                result.data?.let { data ->
                    _uiState.update {
                        when (code) {
                            "GROWTH_EXP_SIGN_IN" -> it.copy(growthExpSignIn = data)
                            "POINT_SIGN_IN" -> it.copy(pointSignIn = data)
                            else -> it
                        }
                    }
                }
            } catch (e: Exception) {
                android.util.Log.e("SignInHome", "code=$code error", e)
            }
        }
    }

    fun enablePointsSignInReminder() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    calendarReminderManager.enableReminder()
                }
                // Reached only if enableReminder returned without throwing; on either caught
                // exception the flag keeps its old value.
                _uiState.update { it.copy(pointsSignInReminderEnabled = true) }
                sendToast("已开启签到提醒")
            } catch (exception: SecurityException) {
                sendToast("日历权限未开启")
            } catch (exception: IllegalStateException) {
                sendToast(exception.message ?: "添加签到提醒失败")
            }
        }
    }

    fun disablePointsSignInReminder() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    calendarReminderManager.disableReminder()
                }
                // As in enable, the flag turns false only after disableReminder completes without
                // an exception.
                _uiState.update { it.copy(pointsSignInReminderEnabled = false) }
                sendToast("已关闭签到提醒")
            } catch (exception: SecurityException) {
                sendToast("日历权限未开启")
            } catch (exception: IllegalStateException) {
                sendToast(exception.message ?: "关闭签到提醒失败")
            }
        }
    }

    // Hides the register success dialog.
    fun clearReminderState() {
        _uiState.update { it.copy(showRegisterSuccessDialog = false) }
    }

    fun initReminderState() {
        // Called directly rather than in a coroutine, so it runs on the caller's thread.
        val enabled = calendarReminderManager.isReminderEnabled()
        _uiState.update { it.copy(pointsSignInReminderEnabled = enabled) }
    }

    fun loadCheckinPoolHome() {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { api.getCheckinPoolHome() }
                if (result.isSuccess()) {
                    // Replaces checkinPoolHome with whatever data the successful response carries;
                    // a failed response keeps the old value.
                    _uiState.update { it.copy(checkinPoolHome = result.data) }
                }
            } catch (e: Exception) {
                android.util.Log.e("CheckinPoolHome", "error", e)
            }
        }
    }

    fun registerCheckinPool() {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { api.registerCheckinPool() }
                if (result.isSuccess()) {
                    // The dialog flag stays true until clearReminderState resets it.
                    _uiState.update { it.copy(checkinPoolHome = result.data, showRegisterSuccessDialog = true) }
                } else {
                    // The server's msg is shown as is; exceptions, by contrast, are only logged.
                    sendToast(result.msg)
                }
            } catch (e: Exception) {
                android.util.Log.e("CheckinPoolRegister", "error", e)
            }
        }
    }

    fun checkinPoolCheckin() {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { api.checkinPool() }
                if (result.isSuccess()) {
                    // The response carries the updated pool home, so no separate reload follows a
                    // successful check-in.
                    _uiState.update { it.copy(checkinPoolHome = result.data) }
                    sendToast("打卡成功")
                } else {
                    sendToast(result.msg)
                }
            } catch (e: Exception) {
                android.util.Log.e("CheckinPoolCheckin", "error", e)
            }
        }
    }

    /**
     * page defaults to 1. Each call replaces checkinPoolRecords rather than appending, so loading
     * page 2 drops page 1's records from state.
     */
    fun loadCheckinPoolRecords(page: Int = 1) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { api.getCheckinPoolRecords(page) }
                if (result.isSuccess()) {
                    _uiState.update { it.copy(checkinPoolRecords = result.data) }
                }
            } catch (e: Exception) {
                android.util.Log.e("CheckinPoolRecords", "error", e)
            }
        }
    }
}
