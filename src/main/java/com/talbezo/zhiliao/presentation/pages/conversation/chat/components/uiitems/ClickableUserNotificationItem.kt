/*
 * Shows group, friend and call notification messages as a centered pill of text in which each
 * named user is a colored span that opens that user's info page when tapped.
 * ItemClickableUserNotification builds the text through buildClickableNotificationAnnotatedString,
 * which picks one sentence per content type and inserts names through the append helpers. Each
 * name carries a string annotation under USER_ANNOTATION_TAG holding its user ID, and the click
 * handler reads that ID back from the tapped offset. Names come from the ChatManager cache, so a
 * LaunchedEffect loads them and a callback bumps a shared int state whose value is passed into the
 * builder. ClickableUserNotificationItem binds the listed content classes to this composable and
 * to a fixed menu.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import cn.wildfirechat.message.AddParticipantsMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.notification.AddGroupMemberNotificationContent
import cn.wildfirechat.message.notification.ChangeGroupNameNotificationContent
import cn.wildfirechat.message.notification.ChangeGroupPortraitNotificationContent
import cn.wildfirechat.message.notification.CreateGroupNotificationContent
import cn.wildfirechat.message.notification.DismissGroupNotificationContent
import cn.wildfirechat.message.notification.FriendAddedMessageContent
import cn.wildfirechat.message.notification.GroupAllowMemberNotificationContent
import cn.wildfirechat.message.notification.GroupJoinTypeNotificationContent
import cn.wildfirechat.message.notification.GroupMuteMemberNotificationContent
import cn.wildfirechat.message.notification.GroupMuteNotificationContent
import cn.wildfirechat.message.notification.GroupPrivateChatNotificationContent
import cn.wildfirechat.message.notification.GroupRejectJoinNotificationContent
import cn.wildfirechat.message.notification.GroupSetManagerNotificationContent
import cn.wildfirechat.message.notification.KickoffGroupMemberNotificationContent
import cn.wildfirechat.message.notification.KickoffGroupMemberVisibleNotificationContent
import cn.wildfirechat.message.notification.QuitGroupNotificationContent
import cn.wildfirechat.message.notification.QuitGroupVisibleNotificationContent
import cn.wildfirechat.message.notification.TransferGroupOwnerNotificationContent
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.UiMessage
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.message.notification.NotificationMessageContent
import imgroup.GroupJoinExtra
import cn.wildfirechat.message.core.MessageDirection
import app.route.Destination
import app.route.useNavState
import ui.theme.LocalExtendedColors
import app.userinfo.EnterSource
import app.util4.parseStringMap

/**
 * appendUserAnnotation writes user IDs under this tag and the ClickableText onClick reads them
 * back under it, so both sides must use the same constant or taps find nothing.
 */
private const val USER_ANNOTATION_TAG = "notification_user"

/**
 * Draws one notification message, reading names from the ChatManager cache on each composition,
 * while a background load fills that cache and triggers one rebuild per successful callback.
 */
@Composable
fun ItemClickableUserNotification(
    message: UiMessage,
) {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    // Read here because stringResource is composable. The builder is a plain function, so it gets
    // this text as a parameter and shows it for non-notification content or when building throws.
    val fallbackText = stringResource(R.string.notification_fallback)
    // Counter bumped by GroupTriggerCallback or UserTriggerCallback. It starts at 0 and only its
    // changes matter, not its value; being remembered, it resets when the item leaves composition.
    val refreshTrigger = remember { mutableIntStateOf(0) }

    // Keyed on both message IDs, so the load runs again only when this slot shows a different
    // message, not on every recomposition.
    LaunchedEffect(message.message.messageId, message.message.messageUid) {
        // Non-notification content has no names to load, and the builder shows the fallback text
        // for it anyway.
        val content = message.message.content as? NotificationMessageContent ?: return@LaunchedEffect
        val userIds = extractUserIds(content, message.message)
        // Content types with no branch in extractUserIds, or whose IDs are all null or blank, skip
        // the load, and the text uses whatever the cache already returns.
        if (userIds.isEmpty()) return@LaunchedEffect

        val conversation = message.message.conversation
        val conversationTarget = conversation.target
        val chatManager = ChatManager.Instance()
        // 群聊按群ID加载成员信息，其他会话按用户ID加载，完成后触发重组
        if (conversation.type == Conversation.ConversationType.Group) {
            // The group call loads the member infos of the whole conversation group rather than
            // just userIds, because names are read through getGroupMemberDisplayName for that
            // group.
            chatManager.getGroupMemberUserInfosAsync(conversationTarget, false, GroupTriggerCallback(refreshTrigger))
        } else {
            // Non-group conversations load only the extracted IDs. Both callbacks bump
            // refreshTrigger on success and ignore failure.
            chatManager.getUserInfosAsync(userIds, null, UserTriggerCallback(refreshTrigger))
        }
    }

    // 读取 refreshTrigger，使用户信息加载完成后重新构建文本
    val annotatedString = buildClickableNotificationAnnotatedString(
        message = message.message,
        userColor = colors.accent.main,
        fallbackText = fallbackText,
        refreshTrigger = refreshTrigger.intValue
    )

    val enterSource = resolveUserInfoEnterSource(message.message.conversation)

    // 群成员保护：禁止点击跳转
    val isMemberProtect = if (message.message.conversation.type == Conversation.ConversationType.Group) {
        // Read synchronously from cached group info on every composition; a missing group or a
        // null extra becomes an empty string.
        val extra = ChatManager.Instance().getGroupInfo(message.message.conversation.target, false)?.extra.orEmpty()
        // The ?. on the next line shows that parseStringMap may return null, which leaves mode
        // null and protection off.
        val extraMap = extra.parseStringMap()
        val mode = extraMap?.get("memberProtectMode")
        // Accepts "1" or "true" in any case. Example: "TRUE" turns protection on, while "0", any
        // other value or a missing key leaves names clickable.
        mode == "1" || mode.equals("true", ignoreCase = true)
    } else false

    // The outer box fills the row width and carries chatMessageGesture, while the inner pill only
    // wraps the text and is centered.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .chatMessageGesture(message),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .padding(8.dp)
                .background(
                    color = colors.noticeBackground.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(horizontal = 12.dp, vertical = 2.dp),
            contentAlignment = Alignment.Center
        ) {
            // The TextStyle sets the base color and size for the whole text; the SpanStyle added
            // in appendUserAnnotation overrides only the color on name ranges.
            ClickableText(
                text = annotatedString,
                modifier = Modifier.wrapContentWidth(),
                style = TextStyle(
                    color = colors.noticeText,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                ),
                onClick = { offset ->
                    annotatedString.getStringAnnotations(USER_ANNOTATION_TAG, offset, offset)
                        .firstOrNull()?.let { annotation ->
                            if (!isMemberProtect) {
                                // annotation.item is the user ID stored by appendUserAnnotation. A
                                // tap outside every name finds no annotation and does nothing, and
                                // so does any tap while member protection is on.
                                navState.push(Destination.UserInfoPage(annotation.item, enterSource, message.message.conversation))
                            }
                        }
                }
            )
        }
    }
}

/**
 * Builds the sentence for one message. In the when, the first matching is-branch wins, so a
 * content class that extends another listed class must stay above it to get its own text. Names
 * are read from the cache at call time. Any exception while building gives the plain fallback with
 * no links.
 */
private fun buildClickableNotificationAnnotatedString(
    message: Message,
    userColor: Color,
    fallbackText: String,
    refreshTrigger: Int = 0,
): AnnotatedString {
    val content = message.content
    // Checked again here because the builder accepts any message, so non-notification content
    // returns the fallback without reaching the when.
    if (content !is NotificationMessageContent) {
        return AnnotatedString(fallbackText)
    }

    return try {
        when (content) {
            is AddGroupMemberNotificationContent -> {
                // Join notices have several phrasings chosen by join type and invitee count, so
                // they are built in buildAddGroupMemberNotification.
                buildAddGroupMemberNotification(content, userColor)
            }
            is ChangeGroupNameNotificationContent -> AnnotatedString.Builder().apply {
                // With fromSelf the self label is written without a link; otherwise the operator's
                // group display name is linked.
                appendGroupOperator(content.groupId, content.operateUser, content.fromSelf, "您", userColor)
                append("修改群名为")
                append(content.name)
            }.toAnnotatedString()
            is ChangeGroupPortraitNotificationContent -> AnnotatedString.Builder().apply {
                appendGroupOperator(content.groupId, content.operateUser, content.fromSelf, "您", userColor)
                append("更新了群头像")
            }.toAnnotatedString()
            is GroupSetManagerNotificationContent -> AnnotatedString.Builder().apply {
                appendGroupOperator(content.groupId, content.operator, content.fromSelf, "您", userColor)
                append("把")
                appendGroupUsers(content.groupId, content.memberIds, userColor, separator = " ", includeTrailingSpace = true)
                // type 0 selects the text for removing the admin role, and any other value selects
                // the text for granting it.
                append(if (content.type == 0) "取消了管理员" else "设置为了管理员")
            }.toAnnotatedString()
            is CreateGroupNotificationContent -> AnnotatedString.Builder().apply {
                // Uses appendDirectUser, so the creator's name comes from getUserDisplayName
                // rather than from a group member lookup.
                appendDirectUser(content.creator, content.fromSelf, "您", userColor)
                append("创建了群组 ")
                append(content.groupName)
            }.toAnnotatedString()
            is DismissGroupNotificationContent -> AnnotatedString.Builder().apply {
                appendGroupOperator(content.groupId, content.operator, content.fromSelf, "您", userColor)
                append("解散了群组 ")
            }.toAnnotatedString()
            is KickoffGroupMemberNotificationContent -> AnnotatedString.Builder().apply {
                // In the self case the label and the verb come from one literal; any other
                // operator gets a linked name followed by the verb.
                if (content.fromSelf) {
                    append("您把")
                } else {
                    appendGroupUser(content.groupId, content.operator, userColor)
                    append("把")
                }
                // At most four kicked members are linked, and a marker follows only when the list
                // has more. Example: 6 members gives 4 names and the marker, while a null list
                // gives no names and no marker.
                appendGroupUsers(content.groupId, content.kickedMembers?.take(4), userColor, separator = " ")
                if ((content.kickedMembers?.size ?: 0) > 4) append(" 等")
                append(" 移出了群组")
            }.toAnnotatedString()
            is KickoffGroupMemberVisibleNotificationContent -> AnnotatedString.Builder().apply {
                if (content.fromSelf) {
                    append("您把")
                } else {
                    appendGroupUser(content.groupId, content.operator, userColor)
                    append("把")
                }
                // Same four-name cap and marker as the branch above, and the two branches build
                // the same text.
                appendGroupUsers(content.groupId, content.kickedMembers?.take(4), userColor, separator = " ")
                if ((content.kickedMembers?.size ?: 0) > 4) append(" 等")
                append(" 移出了群组")
            }.toAnnotatedString()
            is TransferGroupOwnerNotificationContent -> AnnotatedString.Builder().apply {
                if (content.fromSelf) {
                    append("您把群组转让给了")
                } else {
                    appendGroupUser(content.groupId, content.operator, userColor)
                    append("把群组转让给了")
                }
                // Compared with the current user, so a transfer to the viewer reads as the self
                // label even when someone else made the transfer.
                if (content.newOwner == ChatManager.Instance().getUserId()) {
                    append("您")
                } else {
                    appendGroupUser(content.groupId, content.newOwner, userColor)
                }
            }.toAnnotatedString()
            is GroupMuteNotificationContent -> AnnotatedString.Builder().apply {
                appendGroupOperator(content.groupId, content.operator, content.fromSelf, "您", userColor)
                // type 0 selects the text for turning mute-all off, and any other value selects
                // the text for turning it on.
                append(if (content.type == 0) "关闭了全员禁言" else "开启了全员禁言")
            }.toAnnotatedString()
            is GroupPrivateChatNotificationContent -> AnnotatedString.Builder().apply {
                appendGroupOperator(content.groupId, content.operator, content.fromSelf, "您", userColor)
                append(if (content.type == 0) "开启了成员私聊" else "关闭了成员私聊")
            }.toAnnotatedString()
            is GroupRejectJoinNotificationContent -> AnnotatedString.Builder().apply {
                // Each key of rejectUser becomes a linked name followed by a space, in the map's
                // iteration order.
                content.rejectUser.keys.forEach { userId ->
                    appendGroupUser(content.groupId, userId, userColor)
                    append(" ")
                }
                append("拒绝加入群组")
            }.toAnnotatedString()
            is GroupJoinTypeNotificationContent -> AnnotatedString.Builder().apply {
                appendGroupOperator(content.groupId, content.operator, content.fromSelf, "您", userColor)
                append(
                    when (content.type) {
                        0 -> "开放了加入群组功能"
                        1 -> "仅允许群成员邀请加入群组"
                        2 -> "只关闭了加入群组功能"
                        3 -> "开启了加群验证功能"
                        else -> ""
                    }
                )
            }.toAnnotatedString()
            is GroupMuteMemberNotificationContent -> AnnotatedString.Builder().apply {
                appendGroupOperator(content.groupId, content.operator, content.fromSelf, "您", userColor)
                append("把")
                // Same cap as the kick branches: up to four linked names, then the marker when
                // memberIds has more than four.
                appendGroupUsers(content.groupId, content.memberIds?.take(4), userColor, separator = " ")
                if ((content.memberIds?.size ?: 0) > 4) append(" 等")
                append(if (content.type == 0) "取消禁言" else "设置禁言")
            }.toAnnotatedString()
            is GroupAllowMemberNotificationContent -> AnnotatedString.Builder().apply {
                appendGroupOperator(content.groupId, content.operator, content.fromSelf, "您", userColor)
                append("把")
                // Unlike the capped branches, every member is listed, and includeTrailingSpace
                // adds a space after the last name before the action text.
                appendGroupUsers(content.groupId, content.memberIds, userColor, separator = " ", includeTrailingSpace = true)
                append(if (content.type == 0) "取消群组禁言时发言权限" else "设置群组禁言时发言权限")
            }.toAnnotatedString()
            is AddParticipantsMessageContent -> AnnotatedString.Builder().apply {
                if (content.fromSelf) {
                    append("您邀请")
                } else {
                    // Call participant notices carry no groupId, so the conversation target is
                    // used as the group ID for member name lookups.
                    appendGroupUser(message.conversation.target, content.initiator, userColor)
                    append("邀请")
                }
                // Each participant is preceded by a space, and the current user appears as the
                // self label without a link. A null list leaves only the inviter and the ending.
                content.participants?.forEach { participant ->
                    append(" ")
                    if (participant == ChatManager.Instance().getUserId()) {
                        append("您")
                    } else {
                        appendGroupUser(message.conversation.target, participant, userColor)
                    }
                }
                append(" 加入了通话")
            }.toAnnotatedString()
            is QuitGroupNotificationContent -> AnnotatedString.Builder().apply {
                appendGroupOperator(content.groupId, content.operator, content.fromSelf, "您", userColor)
                append("退出了群组 ")
            }.toAnnotatedString()
            is QuitGroupVisibleNotificationContent -> AnnotatedString.Builder().apply {
                appendGroupOperator(content.groupId, content.operator, content.fromSelf, "您", userColor)
                append("退出了群组 ")
            }.toAnnotatedString()
            is FriendAddedMessageContent -> AnnotatedString.Builder().apply {
                if (message.direction == MessageDirection.Receive) {
                    // The received text names nobody. That matches extractUserIds, which adds
                    // the conversation target only for sent messages.
                    append("我通过了你的朋友验证请求，现在我们可以开始聊天了")
                } else {
                    append("你已添加了")
                    // isSelf false always produces a link, here to the conversation target, who is
                    // the other party of the chat.
                    appendDirectUser(message.conversation.target, false, null, userColor)
                    append("，现在可以开始聊天了。")
                }
            }.toAnnotatedString()
            else -> AnnotatedString.Builder().apply {
                // Types with no branch above are appended as the plain text from
                // formatNotification, so they contain no clickable names.
                append(content.formatNotification(message))
            }.toAnnotatedString()
        }
    } catch (_: Exception) {
        // Catches any exception thrown while building, so a bad field shows the fallback text
        // instead of the exception escaping composition.
        AnnotatedString(fallbackText)
    }
}

/**
 * Writes selfLabel when isSelf is true and otherwise a linked group name. With isSelf false, a
 * null or blank userId writes nothing.
 */
private fun AnnotatedString.Builder.appendGroupOperator(
    groupId: String,
    userId: String?,
    isSelf: Boolean,
    selfLabel: String,
    userColor: Color,
) {
    if (isSelf) {
        append(selfLabel)
    } else {
        appendGroupUser(groupId, userId, userColor)
    }
}

private fun AnnotatedString.Builder.appendGroupUser(
    groupId: String,
    userId: String?,
    userColor: Color,
    selfLabel: String? = null,
) {
    // Null or blank IDs are skipped without error, so the sentence still builds with no name where
    // this one would go.
    val cleanUserId = userId?.takeIf { it.isNotBlank() } ?: return
    // Only callers that pass selfLabel get this check; every other call links the current user's
    // own name like anyone else's.
    if (selfLabel != null && cleanUserId == ChatManager.Instance().getUserId()) {
        append(selfLabel)
    } else {
        // The display name is read at build time, so it changes once member infos load and
        // refreshTrigger makes the text rebuild.
        val displayName = ChatManager.Instance().getGroupMemberDisplayName(groupId, cleanUserId)
        appendUserAnnotation(cleanUserId, displayName, userColor)
    }
}

/**
 * The separator goes before each name, not between names, so a non-empty list always starts with
 * it. Example: [a, b] with separator " " and includeTrailingSpace gives " A B ". A blank ID still
 * adds its separator, and a null list adds nothing.
 */
private fun AnnotatedString.Builder.appendGroupUsers(
    groupId: String,
    userIds: List<String>?,
    userColor: Color,
    separator: String,
    includeTrailingSpace: Boolean = false,
) {
    userIds?.forEachIndexed { index, userId ->
        append(separator)
        appendGroupUser(groupId, userId, userColor)
        // userIds is smart-cast to non-null here because the lambda only runs when the list is
        // non-null.
        if (includeTrailingSpace && index == userIds.lastIndex) {
            append(" ")
        }
    }
}

/**
 * The name comes from getUserDisplayName, with no group lookup. The label needs both isSelf and a
 * non-null selfLabel, so a call with selfLabel null always links the user.
 */
private fun AnnotatedString.Builder.appendDirectUser(
    userId: String?,
    isSelf: Boolean,
    selfLabel: String?,
    userColor: Color,
) {
    val cleanUserId = userId?.takeIf { it.isNotBlank() } ?: return
    if (isSelf && selfLabel != null) {
        append(selfLabel)
    } else {
        val displayName = ChatManager.Instance().getUserDisplayName(cleanUserId)
        appendUserAnnotation(cleanUserId, displayName, userColor)
    }
}

private fun AnnotatedString.Builder.appendUserAnnotation(
    userId: String,
    displayName: String,
    userColor: Color,
) {
    // start is taken before the append so that the style and the annotation cover exactly the
    // name. Example: builder length 2 and a 3-character name give the range 2 until 5.
    val start = length
    append(displayName)
    addStyle(
        style = SpanStyle(color = userColor),
        start = start,
        end = length
    )
    addStringAnnotation(
        tag = USER_ANNOTATION_TAG,
        annotation = userId,
        start = start,
        end = length
    )
}

/**
 * Picks one of three phrasings. The QR and group card forms apply only when exactly one invitee
 * joined; every other case, including a list of several invitees, uses the approve and invite
 * form.
 */
private fun buildAddGroupMemberNotification(
    content: AddGroupMemberNotificationContent,
    userColor: Color,
): AnnotatedString {
    return AnnotatedString.Builder().apply {
        // The joinType and sharerId read from the parsed extra decide between the sharer phrasings
        // below.
        val extraInfo = GroupJoinExtra.parse(content.extra)
        val invitees = content.invitees.orEmpty()
        // 3：扫描二维码加入
        if (extraInfo.joinType == 3 && invitees.size == 1) {
            appendGroupUser(content.groupId, invitees.first(), userColor)
            append(" 扫描 ")
            appendGroupUser(content.groupId, extraInfo.sharerId, userColor)
            append(" 分享的二维码加入了群聊")
        } else if (extraInfo.joinType == GroupJoinExtra.JOIN_TYPE_GROUP_CARD && invitees.size == 1) {
            appendGroupUser(content.groupId, invitees.first(), userColor)
            append(" 通过 ")
            appendGroupUser(content.groupId, extraInfo.sharerId, userColor)
            append(" 分享的群名片加入了群聊")
        } else {
            // When the approver is present and not blank, that name comes first, before the join
            // or invite text.
            if (!content.approver.isNullOrBlank()) {
                appendGroupUser(content.groupId, content.approver, userColor)
                append(" 同意了 ")
            }
            // A single invitee equal to the invitor means the user joined alone. This is the one
            // call that passes selfLabel, so the current user is shown as the self label there.
            if (invitees.size == 1 && invitees.first() == content.invitor) {
                appendGroupUser(content.groupId, content.invitor, userColor, selfLabel = "你")
                append(" 加入了群聊")
            } else {
                appendGroupUser(content.groupId, content.invitor, userColor)
                append(" 邀请")
                // Up to four invitees are linked, followed by the marker when there are more.
                // Example: 5 invitees gives 4 names and the marker.
                appendGroupUsers(content.groupId, invitees.take(4), userColor, separator = " ")
                if (invitees.size > 4) append(" 等")
                append(" 加入了群聊")
            }
        }
    }.toAnnotatedString()
}

/**
 * Collects the IDs that the load effect fetches for each content type; keep each branch in step
 * with the names its builder branch appends so that loads cover the text. Types with no branch
 * return an empty list, which skips the load.
 */
private fun extractUserIds(
    content: NotificationMessageContent,
    message: Message,
): List<String> {
    val userIds = mutableListOf<String?>()
    when (content) {
        is AddGroupMemberNotificationContent -> {
            userIds.add(content.invitor)
            userIds.addAll(content.invitees.orEmpty())
            content.approver?.let { userIds.add(it) }
        }

        is ChangeGroupNameNotificationContent -> {
            userIds.add(content.operateUser)
        }

        is ChangeGroupPortraitNotificationContent -> {
            userIds.add(content.operateUser)
        }

        is GroupSetManagerNotificationContent -> {
            userIds.add(content.operator)
            content.memberIds?.let { userIds.addAll(it) }
        }

        is CreateGroupNotificationContent -> {
            userIds.add(content.creator)
        }

        is DismissGroupNotificationContent -> {
            userIds.add(content.operator)
        }

        is KickoffGroupMemberNotificationContent -> {
            userIds.add(content.operator)
            content.kickedMembers?.let { userIds.addAll(it) }
        }

        is KickoffGroupMemberVisibleNotificationContent -> {
            userIds.add(content.operator)
            content.kickedMembers?.let { userIds.addAll(it) }
        }

        is TransferGroupOwnerNotificationContent -> {
            userIds.add(content.operator)
            userIds.add(content.newOwner)
        }

        is GroupMuteNotificationContent -> {
            userIds.add(content.operator)
        }

        is GroupPrivateChatNotificationContent -> {
            userIds.add(content.operator)
        }

        is GroupRejectJoinNotificationContent -> {
            content.rejectUser.keys.forEach { userIds.add(it) }
        }

        is GroupJoinTypeNotificationContent -> {
            userIds.add(content.operator)
        }

        is GroupMuteMemberNotificationContent -> {
            userIds.add(content.operator)
            content.memberIds?.let { userIds.addAll(it) }
        }

        is GroupAllowMemberNotificationContent -> {
            userIds.add(content.operator)
            userIds.addAll(content.memberIds.orEmpty())
        }

        is AddParticipantsMessageContent -> {
            userIds.add(content.initiator)
            content.participants?.let { userIds.addAll(it) }
        }

        is QuitGroupNotificationContent -> {
            userIds.add(content.operator)
        }

        is QuitGroupVisibleNotificationContent -> {
            userIds.add(content.operator)
        }

        is FriendAddedMessageContent -> {
            if (message.direction == MessageDirection.Send) {
                userIds.add(message.conversation.target)
            }
        }

        else -> {}
    }
    // Nulls and blanks are dropped and duplicates removed, with first-seen order kept. Example:
    // [a, null, "", a, b] gives [a, b].
    return userIds.filterNotNull().filter { it.isNotBlank() }.distinct()
}

/**
 * Group conversations open the profile with GroupChat as the entry source, and every other
 * conversation type uses NameCard.
 */
private fun resolveUserInfoEnterSource(conversation: Conversation): EnterSource {
    return if (conversation.type == Conversation.ConversationType.Group) {
        EnterSource.GroupChat
    } else {
        EnterSource.NameCard
    }
}

/**
 * Every content class listed here maps to this one item (Kotlin form of
 * ClickableUserNotificationItem.java). They all share the rendering call in Content and the menu
 * entries in addCustomMenus, so adding a class here gives it both.
 */
@MessageContentType(
    AddGroupMemberNotificationContent::class,
    ChangeGroupNameNotificationContent::class,
    ChangeGroupPortraitNotificationContent::class,
    GroupSetManagerNotificationContent::class,
    CreateGroupNotificationContent::class,
    DismissGroupNotificationContent::class,
    KickoffGroupMemberNotificationContent::class,
    KickoffGroupMemberVisibleNotificationContent::class,
    TransferGroupOwnerNotificationContent::class,
    GroupMuteNotificationContent::class,
    GroupPrivateChatNotificationContent::class,
    GroupRejectJoinNotificationContent::class,
    GroupJoinTypeNotificationContent::class,
    GroupMuteMemberNotificationContent::class,
    GroupAllowMemberNotificationContent::class,
    AddParticipantsMessageContent::class,
    QuitGroupNotificationContent::class,
    QuitGroupVisibleNotificationContent::class,
    FriendAddedMessageContent::class,
)
/**
 * Each instance wraps one UiMessage. Content delegates to ItemClickableUserNotification, and
 * addCustomMenus adds the delete, multi-select and quote entries in that order.
 */
class ClickableUserNotificationItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        ItemClickableUserNotification(message)
    }

    override fun MenuBuilder.addCustomMenus() {
        add(delete())
        add(multiSelect())
        add(quote())
    }
}
