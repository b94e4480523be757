/*
 * Draws the detail of a merged-forward message. TitleText is the header, and MessageListContent is
 * a function object over LazyListScope that adds one CompositeRecord row per record. It can be
 * passed wherever a lazy list's content lambda is expected. Each row reads its sender's info and
 * display name synchronously from ChatManager while it composes.
 */
package app.chat.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.DateFormatter
import cn.wildfirechat.message.Message
import cn.wildfirechat.remote.ChatManager
import coil3.compose.AsyncImage
import ui.theme.LocalExtendedColors

/** The head of the merged-forward detail: its title and the time range of its records. */
@Composable
fun TitleText(title: String?, dateStr: String) {
    val colors = LocalExtendedColors.current
    Column(Modifier.fillMaxWidth().padding(16.dp, 12.dp)) {
        // A null title shows as empty text rather than failing.
        Text(title.orEmpty(), color = colors.titleColor, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        Text(dateStr, color = colors.secondaryText, fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp))
    }
}

/** The records of a merged-forward message, one row each: sender's avatar, name, time and digest. */
class MessageListContent(private val messages: List<Message>) : (LazyListScope) -> Unit {
    /**
     * Items are added without a key, so rows are identified by their position in the records list.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(messages) { CompositeRecord(it) }
    }
}

@Composable
private fun CompositeRecord(message: Message) {
    val colors = LocalExtendedColors.current
    // The sender is looked up each time the row composes; nothing is cached between rows.
    val sender = ChatManager.Instance().getUserInfo(message.sender, false)
    Row(Modifier.fillMaxWidth().padding(16.dp, 10.dp)) {
        // The avatar is a 36dp square with 4dp rounded corners.
        AsyncImage(sender.portrait, null, Modifier.size(36.dp).clip(RoundedCornerShape(4.dp)))
        Spacer(Modifier.size(10.dp))
        // Weight 1f gives the text column the width left after the avatar and the 10dp spacer.
        Column(Modifier.weight(1f)) {
            Row {
                // The name takes the row's remaining width, which pushes the time to the right
                // edge.
                Text(ChatManager.Instance().getUserDisplayName(sender), color = colors.secondaryText, fontSize = 12.sp, modifier = Modifier.weight(1f))
                // The time comes from the server timestamp, not the local send time.
                Text(DateFormatter.formatChatTime(message.serverTime), color = colors.secondaryText, fontSize = 12.sp)
            }
            // The content builds its own digest from the message, and a message without content
            // shows an empty line.
            Text(message.content?.digest(message).orEmpty(), color = colors.titleColor, fontSize = 15.sp, modifier = Modifier.padding(top = 4.dp))
            // The divider sits inside the text column, so it starts after the avatar instead of
            // spanning the full row.
            HorizontalDivider(Modifier.padding(top = 10.dp), thickness = 0.5.dp, color = colors.divider)
        }
    }
}
