@file:JvmName("SelectConversationItemKt")

package app.ui.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.JsonUtils
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.NullUserInfo
import cn.wildfirechat.remote.ChatManager
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * A conversation to forward to: an optional checkbox, the avatar and the name with the keyword
 * colored. A tap, on the row or the box, reports the flipped checked value.
 */
@Composable
fun SelectConversationItem(
    data: ConversationInfo,
    showCheckbox: Boolean = false,
    isChecked: Boolean = false,
    keyword: String = "",
    onClick: (Boolean) -> Unit
) {
    val (name, portrait) = resolveNameAndPortrait(data, LocalContext.current)
    val colors = LocalExtendedColors.current
    val highlight = colors.primary
    val title = remember(highlight, name, keyword) { highlightKeyword(name, keyword, highlight) }
    Row(
        Modifier.clickable { onClick(!isChecked) }.background(Color.White).padding(15.dp, 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showCheckbox) {
            CheckBox(isChecked, { onClick(!isChecked) })
        }
        Spacer(Modifier.width(15.dp))
        AsyncImage(
            portrait, "", Modifier.size(44.dp).clip(RoundedCornerShape(6.dp)),
            error = painterResource(R.drawable.ic_avatar_default), fallback = painterResource(R.drawable.ic_avatar_default)
        )
        Spacer(Modifier.width(12.dp))
        Row(Modifier.weight(1f), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            Text(title, Modifier.weight(1f), color = colors.textPrimary, fontSize = 15.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
    }
}

/** The context is used only for conversations that are neither Single nor Group. */
fun getDisplayName(info: ConversationInfo, context: Context): String = resolveNameAndPortrait(info, context).first

/**
 * Returns the display name first and the portrait second. The portrait is "" whenever none is
 * known; a disabled or deleted user shows a fixed label and no portrait.
 */
fun resolveNameAndPortrait(info: ConversationInfo, context: Context): Pair<String, String> {
    val conversation = info.conversation
    return when (conversation.type) {
        Conversation.ConversationType.Single -> {
            // The first call asks for a refresh; the second reads what is cached.
            ChatManager.Instance().getUserInfo(conversation.target, true)
            val user = ChatManager.Instance().getUserInfo(conversation.target, false).takeIf { it !is NullUserInfo }
            val status = user?.extra?.let { JsonUtils.parseStringMap(it)?.get("status") } ?: "NORMAL"
            val blocked = status == "DISABLED" || status == "DELETED"
            var name = when {
                status == "DISABLED" -> "该账号已封禁"
                status == "DELETED" -> "该账号已注销"
                user != null -> ChatManager.Instance().getUserDisplayName(user)
                else -> ""
            }
            if (name.isBlank()) name = user?.displayName ?: ""
            name to (if (!blocked) user?.portrait ?: "" else "")
        }
        Conversation.ConversationType.Group -> {
            val groupInfo = ChatManager.Instance().getGroupInfo(conversation.target, false)
            (ChatManager.Instance().getGroupDisplayName(groupInfo) ?: "") to (groupInfo.portrait ?: "")
        }
        else -> context.getString(R.string.conversation_type_line, conversation.type.value, conversation.line) to ""
    }
}
