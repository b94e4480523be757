/*
 * Starts group creation by opening contact selection. Once contacts are chosen, it builds the
 * member list, a group name and a combined avatar, then asks ChatManager to create the group.
 * createGroup handles navigation and the success or failure toasts, and takes the actual creation
 * step as a lambda; openCreateGroup supplies the default step. On success with a non-blank id, the
 * new group's conversation page is pushed.
 */
package app.util4

import android.content.Context
import android.widget.Toast
import com.talbezo.zhiliao.R
import app.viewmodel.createUserRepository
import app.route.Destination
import app.route.NavState
import app.select.user.SelectUserConfig
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.NullUserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback2
import com.talbezo.zhiliao.data.entity.UIUserInfo
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GroupCreator {

    fun openCreateGroup(navState: NavState, context: Context) {
        // Members are the selected uids plus the current user's id when it is non-blank,
        // deduplicated. For example, selecting A and B while signed in as C gives [A, B, C];
        // selecting C as well still gives three ids.
        createGroup(navState, context) { ctx, selected, onSuccess, onFail ->
            val memberIds = selected.map { it.userInfo.uid }
                .toMutableList()
                .also { ids ->
                    ChatManager.Instance().getUserId()?.takeIf { it.isNotBlank() }?.let { ids += it }
                }
                .distinct()

            // The list can only be empty when nothing was selected and there is no current user
            // id.
            if (memberIds.isEmpty()) {
                onFail()
                return@createGroup
            }

            // Name the group after the first three selected members, or fall back to a default name
            val groupName = selected.take(3)
                .map { info -> ChatManager.Instance().getUserDisplayName(info.userInfo.uid) }
                .filter { it.isNotBlank() }
                .joinToString("、")
                .ifBlank { ctx.getString(R.string.default_group_name) }

            // A fresh IO scope is not bound to any lifecycle, so the work continues after the
            // selection screen is gone.
            CoroutineScope(Dispatchers.IO).launch {
                // The API is fetched through a Hilt entry point on the application context.
                val app = EntryPoints.get(ChatManager.Instance().getApplicationContext(), ApiEntryPoint::class.java).api()
                val appContext = ChatManager.Instance().getApplicationContext()
                createUserRepository(appContext)

                memberIds.forEach { uid ->
                    ChatManager.Instance().getUserInfo(uid, true)
                }

                // Only the first nine members are considered. NullUserInfo entries, null portraits
                // and blank URLs are dropped, so the list can hold fewer than nine URLs or none.
                val avatarUrls = memberIds.take(9).mapNotNull { uid ->
                    ChatManager.Instance().getUserInfo(uid, false)
                        ?.takeIf { it !is NullUserInfo }
                        ?.portrait
                }.filter { it.isNotBlank() }

                // A failed upload leaves the group without a portrait
                val groupAvatar = withContext(Dispatchers.IO) {
                    try {
                        // The response's data becomes the group portrait. A null data value also
                        // ends up as the empty string.
                        app.uploadGroupAvatar(avatarUrls).data
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } ?: ""

                // The outcome arrives only through the callback. The error code is not passed on,
                // and the success string is handed to onSuccess, which treats it as the group id.
                ChatManager.Instance().createGroup(
                    null,
                    groupName,
                    groupAvatar,
                    GroupInfo.GroupType.Normal,
                    "",
                    memberIds,
                    "",
                    listOf(0),
                    null,
                    object : GeneralCallback2 {
                        override fun onFail(errorCode: Int) {
                            onFail.invoke()
                        }

                        override fun onSuccess(result: String) {
                            onSuccess.invoke(result)
                        }
                    }
                )
            }
        }
    }

    /**
     * Pushes a contact picker with check marks and a refreshed contact list. The chosen users go
     * to the createGroup lambda together with callbacks that show the success or failure toast.
     */
    fun createGroup(
        navState: NavState,
        context: Context,
        createGroup: (
            context: Context,
            selectedInfos: List<UIUserInfo>,
            onSuccess: (String) -> Unit,
            onFailure: () -> Unit,
        ) -> Unit,
    ) {
        navState.push(
            Destination.SelectContact(
                config = SelectUserConfig(
                    titleRes = R.string.create_group,
                    showChecked = true,
                ),
                refreshContact = true,
                onSelect = { selected ->
                    createGroup(
                        context,
                        selected,
                        { groupId ->
                            Toast.makeText(context, context.getString(R.string.create_group_success), Toast.LENGTH_SHORT).show()
                            // A blank id still shows the success toast but opens no conversation.
                            if (groupId.isNotBlank()) {
                                navState.push(
                                    Destination.ConversationPage(
                                        conversation = Conversation(Conversation.ConversationType.Group, groupId, 0),
                                    )
                                )
                            }
                        },
                        {
                            Toast.makeText(context, context.getString(R.string.create_group_failed), Toast.LENGTH_SHORT).show()
                        }
                    )
                },
            )
        )
    }
}
