/*
 * Draws one lazy-list row for a created channel: it looks the channel up by index in channels and
 * reports that channel's channelId to onClick.
 */
package app.contact.grouplist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.wildfirechat.model.ChannelInfo

// 创建频道行
class CreatedChannelRow(
    private val channels: List<ChannelInfo>,
    private val onClick: (String) -> Unit,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // The index must fall inside channels, or the list lookup throws.
        val channel = channels[index]
        ChannelRow(
            channel = channel,
            onClick = { onClick(channel.channelId) },
        )
    }
}
