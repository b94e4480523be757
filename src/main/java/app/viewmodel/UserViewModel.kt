/*
 * Provides Compose helpers that read users from ChatManager and keep them current. Each helper
 * seeds its state from a direct read, requests a refresh through a callback, then collects the
 * user store's change flow for as long as its effect runs. Deleted users, seen as NullUserInfo,
 * are either turned into a placeholder or dropped, depending on the helper. The view model below
 * sets a user's online status through ChatManager.
 */
package app.viewmodel

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import cn.wildfirechat.model.NullUserInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.presentation.viewmodel.UserInfoStoreEntryPoint
import dagger.hilt.android.EntryPointAccessors
import app.user.UserInfoStore
import app.ui.components.OnlineStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

const val DELETED_USER_NAME = "已删除用户"

/**
 * Never returns null: null becomes an empty UserInfo, and NullUserInfo becomes the deleted
 * placeholder with the same uid.
 */
fun normalizeUserInfo(user: UserInfo?): UserInfo {
    return when {
        user == null -> UserInfo()
        user is NullUserInfo -> createDeletedUserInfo(user.uid)
        else -> user
    }
}

/**
 * Maps both null and NullUserInfo to null so callers can skip them with ?.let.
 */
fun filterDeletedUser(user: UserInfo?): UserInfo? {
    return when (user) {
        null -> null
        is NullUserInfo -> null
        else -> user
    }
}

/**
 * Marks the user deleted with deleted = 1 and sets DELETED_USER_NAME as the display name.
 */
fun createDeletedUserInfo(userId: String): UserInfo {
    return UserInfo().apply {
        uid = userId
        name = "用户"
        displayName = DELETED_USER_NAME
        deleted = 1
    }
}

@Composable
fun rememberObservedUserInfo(userId: String): UserInfo? {
    val context = LocalContext.current
    val userRepository = remember(context) { createUserRepository(context) }
    // Keyed on userId, so a new id seeds fresh state instead of showing the previous user.
    val state = remember(userId) {
        mutableStateOf(filterDeletedUser(ChatManager.Instance().getUserInfo(userId, false)))
    }

    // Refreshes the user once, then keeps listening for changes until the key changes.
    LaunchedEffect(userId) {
        ChatManager.Instance().getUserInfo(userId, true, UserInfoStateCallback(state))
        // Suspends while collecting; the effect is cancelled when userId changes or the composable
        // leaves, which ends the collection.
        userRepository.changes.collect(UserInfoChangeCollector(userId, state))
    }

    return state.value
}

@Composable
fun rememberObservedUsers(userIds: Collection<String>): Map<String, UserInfo> {
    val context = LocalContext.current
    val userRepository = remember(context) { createUserRepository(context) }
    // Blank ids are dropped and duplicates merged, so for example ["a", "", "a"] becomes {"a"}.
    val normalizedUserIds = remember(userIds) { userIds.filter { it.isNotBlank() }.toSet() }
    val state = remember(normalizedUserIds) {
        mutableStateOf(
            normalizedUserIds.mapNotNull { userId ->
                filterDeletedUser(ChatManager.Instance().getUserInfo(userId, false))?.let { userId to it }
            }.toMap()
        )
    }

    LaunchedEffect(normalizedUserIds) {
        // Sends one request per id; each callback adds its user to the same map state.
        normalizedUserIds.forEach { userId ->
            ChatManager.Instance().getUserInfo(userId, true, UserMapUpdateCallback(state, userId))
        }
        userRepository.changes.collect(UserMapChangeCollector(normalizedUserIds, state))
    }

    return state.value
}

// Resolves the store through the application-level entry point.
fun createUserRepository(context: Context): UserInfoStore {
    val appContext = context.applicationContext
    return EntryPointAccessors
        .fromApplication(appContext, UserInfoStoreEntryPoint::class.java)
        .userInfoStore()
}

/** Kotlin form of UserViewModel.java (its status calls have default arguments). */
@HiltViewModel
class UserViewModel @Inject constructor(val userInfoStore: UserInfoStore) : BaseViewModel() {
    // Compose state starts at Online.
    val onlineStatus = mutableStateOf(OnlineStatus.Online)

    /** online marks the user online, else offline. */
    fun updateUserStatus(id: String, online: Boolean = false) {
        // Passes online straight through; online defaults to false, so a call without it marks the
        // user offline.
        if (online) {
            ChatManager.Instance().setOnlineStatus(id, true)
        } else {
            ChatManager.Instance().setOnlineStatus(id, false)
        }
    }

    fun clearUserStatus(id: String, z: Boolean = false) {
    }
}
