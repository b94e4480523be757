@file:JvmName("ItemSearchChannelKt")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.Destination
import app.route.useNavState
import cn.wildfirechat.model.ChannelInfo
import cn.wildfirechat.model.Conversation
import coil3.compose.AsyncImage
import ui.theme.LocalExtendedColors

/**
 * Search result row for one channel: avatar and name with the keyword highlighted, and the action
 * tag when showAddButton. A tap on the row opens the channel's conversation; a tap on the tag runs
 * onAddClick.
 */
@Composable
fun ItemSearchChannel(
    channelInfo: ChannelInfo,
    keyword: String = "",
    showAddButton: Boolean,
    buttonText: String,
    onAddClick: () -> Unit
) {
    val navState = useNavState()
    val colors = LocalExtendedColors.current
    Row(
        Modifier.height(70.dp).background(colors.background).fillMaxWidth()
            .clickable { navState.navigate(Destination.Chat(Conversation(Conversation.ConversationType.Channel, channelInfo.channelId, 0))) }
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(channelInfo.portrait, "", Modifier.size(42.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop)
        Spacer(Modifier.width(15.dp))
        Column(Modifier.weight(1f)) {
            Text(highlightKeyword(channelInfo.name ?: "", keyword, colors.text, colors.primary), fontSize = 15.sp)
        }
        if (showAddButton) {
            Box(Modifier.clickable { onAddClick() }) { SearchRowAction(buttonText) }
        }
    }
}
