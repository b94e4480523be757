/*
 * Loads the subscribed channels' info first, then writes the created and subscribed lists into the
 * state in one update, so the two lists change together.
 */
package contact.list

import cn.wildfirechat.model.ChannelInfo
import kotlinx.coroutines.flow.update

/**
 * 加载订阅频道后，把已创建频道和订阅频道一起写入界面状态。
 */
internal suspend fun updateCreatedChannels(
    viewModel: ContactListViewModel,
    channelIds: List<String>,
    channels: List<ChannelInfo>
) {
    val subscribed = subscribedChannels(channelIds)
    viewModel.state.update { current ->
        current.copy(
            createdChannels = channels,
            subscribedChannels = subscribed
        )
    }
}
