/*
 * Holds the UI state and one-off events for a user profile screen. loadUserInfo first shows
 * ChatManager's local user info, then asks ApiService for the basic profile and merges it into the
 * same UserInfoUiState. Blocked-user changes from UserInfoStore re-apply the cached info for the
 * user on screen. Separately, two methods decide from the target's extra JSON whether the current
 * user may call them. checkForbidCallMeLatest asks for fresh data and falls back to the cached
 * check on failure.
 */
package app.userinfo

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GetUserInfoCallback
import app.user.UserInfoStore
import app.util4.JsonUtils
import app.util4.JsonUtils.parseStringMap
import app.viewmodel.BaseViewModel
import cn.wildfirechat.model.NullUserInfo
import cn.wildfirechat.model.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UserInfoViewModel @Inject constructor(
    private val api: ApiService,
    private val userInfoStore:UserInfoStore
) : BaseViewModel() {

    /**
     * Whenever the blocked-users set changes and contains the user on screen, the cached
     * ChatManager info is applied again without a refresh.
     */
    init {
        viewModelScope.launch {
            userInfoStore.blockedUsers.collect {
                val currentId = _uiState.value.userId
                // A blank id means loadUserInfo has not run yet, so there is nothing to update.
                if (currentId.isBlank()) return@collect
                if (!it.contains(currentId)) return@collect
                applyUserInfo(currentId, refresh = false)
            }
        }
    }

    // 状态
    private val _uiState = MutableStateFlow(UserInfoUiState())
    val uiStateFlow: StateFlow<UserInfoUiState> = _uiState.asStateFlow()

    // 事件通道
    private val _events = MutableSharedFlow<UserInfoResult>()
    val eventFlow: SharedFlow<UserInfoResult> = _events.asSharedFlow()

    fun loadUserInfo(userId: String) {
        // Skips reloading only when this same user already has a server entity; a failed or
        // not-found load leaves entity null, so the next call retries.
        if (_uiState.value.userId == userId && _uiState.value.entity != null) {
            return
        }

        // 先加载本地缓存
        viewModelScope.launch {
            _uiState.update { it.copy(userId = userId, isLoading = true) }

            // Local info goes into the state before the network call, so the screen has a name to
            // show while loading.
            applyUserInfo(userId, refresh = true)

            requestUserInfoDetail(userId = userId)
        }
    }

    /**
     * A 200 response stores data as entity. Codes 1003, 2003 and 2004 set userNotFound and emit
     * UserNotFound with the server message. Other codes and exceptions leave entity unchanged.
     */
    private suspend fun requestUserInfoDetail(userId: String) {
        try {
            val response = api.getUserBasicInfo(userId)
            if (response.code == 200) {
                _uiState.update { it.copy(userId = userId, entity = response.data, isLoading = false) }
            } else if (response.code == 1003 || response.code == 2003 || response.code == 2004) {
                _uiState.update { it.copy(userNotFound = true) }
                _events.emit(UserInfoResult.UserNotFound(response.msg))

            }
        } catch (e: Exception) { }
        // Runs after every outcome, including a caught exception, so isLoading always ends false.
        _uiState.update { it.copy(userId = userId, isLoading = false) }
    }


    /**
     * Uses the cached user only. If forbidCallMe is "1" or "true", the caller is blocked unless
     * listed in the whitelist. Otherwise the caller is blocked only if listed in the blacklist.
     * Example: flag "true", whitelist ["a"]: my id "a" gives false and "b" gives true. Missing
     * extra gives an empty map, so the result is false.
     */
    fun isCallMeForbidden(userId: String): Boolean {
        val myId = ChatManager.Instance().getUserId() ?: ""
        val userInfo = ChatManager.Instance().getUserInfo(userId, false)
            ?.takeIf { it !is NullUserInfo }
        val extraStr = (userInfo?.extra) ?: ""
        val extraMap = parseStringMap(extraStr) ?: emptyMap()

        val forbidCallMe = extraMap["forbidCallMe"] ?: ""
        val forbid = forbidCallMe == "1" || forbidCallMe.equals("true", ignoreCase = true)
        return if (forbid) {
            // 白名单逻辑
            val listWhiteListJson =extraMap["forbidCallMeWhiteList"]
            val whiteList = listWhiteListJson?.let { JsonUtils.parseList<String>(it) } ?: emptyList()
            !whiteList.contains(myId)
        } else {
            // 黑名单逻辑
            val listBlackListJson =extraMap["forbidCallMeBlackList"]
            val blackList = listBlackListJson?.let { JsonUtils.parseList<String>(it) } ?: emptyList()

            blackList.contains(myId)
        }
    }

    /**
     * 判断是否禁止给对方打电话
     * onResult 回调 true 表示禁止打电话，false 表示允许
     */
    fun checkForbidCallMeLatest(userId: String, gift: String? = null, onResult: (Boolean) -> Unit) {
        // Same decision as isCallMeForbidden, but on user info fetched with refresh requested;
        // onResult is called from the callback, not before returning.
        val chatManager = ChatManager.Instance()
        val myId = chatManager.getUserId() ?: ""
        chatManager.getUserInfo(userId, gift, true, object : GetUserInfoCallback {
            override fun onSuccess(userInfo: UserInfo) {
                val extraMap = parseStringMap(userInfo.extra ?: "") ?: emptyMap()

                val forbidCallMe = extraMap["forbidCallMe"]
                // forbidCallMe may be null here, and null compares unequal to both "1" and "true",
                // so a missing flag uses the blacklist branch.
                val forbid = forbidCallMe == "1" || forbidCallMe.equals("true", ignoreCase = true)
                if (forbid) {
                    // 白名单逻辑
                    val listWhiteListJson =extraMap["forbidCallMeWhiteList"]
                    val whiteList = listWhiteListJson?.let { JsonUtils.parseList<String>(it) } ?: emptyList()
                    onResult(!whiteList.contains(myId))
                } else {
                    // 黑名单逻辑
                    val listBlackListJson =extraMap["forbidCallMeBlackList"]
                    val blackList = listBlackListJson?.let { JsonUtils.parseList<String>(it) } ?: emptyList()
                    onResult(blackList.contains(myId))
                }
            }

            override fun onFail(errorCode: Int) {
                // On a failed fetch, the answer comes from the cached info instead.
                onResult(isCallMeForbidden(userId))
            }
        })
    }

    /**
     * Updates only userId, userInfo and displayName; isLoading and entity are left as they are.
     */
    private fun applyUserInfo(userId: String, refresh: Boolean) {
        val info = ChatManager.Instance().getUserInfo(userId, refresh)
        val displayName = ChatManager.Instance().getUserDisplayName(info) ?: ""

        _uiState.update { it.copy(userId = userId, userInfo = info, displayName = displayName) }
    }
}
