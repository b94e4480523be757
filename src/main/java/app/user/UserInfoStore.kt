package app.user

import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

/**
 * Hands on the chat client's user-info updates: MainActivity's listener reports the ids whose
 * info changed ([onUsersUpdated]); view models observe them.
 */
@Singleton
class UserInfoStore @Inject constructor() {
    private val changedIds = MutableSharedFlow<Set<String>>(extraBufferCapacity = 64)

    /** Ids whose user info changed. */
    val changes: SharedFlow<Set<String>> = changedIds.asSharedFlow()

    /** The same updates, read by the user page to reload the user it shows. */
    val blockedUsers: SharedFlow<Set<String>> get() = changes

    /** The friends' user info, read again after each change. */
    val userInfoFlow: Flow<List<UserInfo>> = changes.map { ChatManager.Instance().getMyFriendListInfo(false) }

    fun onUsersUpdated(uids: Set<String>) {
        changedIds.tryEmit(uids)
    }
}
