/*
 * Holds the state of a contact screen: the friend list, user-defined contact groupings with online
 * counts, created channels, joined groups sorted by role, and unread request badges. Friend, group
 * and connection listeners are registered with ChatManager in init and removed in onCleared, and
 * they trigger reloads. Friend lists arrive both from getMyFriendListInfo and from userInfoStore's
 * flow, and both paths end in setUserInfos. setUserInfos rebuilds the uid map, copies online
 * states, publishes contactList and then calls refreshGroupings, which reads that list and
 * onlineStates to build the grouping sections. Every change reaches the UI as a copy of
 * ContactListUiState in _uiState.
 */
package contact.list

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.chat.store.ContactGroupingStore
import app.chat.store.MmkvStore
import app.util4.parseStringMap
import app.viewmodel.BaseViewModel
import app.user.UserInfoStore
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.NullUserInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.model.UserOnlineState
import com.talbezo.zhiliao.data.entity.UIUserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.ConnectionListener
import cn.wildfirechat.remote.FriendListener
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.StringListCallback
import cn.wildfirechat.remote.GroupListener
import chat.OnlineStateCallback
import cn.wildfirechat.remote.GetUserInfoListCallback

@HiltViewModel
class ContactListViewModel @Inject constructor(
    val application: Application,
    private val userInfoStore: UserInfoStore

) : BaseViewModel() {
    /**
     * Every writer goes through update with copy, so each change replaces only its own fields and
     * keeps the rest of the state.
     */
    private val _uiState = MutableStateFlow(ContactListUiState())
    /**
     * Keyed by uid and rebuilt by setUserInfos. It holds the same objects as the published
     * contactList, so onOnlineStatesChanged can patch desc on entries already shown.
     */
    private val uiUserInfos = mutableMapOf<String, UIUserInfo>()
    /**
     * Replaced as a whole by updateOnlineStates and merged by onOnlineStatesChanged.
     * refreshGroupings reads it to count online members.
     */
    private val onlineStates = mutableMapOf<String, UserOnlineState>()
    /**
     * Ids of grouping sections the user has expanded. refreshGroupings copies membership into each
     * ContactGroupingUi's expanded flag.
     */
    internal val selectedGroups = mutableSetOf<String>()
    /**
     * When true, onLoadDone clears it and passes pendingOnComplete to queryOnlineStates.
     */
    private var pendingComplete = false
    private var pendingOnComplete: (() -> Unit)? = null
    val uiState: StateFlow<ContactListUiState> = _uiState.asStateFlow()

    private val friendListener = object : FriendListener {
        override fun onFriendsUpdated(updatedFriends: List<String>?) {
            loadUsers()
        }

        override fun onFriendRequestReceived(newRequests: List<String?>?) {
            updateCreatedCount()
            autoAddFriends(newRequests)
        }
    }

    private val groupListener = object : GroupListener {
        override fun onGroupsChanged() {
            updateSubscribedCount()
        }

    }
    private val connectionListener = object : ConnectionListener {
        override fun onConnectionChanged() {
            refreshGroupings()
        }
    }

    /**
     * Counts friend-list requests in flight. loadUsers drops a call while it is above zero, even a
     * force call, and onLoadDone brings it back down.
     */
    private val pendingLoads = java.util.concurrent.atomic.AtomicInteger(0)

    /**
     * Listeners are registered before the first loads, so changes that arrive during loading still
     * cause a refresh. The early refreshGroupings runs on an empty contactList and gives groups
     * with zero members until setUserInfos runs it again.
     */
    init {
        ChatManager.Instance().addConnectionListener(connectionListener)
        ChatManager.Instance().addFriendListener(friendListener)
        ChatManager.Instance().addGroupListener(groupListener)
        observeContactUserInfos()
        refreshGroupings()
        loadUsers()
        updateCreatedCount()
        updateSubscribedCount()
        
    }
    /**
     * Removes the same listener instances added in init, so the ChatManager singleton stops
     * calling into this view model after it is cleared.
     */
    override fun onCleared() {
        ChatManager.Instance().removeConnectionListener(connectionListener)
        ChatManager.Instance().removeFriendListener(friendListener)
        ChatManager.Instance().removeGroupListener(groupListener)
    }
    /**
     * Runs after both success and failure, so a failed load cannot leave pendingLoads stuck above
     * zero.
     */
    private fun onLoadDone() {
        pendingLoads.decrementAndGet()
        if (pendingComplete) {
            // 如果有挂起的请求，完成后继续
            pendingComplete = false
            queryOnlineStates(pendingOnComplete ?: {})
        }
    }

    /**
     * Only a non-empty desc that differs is written. An empty desc from the server keeps the one
     * already shown.
     */
    private fun applyOnlineDesc(info: UIUserInfo, userState: UserOnlineState) {
        val desc = userState.desc
        if (!TextUtils.isEmpty(desc) && info.desc != desc) {
            info.desc = desc
        }
    }
    /**
     * Order matters: online descriptions are applied before the list is published, and
     * refreshGroupings runs last because it reads contactList back from _uiState.
     */
    private fun setUserInfos(users: List<UserInfo>) {
        val usersCopy = users.toMutableList()
        val list = UIUserInfo.fromUserInfos(application.applicationContext, usersCopy)
        uiUserInfos.clear()
        updateOnlineStates(list)
        for (info in list) {
            uiUserInfos[info.userInfo.uid] = info
        }
        _uiState.update { it.copy(contactList = list) }
        refreshGroupings()
    }
    /**
     * Launching on viewModelScope, whose dispatcher is the main thread, moves the ChatManager
     * callback's result onto the thread that setUserInfos and refreshGroupings expect.
     */
    private fun saveUserInfos(users: List<UserInfo>) {
        viewModelScope.launch {
            setUserInfos(users)
        }
    }

    /**
     * A null list returns without touching onlineStates. Otherwise onlineStates becomes a copy of
     * ChatManager's current map, and users with no entry keep their desc.
     */
    private fun updateOnlineStates(users: List<UIUserInfo>?) {
        if (users == null) {
            return
        }
        val states = ChatManager.Instance().getUserOnlineStateMap()
        onlineStates.clear()
        onlineStates.putAll(states)
        for (user in users) {
            val userState = states[user.userInfo.uid] ?: continue
            applyOnlineDesc(user, userState)
        }
    }

    /**
     * The MmkvStore key defaults to 2, so an unset key means no friend is added automatically.
     * With 1 every requester is added; with 3 only requesters whose extra marks them as members
     * are added; any other value loops without acting.
     */
    private fun autoAddFriends(ids: List<String?>?) {
        if (ids.isNullOrEmpty()) {
            return
        }

        val addFriendType = MmkvStore.getInt("addFriendType",2)
        if (addFriendType == 2) {
          return
        }
        for (id in ids) {
                when (addFriendType) {
                    1 -> {//自动添加好友
                       ChatManager.Instance().addFriend(id, true, null, NoOpCallback())
                    }

                    3 -> {//following channel users auto add friends
                        //check is member of channel
                        var info: UserInfo? = ChatManager.Instance().getUserInfo(id, false)
                        // An unknown user is treated as having no info, so extra becomes empty,
                        // isMember is empty, and the request is not accepted.
                        if (info is NullUserInfo) {
                            info = null
                        }
                        val extra = info?.extra ?: ""
                        val extraMap = extra.parseStringMap() ?: emptyMap()
                        val isMember = extraMap["isMember"] ?: ""

                        // For example, an extra whose parsed isMember is "TRUE" or "1" leads to
                        // addFriend, while "0" or a missing key does not.
                        if (isMember == "1" || isMember.equals("true", true)) {
                            ChatManager.Instance().addFriend(id, true, null, NoOpCallback())
                        }

                    }

                    else -> {

                    }
                }
            }
    }

    /**
     * Clears the unread status on the server and zeroes the badge at once, without waiting for any
     * result.
     */
    fun reloadContacts() {
        ChatManager.Instance().clearUnreadFriendRequestStatus()
        _uiState.update { it.copy(unreadFriendRequest = 0) }
    }

    /**
     * Trims the name first, so a name of only spaces gets the empty-name toast and nothing is
     * created.
     */
    fun createGroup(name:String) {
        val groupName = name.trim()
        if (groupName.isBlank()) {
            sendToast("分组名称不能为空")
            return
        }
        viewModelScope.launch {
            createGroupingCoroutine(groupName, this@ContactListViewModel)
        }
    }


    fun loadUsers(force: Boolean = false) {
        if (pendingLoads.get() > 0) {
            return
        }
        // 标记开始的一个批次
        pendingLoads.incrementAndGet()

        // The force flag is passed straight through to ChatManager.
        ChatManager.Instance().getMyFriendListInfo(
            force,
            object : GetUserInfoListCallback {
                override fun onSuccess(userInfos: List<UserInfo>) {
                    saveUserInfos(userInfos)
                    onLoadDone()
                }

                override fun onFail(errorCode: Int) {
                    onLoadDone()
                }
            }
        )
    }



    fun updateCreatedCount() {
        val count = ChatManager.Instance().getUnreadFriendRequestCount()
        _uiState.update { it.copy(unreadFriendRequest = count) }
    }

    fun updateSubscribedCount() {
        val count = ChatManager.Instance().getUnreadGroupRequestCount()
        _uiState.update { it.copy(unreadGroupNotification = count) }
    }


    /**
     * channelLoading guards against overlapping requests. It is set before the update and cleared
     * after the channel infos are mapped, or on failure.
     */
    fun loadCreatedChannels() {
        if (_uiState.value.channelLoading) {
            return
        }
        _uiState.update { it.copy(channelLoading = true) }
        viewModelScope.launch {
            ChatManager.Instance().updateCreatedChannels(object : GeneralCallback {
                override fun onSuccess() {
                    viewModelScope.launch {
                        // Only the channel id list is read on IO. Each getChannelInfo call runs
                        // inside the update lambda on the main thread.
                        val myChannels = withContext(Dispatchers.IO){
                            ChatManager.Instance().getMyChannels()
                        }
                        _uiState.update { it.copy(createdChannels = myChannels.map { id -> ChatManager.Instance().getChannelInfo(id, false) }, channelLoading = false) }
                    }
                }

                override fun onFail(errorCode: Int) {
                    _uiState.update { it.copy(channelLoading = false) }
                }
            })
        }
    }


    /**
     * groupLoading works as a guard in the same way as channelLoading. A failure also shows a
     * toast with the error code.
     */
    fun loadJoinedGroups() {
        if (_uiState.value.groupLoading) {
            return
        }
        _uiState.update { it.copy(groupLoading = true) }
        ChatManager.Instance().getMyGroups(object : StringListCallback {
            override fun onSuccess(groupIds: MutableList<String>) {
                // The ids are copied before launching, so the coroutine does not read the
                // callback's mutable list later.
                val ids = groupIds.toList()
                viewModelScope.launch {
                    // 在IO线程中加载群信息
                    val groups = withContext(Dispatchers.IO) {
                        // Ids whose group info comes back null are dropped, so the three sections
                        // can hold fewer groups than ids returned.
                        ids.mapNotNull { ChatManager.Instance().getGroupInfo(it, false) }
                    }
                    // Each group in one section: those the user owns, those they manage, the rest joined.
                    val me = ChatManager.Instance().getUserId()
                    // For example, with groups A owned by me, B where my member type is Manager,
                    // and C otherwise, created is [A], managed is [B] and joined is [C].
                    val (created, others) = groups.partition { it.owner == me }
                    val (managed, joined) = others.partition { ChatManager.Instance().getGroupMember(it.target, me)?.type == GroupMember.GroupMemberType.Manager }
                    _uiState.update { it.copy(createdGroups = created, managedGroups = managed, joinedGroups = joined, groupLoading = false) }
                }
            }


            override fun onFail(errorCode: Int) {
                _uiState.update { it.copy(groupLoading = false) }
                sendToast("获取群聊失败($errorCode)")
            }
        })
    }

    fun refresh() {
        refreshGroupings()
    }

    /**
     * Each emission replaces the whole contact list through setUserInfos, just as a
     * getMyFriendListInfo result does.
     */
    private fun observeContactUserInfos() {
        viewModelScope.launch {
            userInfoStore.userInfoFlow.collect { users ->
                setUserInfos(users)
            }
        }
    }

    fun queryOnlineStates(onComplete: () -> Unit = {}) {
        // Ids come from the published contactList, so the query only covers contacts already
        // loaded, and an empty list sends no ids.
        val ids = ArrayList<String>()
        for (info in _uiState.value.contactList) {
            ids.add(info.userInfo.uid)
        }
        ChatManager.Instance().queryOnlineStates(ids, null, object  : OnlineStateCallback() {
            override fun onSuccess(userOnlineStateMap: Map<String, UserOnlineState>) {
            }

            override fun onFail(i: Int) {
            }
        })
    }

    /**
     * The contact list is read before the IO switch, so groups built from the ChatManager
     * callbacks and from the flow use one consistent snapshot.
     */
    internal fun refreshGroupings() {
        viewModelScope.launch {
            val contactSnapshot = _uiState.value.contactList
            val (groups, contacts) = withContext(Dispatchers.IO) {
                ContactGroupingStore.loadGroups() to ContactGroupingStore.groupNameMap()
            }

            // Every defined group gets a list first, so a group with no contacts still shows with
            // totalCount 0. Contacts with no group id, or with an id of no known group, are left
            // out.
            val groupContactsMap = mutableMapOf<String, MutableList<UIUserInfo>>()
            for (group in groups) {
                groupContactsMap[group.id] = mutableListOf()
            }
            for (info in contactSnapshot) {
                val gid = contacts[info.userInfo.uid] ?: continue
                groupContactsMap[gid]?.add(info)
            }

            // Sections follow each GroupDef's order value, not the order in which loadGroups
            // returned them.
            val sortedGroups = groups.sortedWith(
                compareBy<ContactGroupingStore.GroupDef> { it.order }
            )
            val result = mutableListOf<ContactGroupingUi>()
            for (group in sortedGroups) {
                val list = groupContactsMap[group.id] ?: emptyList()
                var onlineCount = 0
                for (info in list) {
                    // Contacts with no known state count toward totalCount but never toward
                    // onlineCount.
                    val state = onlineStates[info.userInfo.uid] ?: continue
                    // 任一端在线（state == 0）即计为在线
                    if (state.clientStates?.any { it.state == 0 } == true) {
                        onlineCount++
                    }
                }
                val total = list.size
                result.add(
                    ContactGroupingUi(
                        id = group.id,
                        name = group.name,
                        onlineCount = onlineCount,
                        totalCount = total,
                        expanded = selectedGroups.contains(group.id),
                        members = list
                    )
                )
            }
            _uiState.update { it.copy(groupings = result) }
        }
    }

    fun toggleGroupSection(section: ContactSection) {
        _uiState.update {
            when (section) {
                ContactSection.Created -> it.copy(
                    createdChannelsExpanded = !it.createdChannelsExpanded
                )
                ContactSection.Subscribed -> it.copy(
                    subscribedChannelsExpanded = !it.subscribedChannelsExpanded
                )
            }
        }
    }

    fun toggleManagedSection(section: GroupJoinType) {
        _uiState.update {
            when (section) {
                GroupJoinType.Created -> it.copy(createdGroupsExpanded = !it.createdGroupsExpanded)
                GroupJoinType.Managed -> it.copy(managedGroupsExpanded = !it.managedGroupsExpanded)
                GroupJoinType.Joined -> it.copy(joinedGroupsExpanded = !it.joinedGroupsExpanded)
            }
        }
    }

    /**
     * Flips membership and rebuilds all groupings, so the expanded flag comes out of
     * refreshGroupings rather than being set in place.
     */
    fun toggleGroupExpanded(groupId: String) {
        if (selectedGroups.contains(groupId)) {
            selectedGroups.remove(groupId)
        } else {
            selectedGroups.add(groupId)
        }
        refreshGroupings()
    }

    /**
     * Merges instead of replacing, so users missing from this update keep their earlier state. It
     * then patches desc on loaded contacts and recounts online members per grouping.
     */
    fun onOnlineStatesChanged(userOnlineStateMap: Map<String, UserOnlineState>) {
        onlineStates.putAll(userOnlineStateMap)
        for ((key, value) in userOnlineStateMap) {
            val info = uiUserInfos[key] ?: continue
            applyOnlineDesc(info, value)
        }
        refreshGroupings()
    }


}

/**
 * Lets addFriend calls in autoAddFriends ignore both the result and the error code.
 */
private class NoOpCallback : GeneralCallback {
    override fun onSuccess() {
    }

    override fun onFail(errorCode: Int) {
    }
}
