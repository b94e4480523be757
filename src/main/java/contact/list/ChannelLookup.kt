/*
 * Looks up a channel's info by id through ChatManager; the result may be null.
 */
package contact.list

import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.model.ChannelInfo

internal object ChannelLookup : (String) -> ChannelInfo? {
    override fun invoke(it: String): ChannelInfo? = ChatManager.Instance().getChannelInfo(it, true)
}
