package app.chat.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.MarqueeText
import app.util4.DateFormatter
import app.util4.JsonUtils
import app.util4.noRippleClickable
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * Pinned-message bar of a group chat, fed by the "topMessage*" keys of the extra JSON.
 * Kotlin form of GroupTopMessageKt.java.
 */
@Composable
fun GroupTopMessage(groupId: String, extra: String, onClose: () -> Unit) {
    val colors = LocalExtendedColors.current
    // A null parse result is replaced by an empty map, so the lookups below never run on null.
    val extras = remember(extra) { JsonUtils.parseStringMap(extra) ?: emptyMap() }
    // A missing key becomes an empty string; a blank message draws nothing.
    val topMessage = extras["topMessage"]?.trim().orEmpty()
    if (topMessage.isBlank()) return
    // The sender id is read the same way; a missing key becomes an empty string.
    val userId = extras["topMessageUserId"]?.trim().orEmpty()
    // The timestamp is 0 when the key is missing or the text is not a number.
    val timestamp = extras["topMessageTime"]?.trim()?.toLongOrNull() ?: 0L
    // A blank id skips the ChatManager lookup and leaves the name empty.
    val senderName = remember(groupId, userId) {
        if (userId.isBlank()) "" else ChatManager.Instance().getGroupMemberDisplayName(groupId, userId)
    }
    // Any value <= 0, including the default for a missing or unparsable time, shows as "".
    val publishTime = remember(timestamp) { if (timestamp <= 0L) "" else DateFormatter.formatChatTime(timestamp) }
    // baseSize 12 feeds both the row padding and the close icon size.
    val baseSize = 12.dp
    // Full-width bar, 60 tall, with colors.surface behind it.
    Row(
        Modifier.background(colors.surface).fillMaxWidth().height(60.dp).padding(horizontal = baseSize, vertical = 9.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        VerticalDivider(thickness = 2.dp, color = colors.brand.main)
        Spacer(Modifier.width(10.dp))
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text("置顶消息", color = colors.brand.main, fontSize = 15.sp)
                Spacer(Modifier.width(8.dp))
                // The sender name comes first, then the label, the publish time and "]". With an
                // empty name and time, only the label and the closing bracket remain.
                Text(
                    "$senderName[发布于$publishTime]",
                    Modifier.weight(1f),
                    color = colors.secondaryText,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Image(painterResource(R.drawable.ic_close), "关闭", Modifier.size(baseSize).noRippleClickable(onClose))
            }
            // The message text goes to MarqueeText in colors.secondaryText at size 13.
            MarqueeText(topMessage, style = TextStyle(color = colors.secondaryText, fontSize = 13.sp))
        }
    }
}
