package contact.list

import cn.wildfirechat.model.ChannelInfo
import cn.wildfirechat.model.GroupInfo
import com.talbezo.zhiliao.data.entity.UIUserInfo

/**
 * Immutable state for the contact list screen. It holds contacts, groupings, channel and group
 * lists, two unread counters, two loading flags and five section-expanded flags. Changes are made
 * by building a new instance with copy.
 */
data class ContactListUiState(
    val contactList: List<UIUserInfo> = emptyList(),
    val unreadFriendRequest: Int = 0,
    val unreadGroupNotification: Int = 0,
    val groupings: List<ContactGroupingUi> = emptyList(),
    val createdChannels: List<ChannelInfo> = emptyList(),
    val subscribedChannels: List<ChannelInfo> = emptyList(),
    val createdGroups: List<GroupInfo> = emptyList(),
    val managedGroups: List<GroupInfo> = emptyList(),
    val joinedGroups: List<GroupInfo> = emptyList(),
    val channelLoading: Boolean = false,
    val groupLoading: Boolean = false,
    val createdGroupsExpanded: Boolean = false,
    val managedGroupsExpanded: Boolean = false,
    val joinedGroupsExpanded: Boolean = false,
    val createdChannelsExpanded: Boolean = false,
    val subscribedChannelsExpanded: Boolean = false,
)
