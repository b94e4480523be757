/*
 * Receives the subscribed channel ids. On success it loads their info in a coroutine and publishes
 * both channel lists; on failure it publishes only the created channels.
 */
package contact.list

import androidx.lifecycle.viewModelScope
import cn.wildfirechat.remote.StringListCallback
import cn.wildfirechat.model.ChannelInfo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 频道 id 列表回调：成功时在 viewModelScope 中加载并更新频道状态，
 * 失败时只保留已创建频道，订阅频道置空。
 */
internal class CreatedChannelsCallback(
    private val viewModel: ContactListViewModel,
    private val channels: List<ChannelInfo>
) : StringListCallback {
    override fun onSuccess(channelIds: List<String>) {
        // Launching in viewModelScope ties the lookup to the view model's lifetime, so the lookup
        // is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            updateCreatedChannels(viewModel, channelIds, channels)
        }
    }

    override fun onFail(errorCode: Int) {
        viewModel.state.update { it.copy(createdChannels = channels, subscribedChannels = emptyList()) }
    }
}
