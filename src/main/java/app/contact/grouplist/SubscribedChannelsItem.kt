/*
 * Draws the header of the subscribed-channels section, with the number of channels and the
 * selected flag. A tap passes ContactSection.Subscribed to onClick.
 */
package app.contact.grouplist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cn.wildfirechat.model.ChannelInfo
import contactsection.ContactSection

// 已订阅频道项
class SubscribedChannelsItem(
    private val channels: List<ChannelInfo>,
    private val selected: Boolean,
    private val onClick: (ContactSection?) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        GroupSectionHeader(
            title = "我订阅的频道",
            count = channels.size,
            selected = selected,
            onClick = { onClick(ContactSection.Subscribed) },
        )
    }
}
