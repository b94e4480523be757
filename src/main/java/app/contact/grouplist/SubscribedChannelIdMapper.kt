/*
 * Maps a ChannelInfo to its channelId string, so it can be passed as a function value.
 */
package app.contact.grouplist

import cn.wildfirechat.model.ChannelInfo

// 已订阅频道ID映射器
object SubscribedChannelIdMapper : (ChannelInfo) -> String {
    override fun invoke(info: ChannelInfo): String {
        return info.channelId
    }
}
