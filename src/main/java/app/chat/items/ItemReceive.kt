@file:JvmName("ItemReceiveKt")

package app.chat.items

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.list.LocalActionProvider
import app.chat.list.LocalBooleanFlag
import app.chat.list.LocalItemClickHandler
import app.chat.list.LocalLongHandler
import app.chat.list.LocalMessageClickHandler
import app.chat.list.MessageComposableRegistry
import app.chat.store.MmkvStore
import app.route.Destination
import app.route.useNavState
import app.ui.components.CheckButton
import app.userinfo.EnterSource
import app.util4.DateFormatter
import app.util4.ThemeResourceMapper
import app.util4.noRippleClickable
import app.util4.parseStringMap
import app.viewmodel.createDeletedUserInfo
import app.viewmodel.rememberObservedUserInfo
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.remote.ChatManager
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.chatMessageGesture
import ui.theme.LocalExtendedColors

/**
 * 收到的消息项 (Kotlin form of ItemReceiveKt.java): the time separator, the sender's avatar, name
 * (group alias first, coloured by membership level) and owner/manager badge, the bubble that
 * MessageComposableRegistry gives, and in multi-select mode ([clickable]) the check button. The
 * callbacks reach the bubble as MessageLocals.
 */
@Composable
fun ItemReceive(
    showSenderName: Boolean = true,
    clickable: Boolean = false,
    enableAvatar: Boolean = true,
    message: UiMessage,
    previous: UiMessage?,
    checked: Boolean = false,
    onItemClick: () -> Unit,
    onPress: (Rect) -> Unit = {},
    onTime: (Long) -> Unit = {},
    onMessageChanged: ((UiMessage) -> Unit)? = null,
    onAvatarClick: () -> Unit = {},
    onLongClick: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
) {
    val colors = LocalExtendedColors.current
    val conversation = message.message.conversation
    // A sender with no observable user info still renders, through a placeholder built from the
    // sender id.
    val sender = message.message.sender.orEmpty()
    val userInfo = rememberObservedUserInfo(sender) ?: createDeletedUserInfo(sender)
    // Channel info is looked up only for Channel conversations; everywhere else it stays null.
    val channelInfo = if (conversation.type == Conversation.ConversationType.Channel) ChatManager.Instance().getChannelInfo(conversation.target, false) else null
    // A missing extra, an unparsable map or a missing "status" key all count as "NORMAL". Only the
    // exact, case-sensitive values "DISABLED" and "DELETED" disable the sender.
    val status = userInfo.extra?.parseStringMap()?.get("status") ?: "NORMAL"
    val isDisabled = status == "DISABLED" || status == "DELETED"
    // Disabled senders get no portrait. In a Channel the sender's portrait is shown only when the
    // channel owner is the current user; otherwise the channel portrait is used.
    val portrait = when {
        isDisabled -> null
        conversation.type != Conversation.ConversationType.Channel -> userInfo.portrait
        channelInfo?.owner == ChatManager.Instance().getUserId() -> userInfo.portrait
        else -> channelInfo?.portrait
    }
    val displayName = when {
        // Each disabled status has its own fixed label in place of the real name.
        isDisabled -> if (status == "DISABLED") "该账号已封禁" else "该账号已注销"
        // Group alias first, falling back to the user's own display name
        conversation.type == Conversation.ConversationType.Group ->
            ChatManager.Instance().getGroupMemberDisplayName(conversation.target, userInfo.uid).ifBlank { userInfo.displayName.orEmpty() }
        else -> ChatManager.Instance().getUserDisplayName(userInfo)
    }
    // The membership colour applies only to Single and Group chats; every other type uses the
    // plain name colour. A "memberLevel" that is not a decimal integer counts as level 0.
    val levelColor = if (conversation.type == Conversation.ConversationType.Single || conversation.type == Conversation.ConversationType.Group) {
        val extraMap = userInfo.extra?.parseStringMap()
        val isMember = extraMap?.get("isMember")?.toBoolean() ?: false
        val memberLevel = extraMap?.get("memberLevel")?.toIntOrNull() ?: 0
        if (isMember) ThemeResourceMapper.getLevelColor(memberLevel) else colors.nameText
    } else {
        colors.nameText
    }
    // Only owners and managers get a role label.
    val roleText = if (conversation.type == Conversation.ConversationType.Group) {
        when (ChatManager.Instance().getGroupMember(conversation.target, message.message.sender)?.type) {
            GroupMember.GroupMemberType.Owner -> "群主"
            GroupMember.GroupMemberType.Manager -> "管理员"
            else -> null
        }
    } else {
        null
    }
    val currentTime = message.message.serverTime
    // prevTime is 0 when there is no previous message; the separator also requires previous, so
    // the first item never gets one.
    val prevTime = previous?.message?.serverTime ?: 0L
    // When on, the separator is suppressed and each bubble shows its own time below instead.
    val hideSendTime = MmkvStore.getBoolean("hide_send_time", false)
    val navState = useNavState()
    val avatarSize = 42.dp
    Column(Modifier.padding(top = 15.dp).padding(horizontal = 16.dp).fillMaxWidth()) {
        // Time separator when more than five minutes passed since the previous message
        if (currentTime - prevTime > 300000L && previous != null && !hideSendTime) {
            Box(Modifier.fillMaxWidth().chatMessageGesture(message), contentAlignment = Alignment.Center) {
                Box(
                    Modifier.padding(8.dp).background(colors.timeBackground.copy(alpha = 0.4f), RoundedCornerShape(20.dp)).padding(12.dp, 2.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        DateFormatter.formatChatTime(currentTime),
                        Modifier.wrapContentSize(),
                        color = colors.timeText,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
        // The row swallows clicks when clickable is false; it forwards them to onItemClick only
        // when clickable is true.
        val rowClick = remember(clickable, onItemClick) { { if (clickable) onItemClick() } }
        Row(Modifier.fillMaxWidth().noRippleClickable(rowClick), horizontalArrangement = Arrangement.Start) {
            // Long-press on the avatar acts only in group conversations.
            val avatarLongClick = { if (conversation.type == Conversation.ConversationType.Group) onLongClick?.invoke() }
            // When clickable is true the avatar behaves like the rest of the row. In groups with
            // enableAvatar false it calls onAvatarClick. Only Single, Group and SecretChat open a
            // profile: from a group tagged GroupChat, otherwise NameCard.
            val avatarClick = {
                val type = conversation.type
                if (clickable) {
                    onItemClick()
                } else if (type == Conversation.ConversationType.Group && !enableAvatar) {
                    onAvatarClick()
                } else if (type == Conversation.ConversationType.Single || type == Conversation.ConversationType.Group ||
                    type == Conversation.ConversationType.SecretChat
                ) {
                    val source = if (type == Conversation.ConversationType.Group) EnterSource.GroupChat else EnterSource.NameCard
                    navState.navigate(Destination.UserProfile(sender, source, conversation))
                }
            }
            val avatarPlaceholder = painterResource(R.drawable.ic_avatar_default)
            AsyncImage(
                portrait, "",
                Modifier.padding(end = 10.dp).size(avatarSize).clip(RoundedCornerShape(6.dp))
                    .combinedClickable(onLongClick = avatarLongClick, onClick = avatarClick),
                error = avatarPlaceholder,
                fallback = avatarPlaceholder,
                contentScale = ContentScale.Crop,
            )
            Column(Modifier.weight(1f)) {
                if (showSenderName) {
                    Row(Modifier.padding(bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(displayName, color = levelColor, fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 12.sp)
                        if (!roleText.isNullOrBlank()) {
                            Spacer(Modifier.size(6.dp))
                            Text(
                                roleText,
                                Modifier.background(colors.accent.main.copy(alpha = 0.12f), RoundedCornerShape(3.dp)).padding(4.dp, 1.dp),
                                color = colors.accent.main,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 9.sp,
                            )
                        }
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.widthIn(min = avatarSize, max = 240.dp)) {
                        // The registered bubbles read these callbacks from MessageLocals.
                        CompositionLocalProvider(
                            LocalMessageClickHandler provides onMessageChanged,
                            LocalLongHandler provides onTime,
                            LocalItemClickHandler provides onPress,
                            LocalBooleanFlag provides clickable,
                            LocalActionProvider provides onItemClick,
                        ) {
                            MessageComposableRegistry.RenderMessage(message)
                        }
                        // With hide_send_time on, every received message shows its own time under
                        // the bubble.
                        if (hideSendTime) {
                            Text(
                                DateFormatter.formatChatTime(message.message.serverTime),
                                Modifier.padding(top = 3.dp),
                                color = colors.sendTimeText,
                                fontSize = 10.sp,
                                lineHeight = 10.sp,
                            )
                        }
                    }
                    Spacer(Modifier.size(32.dp))
                }
            }
            // The trailing gap is the avatar size in normal mode; in selection mode it is 12, and
            // the check button follows it, forwarding the click to onItemClick.
            Spacer(Modifier.size(if (!clickable) avatarSize else 12.dp))
            if (clickable) {
                CheckButton(checked, { onItemClick() }, modifier = Modifier.padding(start = 15.dp).align(Alignment.CenterVertically))
            }
        }
    }
}
