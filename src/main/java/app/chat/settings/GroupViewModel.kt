/*
 * Backs a group chat settings screen by holding one GroupChatSettingUiState for the current group
 * and turning GroupAction intents into ChatManager calls or ApiService requests. The Init action
 * sets the group id, and most other operations read it from the state and return early while it is
 * null or blank. The refresh methods copy ChatManager's local data into the state. They run again
 * after successful writes and whenever ChatManager reports info or member changes for the shown
 * group. Results reach the UI as toasts and as one-shot NavigationEvents on eventFlow. Several
 * settings live as JSON string maps in the group's extra field.
 */
package app.chat.settings

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.chat.invite.InviteExtra
import app.core2.R as Resources2
import app.util4.AppLogger
import app.util4.JsonUtils
import app.util4.OssStsSdkUploader
import app.util4.JsonUtils.parseStringMap
import app.viewmodel.BaseViewModel
import app.user.UserInfoStore
import cn.wildfirechat.message.notification.TipNotificationContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.ModifyGroupInfoType
import cn.wildfirechat.model.NullUserInfo
import com.talbezo.zhiliao.data.entity.MuteRequest
import com.talbezo.zhiliao.data.entity.UploadFileScene
import com.talbezo.zhiliao.message.notification.SilentNotificationContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.OnGroupInfoUpdateListener
import cn.wildfirechat.remote.OnGroupMembersUpdateListener
import cn.wildfirechat.remote.ChatManager

@HiltViewModel
class GroupViewModel @Inject constructor(
    private val api: ApiService,
    private val userInfoStore: UserInfoStore
) : BaseViewModel(), OnGroupInfoUpdateListener, OnGroupMembersUpdateListener {
    /**
     * Every change goes through update with copy, so callbacks on other threads swap the whole
     * snapshot atomically instead of editing fields in place.
     */
    private val internalState = MutableStateFlow(GroupChatSettingUiState())
    val stateFlow: StateFlow<GroupChatSettingUiState> = internalState.asStateFlow()
    /**
     * There is no replay, so an event emitted while nothing collects is dropped. While a collector
     * exists, tryEmit holds up to 8 pending events and returns false once they are full.
     */
    private val sideEffectChannel = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 8)
    val eventFlow = sideEffectChannel.asSharedFlow()

    /**
     * This instance is handed to ChatManager.Instance() at construction, so the m and s callbacks below can
     * arrive from then on.
     */
    init {
        ChatManager.Instance().addGroupInfoUpdateListener(this)
        ChatManager.Instance().addGroupMembersUpdateListener(this)
    }
    /**
     * Removes both listeners added in init so ChatManager no longer calls into a cleared
     * ViewModel.
     */
    override fun onCleared() {
        ChatManager.Instance().removeGroupInfoUpdateListener(this)
        ChatManager.Instance().removeGroupMembersUpdateListener(this)
    }

    /**
     * Routes each GroupAction to one handler. Handlers that take result callbacks get their no-op
     * defaults here, so outcomes surface only through toasts, state and eventFlow.
     */
    fun dispatchIntent(intent: GroupAction) {
        when (intent) {
            is GroupAction.Init -> applyConversation(intent.conversation)
            is GroupAction.ModifyGroupInfo -> updateGroupInfo(intent.type, intent.value)
            GroupAction.Reload -> refreshAll()
            is GroupAction.InviteMembers -> inviteMembers(intent.memberIds)
            is GroupAction.RemoveMembers -> removeMembers(intent.memberIds)
            is GroupAction.UpdateGroupName -> updateGroupName(intent.name)
            is GroupAction.UpdateGroupDescription -> updateGroupDescription(intent.description)
            is GroupAction.UpdateMyGroupAlias -> updateGroupAlias(intent.alias)
            is GroupAction.UpdateGroupRemark -> updateGroupRemark(intent.remark)
            is GroupAction.UpdateGroupPortrait -> updateGroupPortrait(intent.localPath)
            is GroupAction.UpdateGroupTopMessage -> updateTopMessage(intent.message)
            is GroupAction.UpdateGroupExtraFlag -> setGroupExtraFlag(intent.key, intent.value)
            is GroupAction.UpdateGroupExtraValue -> setGroupExtraValue(intent.key, intent.value)
            is GroupAction.ShowNotImplemented -> showNotImplemented(intent.title)
            is GroupAction.SetGroupManager -> setManagers(intent.isSet, intent.memberIds)
            is GroupAction.MuteGroupMembers -> muteGroupMembers(intent.mute, intent.memberIds, intent.muteDurationMinutes)
            is GroupAction.AllowGroupMembers -> setMembersSilent(intent.allow, intent.memberIds)
            is GroupAction.TransferGroup -> transferOwner(intent.newOwnerId)
            // QuitGroup is handled by setAllMembersMuted, which calls quitGroup.
            GroupAction.QuitGroup -> setAllMembersMuted()
            GroupAction.DismissGroup -> dissolveGroup()
        }
    }



    /**
     * Runs the upload on the IO dispatcher. Any exception from the uploader is swallowed and
     * becomes null, which callers treat as failure.
     */
    private suspend fun uploadSingleFile(scene: UploadFileScene, filePath: String): String? = withContext(
        Dispatchers.IO) { runCatching { OssStsSdkUploader.uploadSingle(api, scene.name, filePath) }.getOrNull() }

    /**
     * Only a change of target resets the id and reloads, so repeating Init for the same
     * conversation does no work.
     */
    private fun applyConversation(conversation: Conversation) {
        val current = internalState.value
        if (current.groupId == conversation.target) return
        internalState.update { it.copy(groupId = conversation.target) }
        refreshAll()
    }

    /**
     * Role comes first so isOwner and canRemoveMembers are set, then info and members. Each step
     * reads ChatManager synchronously and ends in its own state update.
     */
    private fun refreshAll() {
        refreshMyRole()
        refreshGroupInfo()
        refreshMembers()
    }

     /**
      * Stores whatever ChatManager returns for the id, null included, replacing the previous
      * groupInfo.
      */
     fun refreshGroupInfo() {
        val id = internalState.value.groupId ?: return
        if (id.isBlank()) return
        val info = ChatManager.Instance().getGroupInfo(id, false)
        internalState.update { it.copy(groupInfo = info) }
    }

    /**
     * Parses extra as a string map, trims the isCustomHeader value and accepts "1" or "true" in
     * any case. For example, " TRUE " gives true, while "yes", a missing key or a null map give
     * false.
     */
    fun isCustomHeader(extra: String?): Boolean {
        val raw = parseStringMap(extra.orEmpty())?.get("isCustomHeader")?.trim().orEmpty()
        return raw == "1" || raw.equals("true", ignoreCase = true)
    }

    /**
     * Prefers the info freshly read from ChatManager and falls back to the state's copy. It keeps
     * every other extra key and sets isCustomHeader to "1", so tryUpdateGroupPortraitIfNeeded
     * skips this group afterwards.
     */
    fun markCustomHeader() {
        val id = internalState.value.groupId ?: return
        if (id.isBlank()) return
        val info = ChatManager.Instance().getGroupInfo(id, false) ?: internalState.value.groupInfo ?: return
        val map = parseStringMap(info.extra.orEmpty())?.toMutableMap() ?: mutableMapOf()
        map["isCustomHeader"] = "1"
        updateGroupInfo(
            type = ModifyGroupInfoType.Modify_Group_Extra,
            newValue = try {
                app.util4.JsonUtils.json.encodeToString(
                    kotlinx.serialization.builtins.MapSerializer(String.serializer(), String.serializer()),
                    map
                )
            } catch (e: SerializationException) {
                // On an encoding error the message is logged and an empty string is passed on as
                // the new extra value.
                AppLogger.e("JsonUtils: Map serialization failed: ${e.message}")
                ""
            },
            content = SilentNotificationContent()
        )
    }

    /**
     * A lower rank sorts first; null and any other type share rank 2.
     */
    private fun getMemberTypeRank(type: GroupMember.GroupMemberType?): Int {
        return when (type) {
            GroupMember.GroupMemberType.Owner -> 0
            GroupMember.GroupMemberType.Manager -> 1
            else -> 2
        }
    }

    fun refreshMembers() {
        val id = internalState.value.groupId ?: return
        if (id.isBlank()) return
        val list = ChatManager.Instance().getGroupMembers(id, false).orEmpty()
        // Sorts by rank, then by memberId. For example, c Member, a Manager, b Owner and d Manager
        // become b, a, d, c, and the preview keeps b, a, d.
        val ordered = list.sortedWith(compareBy<GroupMember> { getMemberTypeRank(it.type) }.thenBy { it.memberId })
        internalState.update {
            it.copy(
                previewMembers = ordered.take(3),
                allMembers = ordered
            )
        }
    }

     /**
      * Unlike the other refreshers, this does not reject a blank id. A missing member record
      * leaves both flags false. canRemoveMembers is true for Owner or Manager, and it also gates
      * the portrait and top message edits.
      */
     fun refreshMyRole() {
        val groupId = internalState.value.groupId ?: return
        val myId = ChatManager.Instance().getUserId().orEmpty()
        val me = ChatManager.Instance().getGroupMember(groupId, myId)
        internalState.update {
            it.copy(
                isOwner = me?.type == GroupMember.GroupMemberType.Owner,
                canRemoveMembers = me?.type == GroupMember.GroupMemberType.Owner || me?.type == GroupMember.GroupMemberType.Manager
            )
        }
    }

     fun inviteMembers(memberIds: List<String>) {
        val groupIdNow = internalState.value.groupId ?: return
        if (groupIdNow.isBlank() || memberIds.isEmpty()) return
        val my = ChatManager.Instance().getUserId().orEmpty()
        // The same invitation string goes to addGroupMembers and, on the fallback path, to every
        // join request.
        val invitationMessage = InviteExtra.create(2, my)
        ChatManager.Instance().addGroupMembers(groupIdNow, memberIds, invitationMessage, listOf(0), null, object : GeneralCallback {
            override fun onFail(code: Int) {
                // Error 13: fall back to sending invitation requests
                if (code == 13) {
                    sendInvitations(groupIdNow, memberIds, invitationMessage)
                } else {
                    sendToast(Resources2.StringIds.x)
                }
            }

            // After a successful add, members and info are re-read and the automatic portrait is
            // re-checked in viewModelScope, because the member count has changed.
            override fun onSuccess() {
                sendToast(Resources2.StringIds.y)
                refreshMembers()
                refreshGroupInfo()
                viewModelScope.launch {
                    tryUpdateGroupPortraitIfNeeded()
                }
            }
        })
    }

     /**
      * Requires canRemoveMembers from refreshMyRole. Owners found in the cached allMembers are
      * dropped, so [ownerId, u1] sends only [u1], and [ownerId] alone reports false without any
      * call. Every early exit except a missing permission check result reports false through
      * onResult.
      */
     fun removeMembers(memberIds: List<String>, onResult: (Boolean) -> Unit = {}) {
        if (!internalState.value.canRemoveMembers) {
            onResult(false); return
        }
        val groupIdLocal = internalState.value.groupId ?: return onResult(false)
        if (groupIdLocal.isBlank() || memberIds.isEmpty()) { onResult(false); return }
        val owners = internalState.value.allMembers.orEmpty()
            .filter { it.type == GroupMember.GroupMemberType.Owner }
            .map { it.memberId }
            .toSet()
        val targetIds = memberIds.filter { it !in owners }
        if (targetIds.isEmpty()) { onResult(false); return }
        // A hideJoinQuitNotify value of "1" or "true" in the group extra makes the removal use a
        // silent notification; otherwise null is passed.
        val notify = if (shouldHideJoinQuitNotify(groupIdLocal)) SilentNotificationContent() else null
        ChatManager.Instance().removeGroupMembers(groupIdLocal, targetIds, listOf(0), notify, object : GeneralCallback {
            override fun onFail(code: Int) {
                sendToast(Resources2.StringIds.k7)
                onResult(false)
            }

            // Success schedules the portrait check, re-reads members (but not group info) and
            // reports true.
            override fun onSuccess() {
                sendToast(Resources2.StringIds.l7)
                viewModelScope.launch { tryUpdateGroupPortraitIfNeeded() }
                refreshMembers()
                onResult(true)
            }
        })
    }

    /**
     * Sends one requestJoinGroup per user, so each user gets its own toast. Each user info is
     * requested once with true and once with false, and only the second, non-NullUserInfo result
     * feeds the display name. The request text joins the inviter's and invitee's names.
     */
    private fun sendInvitations(groupId: String, userIds: List<String>, invitation: String) {
        val myUid = ChatManager.Instance().getUserId().orEmpty()
        ChatManager.Instance().getUserInfo(myUid, true)
        val me = ChatManager.Instance().getUserInfo(myUid, false).takeUnless { it is NullUserInfo }
        val myNick = ChatManager.Instance().getUserDisplayName(me).orEmpty()
        userIds.forEach { uid ->
            ChatManager.Instance().getUserInfo(uid, true)
            val user = ChatManager.Instance().getUserInfo(uid, false).takeUnless { it is NullUserInfo }
            val nick = ChatManager.Instance().getUserDisplayName(user).orEmpty()
            val text = "${myNick}邀请${nick}进入群聊"
            ChatManager.Instance().requestJoinGroup(groupId, listOf(uid), text, invitation, object : GeneralCallback {
                override fun onFail(code: Int) {
                    sendToast(Resources2.StringIds.x)
                }

                override fun onSuccess() {
                    sendToast("申请已发送")
                    refreshGroupInfo()
                }
            })
        }
    }

    /**
     * Only the owner may call this. isSet is passed straight to setGroupManager for all memberIds
     * in one call, and on success only the member list is re-read.
     */
    fun setManagers(isSet: Boolean, memberIds: List<String>, onResult: (Boolean) -> Unit = {}) {
        if (!internalState.value.isOwner) {
            onResult(false); return
        }
        val id = internalState.value.groupId ?: return onResult(false)
        if (id.isBlank() || memberIds.isEmpty()) { onResult(false); return }
        ChatManager.Instance().setGroupManager(id, isSet, memberIds, listOf(0), null, object : GeneralCallback {
            override fun onFail(code: Int) {
                sendToast(Resources2.StringIds.cc)
                onResult(false)
            }

            override fun onSuccess() {
                sendToast(Resources2.StringIds.tc)
                refreshMembers()
                onResult(true)
            }
        })
    }

    /**
     * Ignores the delivered members list and re-reads role and members from ChatManager, but only
     * for the group currently shown.
     */
    override fun onGroupMembersUpdate(groupId: String?, members: List<GroupMember>?) {
        if (groupId.isNullOrBlank()) return
        if (internalState.value.groupId != groupId) return
        refreshMyRole()
        refreshMembers()
    }

    /**
     * Takes the first entry whose target matches the current id and stores it unchanged. Updates
     * for other groups are ignored.
     */
    override fun onGroupInfoUpdate(groupInfos: MutableList<GroupInfo>?) {
        val currentId = internalState.value.groupId
        if(currentId.isNullOrBlank())return
        @Suppress("SENSELESS_COMPARISON")
        if (groupInfos == null) return
        val info = groupInfos.find { it.target == currentId } ?: return
        internalState.update { state -> state.copy(groupInfo = info) }
    }

     /**
      * Reads ChatManager's info for the given id, not the state's. Unlike isCustomHeader, the
      * value is not trimmed, so "1" or "true" in any case hides notices but " 1" does not.
      */
     fun shouldHideJoinQuitNotify(groupId: String): Boolean {
        val info = ChatManager.Instance().getGroupInfo(groupId, false)
        val map = parseStringMap(info?.extra.orEmpty())
        val v = map?.get("hideJoinQuitNotify")
        return v == "1" || v.equals("true", ignoreCase = true)
    }

     /**
      * Sends with a silent notification. On success the member list, not group info, is re-read
      * and PopBack is emitted.
      */
     fun updateGroupAlias(alias: String) {
        val groupIdNow = internalState.value.groupId ?: return
        if (groupIdNow.isBlank()) return
        ChatManager.Instance().modifyGroupAlias(groupIdNow, alias, listOf(0), SilentNotificationContent(), object : GeneralCallback {
            override fun onFail(code: Int) { sendToast("修改失败:$code") }

            override fun onSuccess() {
                refreshMembers()
                sideEffectChannel.tryEmit(NavigationEvent.PopBack)
            }
        })
    }

     /**
      * No notification content is passed. Success refreshes group info and emits PopBack.
      */
     fun updateGroupRemark(remark: String) {
        val groupIdNow = internalState.value.groupId ?: return
        if (groupIdNow.isBlank()) return
        ChatManager.Instance().setGroupRemark(groupIdNow, remark, object : GeneralCallback {
            override fun onFail(code: Int) { sendToast("修改群备注失败:$code") }

            override fun onSuccess() {
                sendToast(Resources2.StringIds.mc)
                refreshGroupInfo()
                sideEffectChannel.tryEmit(NavigationEvent.PopBack)
            }
        })
    }

     /**
      * Gated on canRemoveMembers, so only owners and managers get through. These early exits
      * return without calling onDone, while upload or modify failures call onDone(null). On
      * success the group is also marked with isCustomHeader, so later automatic portraits leave
      * the uploaded image alone.
      */
     fun updateGroupPortrait(localPath: String, onDone: (String?) -> Unit = {}) {
        val currentState = internalState.value
        if (!currentState.canRemoveMembers) return
        val groupIdNow = currentState.groupId ?: return
        if (groupIdNow.isBlank() || localPath.isBlank()) return
        viewModelScope.launch {
            val url = uploadSingleFile(UploadFileScene.GroupAvatar, localPath)
            if (url.isNullOrBlank()) { sendToast("更新头像失败: -1"); onDone(null); return@launch }
            ChatManager.Instance().modifyGroupInfo(groupIdNow, ModifyGroupInfoType.Modify_Group_Portrait, url, listOf(0), TipNotificationContent(), object : GeneralCallback {
                override fun onFail(code: Int) { sendToast("更新头像失败: $code"); onDone(null) }

                override fun onSuccess() {
                    sendToast(Resources2.StringIds.mh)
                    refreshGroupInfo(); markCustomHeader(); onDone(url)
                }
            })
        }
    }

     /**
      * Passes null notification content. Success refreshes info and pops back; failure shows the
      * code.
      */
     fun updateGroupName(name: String) {
        val id = internalState.value.groupId ?: return
        if (id.isBlank()) return
        ChatManager.Instance().modifyGroupInfo(id, ModifyGroupInfoType.Modify_Group_Name, name, listOf(0), null, object : GeneralCallback {
            override fun onFail(code: Int) {
                sendToast("修改群名称失败:$code")
            }

            override fun onSuccess() {
                sendToast(Resources2.StringIds.jc)
                refreshGroupInfo()
                sideEffectChannel.tryEmit(NavigationEvent.PopBack)
            }
        })
    }

     /**
      * Works from the state's groupInfo, not ChatManager, keeping other extra keys and replacing
      * description. Unlike setGroupExtraValue, the change carries a tip notification and pops back
      * on success.
      */
     fun updateGroupDescription(description: String) {
        val current = internalState.value
        val info = current.groupInfo ?: return
        val map = parseStringMap(info.extra.orEmpty())?.toMutableMap() ?: mutableMapOf()
        map["description"] = description
        updateGroupInfo(
            type = ModifyGroupInfoType.Modify_Group_Extra,
            newValue = try {
                app.util4.JsonUtils.json.encodeToString(
                    kotlinx.serialization.builtins.MapSerializer(String.serializer(), String.serializer()),
                    map
                )
            } catch (e: SerializationException) {
                AppLogger.e("JsonUtils: Map serialization failed: ${e.message}")
                ""
            },
            content = TipNotificationContent().also { it.tip = "修改了群介绍" },
            onDone = { sideEffectChannel.tryEmit(NavigationEvent.PopBack) }
        )
    }

     /**
      * Stores the flag as "true" or "false", which both extra readers accept case-insensitively.
      * For example, setting hideJoinQuitNotify to true later makes removals and quits use a silent
      * notification.
      */
     fun setGroupExtraFlag(key: String, value: Boolean) {
        val info = internalState.value.groupInfo ?: return
        val map = parseStringMap(info.extra.orEmpty())?.toMutableMap() ?: mutableMapOf()
        map[key] = if (value) "true" else "false"
        updateGroupInfo(type = ModifyGroupInfoType.Modify_Group_Extra,  newValue = try {
            app.util4.JsonUtils.json.encodeToString(
                kotlinx.serialization.builtins.MapSerializer(String.serializer(), String.serializer()),
                map
            )
        } catch (e: SerializationException) {
            AppLogger.e("JsonUtils: Map serialization failed: ${e.message}")
            ""
        }, content = SilentNotificationContent())
    }

     /**
      * Same read-modify-write as setGroupExtraFlag, storing the value as given with a silent
      * notification.
      */
     fun setGroupExtraValue(key: String, value: String) {
        val info = internalState.value.groupInfo ?: return
        val map = parseStringMap(info.extra.orEmpty())?.toMutableMap() ?: mutableMapOf()
        map[key] = value
        updateGroupInfo(type = ModifyGroupInfoType.Modify_Group_Extra,  newValue = try {
            app.util4.JsonUtils.json.encodeToString(
                kotlinx.serialization.builtins.MapSerializer(String.serializer(), String.serializer()),
                map
            )
        } catch (e: SerializationException) {
            AppLogger.e("JsonUtils: Map serialization failed: ${e.message}")
            ""
        }, content = SilentNotificationContent())
    }

     /**
      * Allowed when either flag is set. A blank message still writes topMessage as "" and drops
      * the author and time keys. A message of "  hi " stores "hi" with the current user id and
      * epoch millis.
      */
     fun updateTopMessage(message: String) {
        val current = internalState.value
        if (!current.canRemoveMembers && !current.isOwner) { sendToast("只有群主和管理员可以编辑"); return }
        val groupId = current.groupInfo ?: return
        val extraMap = parseStringMap(groupId.extra.orEmpty())?.toMutableMap() ?: mutableMapOf()
        extraMap["topMessage"] = message.trim()
        if (message.isBlank()) {
            extraMap.remove("topMessageUserId")
            extraMap.remove("topMessageTime")
        } else {
            extraMap["topMessageUserId"] = ChatManager.Instance().getUserId().orEmpty()
            extraMap["topMessageTime"] = System.currentTimeMillis().toString()
        }
        // Unlike updateGroupInfo, this path reports failure codes and targets groupInfo.target
        // instead of the state's groupId.
        ChatManager.Instance().modifyGroupInfo(groupId.target, ModifyGroupInfoType.Modify_Group_Extra, try {
            app.util4.JsonUtils.json.encodeToString(
                kotlinx.serialization.builtins.MapSerializer(String.serializer(), String.serializer()),
                extraMap
            )
        } catch (e: SerializationException) {
            AppLogger.e("JsonUtils: Map serialization failed: ${e.message}")
            ""
        }, listOf(0), TipNotificationContent().apply { tip = "修改了置顶消息" }, object : GeneralCallback {
            override fun onFail(code: Int) { sendToast("保存失败:$code") }

            override fun onSuccess() {
                refreshGroupInfo()
                sideEffectChannel.tryEmit(NavigationEvent.PopBack)
            }
        })
    }

     /**
      * Only the owner may call this. Success emits ExitGroupSuccess rather than PopBack, and
      * failure shows a toast.
      */
     fun dissolveGroup() {
        val id = internalState.value.groupId ?: return
        if (id.isBlank() || !internalState.value.isOwner) return
        ChatManager.Instance().dismissGroup(id, listOf(0), null, object : GeneralCallback {
            override fun onFail(code: Int) { sendToast(Resources2.StringIds.K7) }
            override fun onSuccess() { sideEffectChannel.tryEmit(NavigationEvent.ExitGroupSuccess) }
        })
    }

    /**
     * Goes through ApiService rather than ChatManager and needs the owner id from groupInfo; with
     * no owner known it reports false without a request. Unmute always sends 0 minutes. The
     * request runs on IO, and any exception is caught, printed and counted as failure.
     */
    fun muteGroupMembers(mute: Boolean, memberIds: List<String>, muteDurationMinutes: Int = 0, onResult: (Boolean) -> Unit = {}) {
        val groupId = internalState.value.groupId ?: return onResult(false)
        if (groupId.isBlank() || memberIds.isEmpty()) return onResult(false)
        val owner = (internalState.value.groupInfo ?: ChatManager.Instance().getGroupInfo(groupId, false))?.owner.orEmpty()
        if (owner.isBlank()) return onResult(false)
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                if (mute) api.muteGroup(MuteRequest(groupId, memberIds, muteDurationMinutes.toInt(), owner)) else api.unmuteGroup(MuteRequest(groupId, memberIds, 0, owner))
            }
            val ok = result.getOrNull()?.isSuccess == true
            result.exceptionOrNull()?.printStackTrace()
            // Posts the toast, refresh and callback back through viewModelScope, whose default
            // dispatcher is the main thread.
            viewModelScope.launch {
                if (ok) { sendToast(Resources2.StringIds.tc); refreshMembers(); onResult(true) } else { sendToast(Resources2.StringIds.cc); onResult(false) }
            }
        }
    }

    /**
     * Passes allow straight to allowGroupMember. Both outcomes are ignored and no state is
     * refreshed.
     */
    fun setMembersSilent(allow: Boolean, memberIds: List<String>) {
        val groupIdValue = internalState.value.groupId ?: return
        if (groupIdValue.isBlank() || memberIds.isEmpty()) return
        ChatManager.Instance().allowGroupMember(groupIdValue, allow, memberIds, listOf(0), null, object : GeneralCallback {
            override fun onFail(code: Int) = Unit
            override fun onSuccess() = Unit
        })
    }

    /**
     * Shared writer for most group info changes. Failures are silent. On success group info is
     * re-read synchronously before onDone runs, so onDone already sees the new state.
     */
    fun updateGroupInfo(type: ModifyGroupInfoType, newValue: String, content: cn.wildfirechat.message.MessageContent? = null, onDone: () -> Unit = {}) {
        val id = internalState.value.groupId ?: return
        if (id.isBlank()) return
        ChatManager.Instance().modifyGroupInfo(id, type, newValue, listOf(0), content, object : GeneralCallback {
            override fun onFail(code: Int) = Unit
            override fun onSuccess() { refreshGroupInfo(); onDone() }
        })
    }

    /**
     * Only the owner may call this, and it passes an empty list where the other calls pass
     * listOf(0). On success refreshAll re-reads the role so isOwner reflects the new ownership,
     * then PopBack is emitted.
     */
    fun transferOwner(newOwnerId: String) {
        val id = internalState.value.groupId ?: return
        if (id.isBlank() || !internalState.value.isOwner || newOwnerId.isBlank()) return
        ChatManager.Instance().transferGroup(id, newOwnerId, emptyList(), null, object : GeneralCallback {
            override fun onFail(code: Int) { sendToast("转让失败") }

            override fun onSuccess() {
                sendToast("转让成功"); refreshAll(); sideEffectChannel.tryEmit(NavigationEvent.PopBack)
            }
        })
    }

    /**
     * Quits the group. Owners return early, so only non-owners reach quitGroup, which uses a
     * silent notification when hideJoinQuitNotify is set.
     */
    fun setAllMembersMuted() {
        val id = internalState.value.groupId ?: return
        if (id.isBlank() || internalState.value.isOwner) return
        val notify = if (shouldHideJoinQuitNotify(id)) SilentNotificationContent() else null
        ChatManager.Instance().quitGroup(id, listOf(0), notify, object : GeneralCallback {
            override fun onFail(code: Int) { sendToast(Resources2.StringIds.He) }
            override fun onSuccess() { sideEffectChannel.tryEmit(NavigationEvent.ExitGroupSuccess) }
        })
    }

    fun showNotImplemented(title: String) { sendToast("暂未实现：$title") }


    /**
     * Builds an automatic portrait only for groups of at most 9 members without isCustomHeader, so
     * 9 members proceed and 10 return. Portraits come from up to the first 9 members in
     * ChatManager's order.
     */
    private suspend fun tryUpdateGroupPortraitIfNeeded() {
        val groupIdNow = internalState.value.groupId ?: return
        if (groupIdNow.isBlank()) return
        val info = ChatManager.Instance().getGroupInfo(groupIdNow, false) ?: return
        if (info.memberCount > 9) return
        if (isCustomHeader(info.extra)) return

        val firstMembers = ChatManager.Instance().getGroupMembers(groupIdNow, false).orEmpty().take(9)
        // Each user info is first requested with true, then read with false. NullUserInfo entries
        // and blank portraits are skipped, so a group whose members have no portraits stops at the
        // isEmpty check.
        firstMembers.map { it.memberId }.forEach { ChatManager.Instance().getUserInfo(it, true) }
        val portraits = firstMembers.mapNotNull { member ->
            val u = ChatManager.Instance().getUserInfo(member.memberId, false).takeUnless { it is NullUserInfo }
            u?.portrait
        }.filter { it.isNotBlank() }
        if (portraits.isEmpty()) return

        // The portrait list goes to uploadGroupAvatar on IO, and its data becomes the new
        // portrait. An exception or a blank result leaves the portrait unchanged.
        val newPortrait = withContext(Dispatchers.IO) {
            try { api.uploadGroupAvatar(portraits).data } catch (e: java.lang.Exception) { e.printStackTrace(); null }
        }.orEmpty()
        if (newPortrait.isBlank()) return

        // The final modify sends no notification and ignores its outcome.
        ChatManager.Instance().modifyGroupInfo(groupIdNow, ModifyGroupInfoType.Modify_Group_Portrait, newPortrait, listOf(0), null, object : GeneralCallback {
            override fun onFail(code: Int) = Unit
            override fun onSuccess() = Unit
        })
    }
}
