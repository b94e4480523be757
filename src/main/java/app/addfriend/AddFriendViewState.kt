package app.addfriend

import androidx.compose.runtime.Immutable
import cn.wildfirechat.model.ChannelInfo
import cn.wildfirechat.model.UserInfo
import com.talbezo.zhiliao.data.entity.GroupRecommendationEntity
import com.talbezo.zhiliao.data.entity.GroupSearchResultEntity

/** State of the add-friend page: the results of each search tab, my groups and the channels I listen to. */
@Immutable
data class AddFriendViewState(
    val userList: List<UserInfo> = ArrayList(),
    val groupList: List<GroupSearchResultEntity> = emptyList(),
    val recommendationGroupList: List<GroupRecommendationEntity> = emptyList(),
    val myGroupIds: Set<String> = emptySet(),
    val channelList: List<ChannelInfo> = emptyList(),
    val listenedChannelIds: Set<String> = emptySet(),
)
