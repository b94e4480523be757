/*
 * Backs a screen that creates or edits one contact group. loadGroup fills the state from the
 * stored group definitions, updateName and updateMembers apply user edits, and save writes the
 * whole group list back as a user setting. All screen data lives in one MutableStateFlow exposed
 * read-only as state. save sets isSaving to true and only the setting callbacks clear it.
 */
package app.contact.group

import androidx.lifecycle.viewModelScope
import app.chat.store.ContactGroupingStore
import app.user.UserInfoStore
import app.viewmodel.BaseViewModel
import cn.wildfirechat.model.NullUserInfo
import com.talbezo.zhiliao.data.entity.UIUserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.ChatManager

@HiltViewModel
class ContactGroupCreateViewModel @Inject constructor(
    private val userInfoStore: UserInfoStore
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(ContactGroupCreateUiState())
    val state = mutableState.asStateFlow()

    /**
     * A null or blank id resets to an empty create form, but only when a group was loaded before.
     * Passing the id that is already loaded returns early, so a repeated call does not overwrite
     * unsaved edits.
     */
    fun loadGroup(groupId: String?) {
        if (groupId.isNullOrBlank()) {
            if (mutableState.value.groupId != null) {
                mutableState.update { it.copy(groupId = null, name = "", members = emptyList(), isSaving = false) }
            }
            return
        }
        if (mutableState.value.groupId == groupId) return

        viewModelScope.launch {
            val groups = withContext(Dispatchers.IO) { ContactGroupingStore.loadGroups() }
            val def = groups.find { it.groupId == groupId }
            if (def == null) {
                sendToast("分组不存在")
                return@launch
            }

            // Each uid is requested here and again below with the same arguments. Only the second
            // pass builds members, and it drops null results and NullUserInfo, so unresolved users
            // are left out.
            def.memberUserIds.forEach { uid -> ChatManager.Instance().getUserInfo(uid, true) }

            val members = def.memberUserIds.mapNotNull { uid ->
                val raw = ChatManager.Instance().getUserInfo(uid, true)
                if (raw is NullUserInfo) null else raw?.let { UIUserInfo.fromUserInfo(it) }
            }
            mutableState.update {
                it.copy(
                    groupId = def.groupId,
                    name = def.groupName,
                    members = members,
                    isSaving = false
                )
            }
        }
    }

    fun save(onSuccess: () -> Unit) {
        // targetId is read before the coroutine starts, and it picks the branch. Null or blank
        // creates a new group; anything else updates the matching group.
        val targetId = state.value.groupId
        val name = state.value.name.trim()
        if (name.isBlank()) {
            sendToast("请输入分组名称")
            return
        }
        val snapshotMembers = state.value.members
        mutableState.update { it.copy(isSaving = true) }
        viewModelScope.launch {
            // The uids are de-duplicated and blanks removed, e.g. ["a", "a", ""] gives ["a"].
            val memberIds = snapshotMembers.map { it.userInfo.uid }.distinct().filter { it.isNotBlank() }
            val updated = withContext(Dispatchers.IO) {
                val existing = ContactGroupingStore.loadGroups()
                if (targetId.isNullOrBlank()) {
                    // The new group's order is the highest order plus one, or 1 when the list is
                    // empty. The merged list is then sorted by order and then name, and renumbered
                    // from 1. For example, orders 3 and 7 give the new group 8, and the three
                    // groups end up as 1, 2, 3.
                    val nextOrder = (existing.maxOfOrNull { it.order } ?: 0) + 1
                    val created = ContactGroupingStore.createGroup(name, sortOrder = nextOrder, memberUserIds = memberIds)
                    val merged = existing + created
                    merged.sortedWith(compareBy<ContactGroupingStore.GroupDef> { it.order }.thenBy { it.groupName })
                        .mapIndexed { i, g -> g.copy(order = i + 1) }
                } else {
                    // The stored order of the list is kept and each group is renumbered by its
                    // position. If no id matches, only the numbers change.
                    existing.mapIndexed { i, g ->
                        if (g.groupId == targetId) g.copy(groupName = name, order = i + 1, memberUserIds = memberIds)
                        else g.copy(order = i + 1)
                    }
                }
            }
            val json = ContactGroupingStore.serializeGroups(updated)
            // The serialized list replaces the whole stored setting. The caller's onSuccess runs
            // only after this callback reports success.
            ChatManager.Instance().setUserSetting(1001, "_groups", json, object : GeneralCallback {
                override fun onSuccess() = viewModelScope.launch {
                    mutableState.update { it.copy(isSaving = false) }
                    sendToast(if (!targetId.isNullOrBlank()) "已更新" else "已保存")
                    onSuccess.invoke()
                }.let { }

                override fun onFail(errorCode: Int) = viewModelScope.launch {
                    mutableState.update { it.copy(isSaving = false) }
                }.let { sendToast("保存分组失败($errorCode)") }.let { }
            })
        }
    }

    fun updateName(value: String) {
        mutableState.update { it.copy(name = value) }
    }

    /**
     * distinctBy keeps the first member for each uid.
     */
    fun updateMembers(members: List<UIUserInfo>) {
        mutableState.update {
            it.copy(
                members = members
                    .distinctBy { m -> m.userInfo.uid }
            )
        }
    }
}
