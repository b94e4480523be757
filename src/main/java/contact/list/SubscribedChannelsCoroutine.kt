/*
 * Turns channel ids into channel info on the Default dispatcher, drops null and NullChannelInfo
 * results, and sorts the rest by name.
 */
package contact.list

import cn.wildfirechat.model.ChannelInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询频道信息，去掉空频道后按名称排序。
 */
internal suspend fun subscribedChannels(channelIds: List<String>): List<ChannelInfo> =
    withContext(Dispatchers.Default) {
        channelIds
            .map(ChannelLookup)
            .filterNotNull()
            .filterNot(NullChannelFilter)
            .sortedWith(ChannelNameComparator())
    }
